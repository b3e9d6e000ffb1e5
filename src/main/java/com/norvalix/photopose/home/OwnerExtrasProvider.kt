/*
 * Gives the creation extras for view models tied to a lazily resolved owner: the owner's defaults
 * when it provides them, else CreationExtras.Empty; resolution happens at invoke.
 */
package com.norvalix.photopose.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
	private val fragment: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val `value`: ViewModelStoreOwner = fragment.value
		return (`value`).let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		} ?: CreationExtras.Empty
	}
}
