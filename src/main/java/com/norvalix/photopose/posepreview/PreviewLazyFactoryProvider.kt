/*
 * Supplies the factory used to build a view model, preferring the lazily resolved owner's default
 * factory and falling back to the fragment's.
 */
package com.norvalix.photopose.posepreview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PreviewLazyFactoryProvider(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Falling back to the fragment's factory means a non-default owner still gets a factory that
     * can build Android view models.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerLazy.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
