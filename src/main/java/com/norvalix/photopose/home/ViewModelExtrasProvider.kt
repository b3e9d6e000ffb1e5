/*
 * When invoked, forces the lazy owner and yields its default CreationExtras, or
 * CreationExtras.Empty if the owner does not implement HasDefaultViewModelProviderFactory.
 */
package com.norvalix.photopose.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
	private val fragment: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val `value`: ViewModelStoreOwner = fragment.value
		return (`value`).let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		} ?: CreationExtras.Empty
	}
}
