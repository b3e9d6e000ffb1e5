/*
 * Forces the lazy owner on each call and returns its default CreationExtras when it implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.norvalix.photopose.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasSupplier(
	private val activity: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val `value`: ViewModelStoreOwner = activity.value
		return (`value`).let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		} ?: CreationExtras.Empty
	}
}
