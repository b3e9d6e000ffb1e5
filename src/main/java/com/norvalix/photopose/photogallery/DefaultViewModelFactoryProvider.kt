/*
 * Supplies the factory for a ViewModel lazy: the owner, resolved only when invoked, gives its
 * default factory if it has one, otherwise the fragment's default factory is used.
 */
package com.norvalix.photopose.photogallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
  private val fragment: Fragment,
  private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory
{
  override fun invoke(): ViewModelProvider.Factory =
    (viewModelLazy.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
