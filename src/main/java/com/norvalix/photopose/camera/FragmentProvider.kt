/*
 * A supplier that returns the fragment it was built with on every call.
 */
package com.norvalix.photopose.camera

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
    private val mode: Int
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
