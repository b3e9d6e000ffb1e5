/*
 * Picks the view model factory for a fragment's delegate: the lazily resolved owner's default
 * factory when it offers one, otherwise the fragment's own default factory.
 */
package com.norvalix.photopose.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default view model factory, falling back to the fragment's.
 */
class FragmentFactoryAltLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value creates the owner on the first call.
        val owner = viewModelLazy.value
        // An owner that does not implement the interface casts to null, which sends the lookup to
        // the fragment.
        val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
