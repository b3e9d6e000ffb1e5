/*
 * Dispatches each observed LiveData value to one of six handlers picked by kind, which must match
 * the value type cast in that branch. Photo, liked-set and premium values are pushed into the
 * fragment's TagsViewModel, while tag lists and the offline flag update the fragment's views.
 */
package com.norvalix.photopose.home

import android.view.View
import com.norvalix.photopose.model.Photo

// Routes an observed value to the handler chosen by the index given at creation
class HomeObserver(
	private val receiver: HomeFragment,
	private val kind: Int) : (Any?) -> Unit {
	override fun invoke(p1: Any?): Unit {
		return when (kind) {
			0 -> {
				this.onPhotosChanged(p1 as List<Photo>)
			}
			1 -> {
				this.onLikedPhotosChanged(p1 as Set<String>?)
			}
			2 -> {
				this.onPremiumChanged(p1 as Boolean?)
			}
			3 -> {
				this.onFullViewTagsChanged(p1 as List<TagInfo>)
			}
			4 -> {
				this.onSelectedTagsChanged(p1 as List<String>)
			}
			else -> {
				// Every kind outside 0 to 4 ends here; a null value fails the cast to non-null
				// Boolean.
				this.onOfflineStateChanged(p1 as Boolean)
			}
		}
	}

	private fun onPhotosChanged(photos: List<Photo>) {
		receiver.tagsViewModel.init(photos)
	}

	private fun onLikedPhotosChanged(likedPhotos: Set<String>?) {
		// A null set makes TagsViewModel skip recomputing selectedPhotos until a non-null set
		// arrives.
		receiver.tagsViewModel.likedPhotos.value = likedPhotos
	}

	private fun onPremiumChanged(isPremiumActive: Boolean?) {
		receiver.tagsViewModel.setPremiumActive(isPremiumActive)
	}

	private fun onFullViewTagsChanged(fullViewTags: List<TagInfo>) {
		receiver.binding.apply {
			// Chips are rebuilt from scratch on each emission.
			chipGroupTags.removeAllViews()
			if (receiver.premiumViewModel.isPremiumActive().value != true) {
				receiver.createPremiumChip().also { chipGroupTags.addView(it) }
			}
			fullViewTags.forEach {
				receiver.createChip(it).also { chipGroupTags.addView(it) }
			}
		}
		// When tags updates, clear photo item states
		receiver.homeViewModel.clearPhotoStates()
	}

	private fun onSelectedTagsChanged(selectedTags: List<String>) {
		val btnClear = receiver.binding.btnClear
		btnClear.visibility = if (selectedTags.isNotEmpty()) View.VISIBLE else View.GONE
	}

	private fun onOfflineStateChanged(isOffline: Boolean) {
		receiver.toggleOfflineStateCard(isOffline)
	}
}
