package com.norvalix.photopose.camera

import android.util.Rational
import androidx.constraintlayout.widget.ConstraintLayout

class AspectRatioListener(
    private val fragment: CameraFragment
) : (ImageRatio?) -> Unit {
    override fun invoke(imageRatio: ImageRatio?) {
        com.bumptech.glide.d_2.o0("imageRatio", imageRatio)
        // Only SQUARE acts. Null or any other ratio leaves the crop and layout unchanged.
        if (imageRatio == ImageRatio.SQUARE) {
            fragment.imageCapture.setCropAspectRatio(Rational(1, 1))
            with(fragment.binding.viewFinder.layoutParams as ConstraintLayout.LayoutParams) {
                dimensionRatio = "1:1"
                bottomToTop = 2131362108
                // Reassigning the params applies the edits.
                fragment.binding.viewFinder.layoutParams = this
            }
        }
    }
}
