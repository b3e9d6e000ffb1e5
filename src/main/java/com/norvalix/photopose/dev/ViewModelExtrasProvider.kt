/*
 * Supplies CreationExtras for ViewModel creation. It uses the lazily resolved owner's default
 * extras if the owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise.
 */
package com.norvalix.photopose.dev

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider(
    @JvmField val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
                viewModelLazy.value
                    .let { it as? HasDefaultViewModelProviderFactory }
                    ?.run { this.defaultViewModelCreationExtras }
                    ?: CreationExtras.Empty
}
