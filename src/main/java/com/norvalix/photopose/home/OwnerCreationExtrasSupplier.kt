/*
 * Resolves the lazy owner on invocation and supplies its defaultViewModelCreationExtras if it is a
 * HasDefaultViewModelProviderFactory; any other owner gets CreationExtras.Empty.
 */
package com.norvalix.photopose.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasSupplier(
	private val activity: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val `value`: ViewModelStoreOwner = activity.value
		return (`value`).let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		} ?: CreationExtras.Empty
	}
}
