/*
 * Returns the lazily resolved owner's default creation extras to a view model delegate.
 */
package com.norvalix.photopose.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Exposes the view model owner's default creation extras.
 */
class OwnerCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        // An owner without a default factory has no default extras, so CreationExtras.Empty is
        // returned instead.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
