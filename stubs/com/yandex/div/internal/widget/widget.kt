// Stand-in: DivKit widgets (com.yandex.div.internal.widget), called only by third-party branches.
package com.yandex.div.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

interface EllipsizedTextView { var ellipsis: CharSequence }

class h_2(c: Context, a: AttributeSet?, s: Int) : FrameLayout(c, a, s)
