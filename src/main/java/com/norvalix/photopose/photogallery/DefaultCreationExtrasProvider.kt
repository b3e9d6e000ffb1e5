/*
 * Supplies creation extras to a ViewModel lazy, resolving the owner only when invoked and
 * returning its default extras, or CreationExtras.Empty if it provides none.
 */
package com.norvalix.photopose.photogallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
  private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras
{
  override fun invoke(): CreationExtras =
    (viewModelLazy.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
