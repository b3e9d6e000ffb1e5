/*
 * Supplies a ViewModel factory. If the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the fragment's
 * default factory is used. Reading the owner initializes the Lazy.
 */
package com.norvalix.photopose.dev

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryProvider(
    @JvmField val fragment: Fragment,
    @JvmField val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
                viewModelLazy.value
                    .let { it as? HasDefaultViewModelProviderFactory }
                    ?.run { defaultViewModelProviderFactory }
                    ?: fragment.defaultViewModelProviderFactory
}
