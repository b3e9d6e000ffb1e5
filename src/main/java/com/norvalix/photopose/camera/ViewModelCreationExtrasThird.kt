/*
 * Gives the CreationExtras for the owner inside the lazy, using its defaults when it has a default
 * factory and CreationExtras.Empty otherwise.
 */
package com.norvalix.photopose.camera

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelCreationExtrasThird(private val viewModelLazy: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The first call forces the lazy, and any value that is not a ViewModelStoreOwner throws
        // here.
        val ownerProducerViewModel = viewModelLazy.value as ViewModelStoreOwner
        return if (ownerProducerViewModel is HasDefaultViewModelProviderFactory) {
            ownerProducerViewModel.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
