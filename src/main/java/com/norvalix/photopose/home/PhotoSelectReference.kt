package com.norvalix.photopose.home

import com.norvalix.photopose.model.Photo

class PhotoSelectReference(private val receiver: HomeFragment) : kotlin.jvm.functions.Function1<Photo, kotlin.Unit> {
	/**
	 * Forwards a tapped photo to the host fragment's onPhotoSelect.
	 */
	override fun invoke(p1: Photo): Unit = receiver.onPhotoSelect(p1)
}
