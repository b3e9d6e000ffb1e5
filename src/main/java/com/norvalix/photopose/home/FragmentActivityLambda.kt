package com.norvalix.photopose.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the hosting activity as the view model store owner.
 */
class FragmentActivityLambda(
    private val fragment: TagsFragment,
    private val selector: Int
) : Function0<ViewModelStoreOwner> {
    /**
     * Every selector yields the activity; requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStoreOwner =
        when (selector) {
            0 -> fragment.requireActivity()
            else -> fragment.requireActivity()
        }
}
