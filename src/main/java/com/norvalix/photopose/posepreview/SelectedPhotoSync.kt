/*
 * Forwards a change from either observed source to PosePreviewViewModel.updateSelectedPhoto,
 * pairing the new value with the view model's current value from the other source.
 */
package com.norvalix.photopose.posepreview

import androidx.lifecycle.MediatorLiveData
import com.norvalix.photopose.model.Photo

class SelectedPhotoSync(private val viewModel: PosePreviewViewModel, private val selectedPhotoLiveData: MediatorLiveData<Photo>, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Mode 0 means value is the photo list and the URI comes from selectedPhotoUri; any other
        // mode means value is the URI and photos supplies the list.
        when(mode) {
            0 -> PosePreviewViewModel.updateSelectedPhoto(selectedPhotoLiveData, value as List<Photo>?, viewModel.selectedPhotoUri.value)
            else -> PosePreviewViewModel.updateSelectedPhoto(selectedPhotoLiveData, viewModel.photos.value, value as String?)
        }
    }
}
