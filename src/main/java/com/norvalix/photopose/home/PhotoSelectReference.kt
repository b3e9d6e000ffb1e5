/*
 * Adapts HomeFragment.onPhotoSelect into a (Photo) -> Unit callback that forwards each photo
 * unchanged.
 */
package com.norvalix.photopose.home

import com.norvalix.photopose.model.Photo

class PhotoSelectReference(private val receiver: HomeFragment) : (Photo) -> Unit {
	override fun invoke(photo: Photo) = receiver.onPhotoSelect(photo)
}
