/*
 * Records each gallery photo's load state by uri and derives from them whether any load has
 * failed.
 */
package com.norvalix.photopose.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norvalix.photopose.util.ImageTarget
import com.norvalix.photopose.model.Photo

class HomeViewModel(
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Two photos with the same uri share one entry; a photo never recorded reads as UNKNOWN.
     */
    private val photoStates = mutableMapOf<String, ImageTarget>()
    val isGalleryFailed = MutableLiveData(false)

    fun getPhotoState(photo: Photo) =
        this.photoStates[photo.uri] ?: ImageTarget.UNKNOWN

    fun setPhotoState(photo: Photo, resourceState: ImageTarget) {
        this.photoStates[photo.uri] = resourceState
        // Recomputed over all entries: A LOADED, B FAILED gives true; setting B to LOADED then
        // gives false.
        isGalleryFailed.value = this.photoStates.any { it.value == ImageTarget.FAILED }
    }

    fun clearPhotoStates() {
        this.photoStates.clear()
        isGalleryFailed.value = false
    }
}
