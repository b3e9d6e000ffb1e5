/*
 * Resolves the selected photo from two inputs, the photo list and a path string. The mediator
 * recomputes whenever either source changes, so they may arrive in any order. Nothing is emitted
 * until both hold values.
 */
package com.norvalix.photopose.posepreview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.norvalix.photopose.model.Photo

class PosePreviewViewModel(application: Application) : AndroidViewModel(application) {
    val photos = MutableLiveData<List<Photo>>()
    val selectedPhotoUri = MutableLiveData<String>()
    val selectedPhoto = MediatorLiveData<Photo>()

    init {
        selectedPhoto.addSource(photos) {
            updateSelectedPhoto(selectedPhoto, it, selectedPhotoUri.value)
        }
        selectedPhoto.addSource(selectedPhotoUri) {
            updateSelectedPhoto(selectedPhoto, photos.value, it)
        }
    }

    companion object {

        /**
         * Picks the first photo whose path equals uri. When none matches, the value becomes null
         * rather than keeping the previous photo.
         */
        internal fun updateSelectedPhoto(
            data: MediatorLiveData<Photo>,
            list: List<Photo>?,
            uri: String?
        ) {
            if (list == null) return
            if (uri == null) return
            data.value = list.firstOrNull { photo -> photo.path == uri }
        }

    }

}
