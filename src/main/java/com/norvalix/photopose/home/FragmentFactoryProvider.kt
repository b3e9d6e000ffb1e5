/*
 * Chooses the view model factory for a lazily resolved owner: that owner's default factory when it
 * implements HasDefaultViewModelProviderFactory, otherwise the host fragment's default factory;
 * the Lazy is first forced when invoked.
 */
package com.norvalix.photopose.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(
	private val hostFragment: Fragment,
	private val fragment: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		val `value`: ViewModelStoreOwner = fragment.value
		return (`value`).let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
		} ?: hostFragment.defaultViewModelProviderFactory
	}
}
