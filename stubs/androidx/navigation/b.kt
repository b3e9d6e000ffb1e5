// Stand-in: DivKit error-overlay click listener, called only by third-party branches.
package androidx.navigation

import android.view.View

class b(h: Any?, i: Int) : View.OnClickListener { override fun onClick(v: View) {} }
