/*
 * Supplies a ViewModelProvider.Factory by forcing the lazy owner: if it implements
 * HasDefaultViewModelProviderFactory its own default factory is used, otherwise the host
 * fragment's default factory stands in.
 */
package com.norvalix.photopose.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
	private val hostFragment: Fragment,
	private val fragment: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		val `value`: ViewModelStoreOwner = fragment.value
		return (`value`).let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
		} ?: hostFragment.defaultViewModelProviderFactory
	}
}
