package com.norvalix.photopose.dev

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider(
    @JvmField val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The owner is resolved on each call. An owner without a default factory yields
     * CreationExtras.Empty instead of null.
     */
    override fun invoke(): Any? =
                FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(viewModelLazy)
                    .let { it as? HasDefaultViewModelProviderFactory }
                    ?.run { this.defaultViewModelCreationExtras }
                    ?: CreationExtras.Empty
}
