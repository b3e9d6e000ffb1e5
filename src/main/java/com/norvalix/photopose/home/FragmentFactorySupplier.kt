/*
 * Returns the default ViewModelProvider.Factory of the lazily obtained owner when it has one, else
 * the host fragment's default factory; the owner is only resolved once invoke runs.
 */
package com.norvalix.photopose.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactorySupplier(
	private val hostFragment: Fragment,
	private val activity: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		val `value`: ViewModelStoreOwner = activity.value
		return (`value`).let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
		} ?: hostFragment.defaultViewModelProviderFactory
	}
}
