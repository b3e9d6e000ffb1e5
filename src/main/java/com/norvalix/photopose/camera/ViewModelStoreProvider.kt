/*
 * Returns the ViewModelStore of the owner the lazy resolves to, and the cast throws for any value
 * that is not a ViewModelStoreOwner.
 */
package com.norvalix.photopose.camera

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<*>,
    private val mode: Int,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
}
