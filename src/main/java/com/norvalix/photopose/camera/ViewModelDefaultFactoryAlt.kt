/*
 * Picks a ViewModelProvider.Factory from the owner behind the lazy, preferring its default factory
 * and using the fragment's default factory when the owner has none.
 */
package com.norvalix.photopose.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelDefaultFactoryAlt(private val fragment: Fragment
,private val viewModelLazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = viewModelLazy.value as ViewModelStoreOwner
        return if (ownerProducer is HasDefaultViewModelProviderFactory) {
            // A null default from the owner also falls back to the fragment's factory.
            ownerProducer.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
