/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner whenever invoked;
 * requireActivity throws IllegalStateException while the fragment is unattached.
 */
package com.norvalix.photopose.home

import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerSupplier(
	private val receiver: HomeFragment,
	private val kind: Int) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return when (kind) {
			0 -> {
				receiver.requireActivity()
			}
			1 -> {
				receiver.requireActivity()
			}
			else -> {
				receiver.requireActivity()
			}
		}
	}
}
