package com.norvalix.photopose.posepreview

import androidx.lifecycle.MediatorLiveData

class SelectedPhotoSync(private val viewModel: PosePreviewViewModel, private val selectedPhotoLiveData: MediatorLiveData<String>, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Mode 0 receives the new photo list and reads the selected URI; any other mode receives
        // the URI and reads the list.
        when(mode) {
            0 -> PosePreviewViewModel.updateSelectedPhoto(selectedPhotoLiveData, o as List<String>?, viewModel.selectedPhotoUri.value)
            else -> PosePreviewViewModel.updateSelectedPhoto(selectedPhotoLiveData, viewModel.photos.value, o as String?)
        }
    }
}
