/*
 * Holds the camera screen's pose state, shared at activity scope: the pose and outline paths, the
 * two outline bitmaps, the choice between them, the aspect ratio and the overlay opacity. The
 * outline mediator picks the black or white bitmap from three sources and emits only once all
 * three hold values.
 */
package com.norvalix.photopose.camera

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class CameraViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * These are assigned only by initPosePath, and reading them before that call throws.
     */
    lateinit var imagePath: LiveData<String>
    lateinit var outlinePath: LiveData<String>

    val blackOutline = MutableLiveData<Bitmap>()

    val whiteOutline = MutableLiveData<Bitmap>()
    val useWhiteOutline = MutableLiveData(false)

    /**
     * A change to any of the three sources re-evaluates the choice. If the white bitmap is still
     * missing, toggling useWhiteOutline emits nothing.
     */
    val outline: MediatorLiveData<Bitmap> = MediatorLiveData<Bitmap>().apply {
        addSource(blackOutline) {
            outlineUpdate(this, blackOutline.value, whiteOutline.value, useWhiteOutline.value)
        }
        addSource(whiteOutline) {
            outlineUpdate(this, blackOutline.value, whiteOutline.value, useWhiteOutline.value)
        }
        addSource(useWhiteOutline) {
            outlineUpdate(this, blackOutline.value, whiteOutline.value, useWhiteOutline.value)
        }
    }

    val imageRatio = MutableLiveData(AspectRatio.VERTICAL)

    val poseOpacity = MutableLiveData(0.5f)

    /**
     * Each call creates fresh LiveData objects, so observers attached to the previous ones receive
     * no further values.
     */
    fun initPosePath(imagePath: String?, outlinePath: String?) {
        // A new pose starts with the default ratio; its own image sets SQUARE once it loads.
        imageRatio.value = AspectRatio.VERTICAL
        // A null path yields a LiveData with no value, so its observers are not called until a
        // value is set.
        if (imagePath != null) {
            this.imagePath = MutableLiveData(imagePath)
        } else {
            this.imagePath = MutableLiveData()
        }

        if (outlinePath != null) {
            this.outlinePath = MutableLiveData(outlinePath)
        } else {
            this.outlinePath = MutableLiveData()
        }
    }


    companion object {
        internal fun outlineUpdate(
            mediator: MediatorLiveData<in Bitmap>,
            blackOutline: Bitmap?,
            whiteOutline: Bitmap?,
            useWhiteOutline: Boolean?
        ) {
            // if any is not initialized, return
            if (blackOutline == null || whiteOutline == null || useWhiteOutline == null) {
                return
            }
            // With both bitmaps present and useWhiteOutline false, the black bitmap is emitted;
            // setting it to true emits the white one.
            mediator.value = if (useWhiteOutline) whiteOutline else blackOutline
        }
    }
}
