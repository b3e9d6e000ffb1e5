/*
 * Feeds CameraViewModel.outlineUpdate when one of three inputs changes: mode 0 supplies a new
 * black outline, mode 1 a new white outline, and other modes a new useWhiteOutline flag, with the
 * other two values read from the model.
 */
package com.norvalix.photopose.camera

import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData

class OutlineMerger(
    private val model: CameraViewModel,
    private val data: MediatorLiveData<Bitmap?>,
    private val mode: Int
) : (Any?) -> Unit {
    fun applyOutline(outline: Bitmap?) {
        when (mode) {
            0 -> CameraViewModel.outlineUpdate(data, outline, model.whiteOutline.value, model.useWhiteOutline.value)
            else -> CameraViewModel.outlineUpdate(data, model.blackOutline.value, outline, model.useWhiteOutline.value)
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0, 1 -> applyOutline(p1 as Bitmap?)
            else -> CameraViewModel.outlineUpdate(data, model.blackOutline.value, model.whiteOutline.value, p1 as Boolean?)
        }
    }
}
