package com.norvalix.photopose.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves a fragment `viewModels` delegate default view model factory while
 * allowing the owner to choose its own factory first.
 */
class FragmentFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner only when the factory is first requested.
        val owner = viewModelLazy.value
        val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        // Owners lacking a default factory fall back to the fragment's own.
        if (ownerFactory != null) return ownerFactory
        return fragment.defaultViewModelProviderFactory
    }
}
