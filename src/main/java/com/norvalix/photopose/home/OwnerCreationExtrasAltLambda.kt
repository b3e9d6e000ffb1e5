/*
 * Supplies creation extras to a view model delegate, taken from the lazily resolved owner.
 */
package com.norvalix.photopose.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Exposes the view model owner's creation extras.
 */
class OwnerCreationExtrasAltLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        // Only owners with a default factory carry default extras, and any other owner gets the
        // empty extras.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
