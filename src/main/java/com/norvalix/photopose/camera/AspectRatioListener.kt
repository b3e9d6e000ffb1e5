/*
 * Handles aspect-ratio updates: only SQUARE acts, cropping captures to 1:1 and reshaping the
 * viewfinder to match, while null or any other ratio is just logged.
 */
package com.norvalix.photopose.camera

import android.util.Rational
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.logValue

class AspectRatioListener(
    private val fragment: CameraFragment
) : (AspectRatio?) -> Unit {
    override fun invoke(imageRatio: AspectRatio?) {
        logValue("imageRatio", imageRatio)
        if (imageRatio == AspectRatio.SQUARE) {
            fragment.imageCapture.setCropAspectRatio(Rational(1, 1))
            with(fragment.binding.viewFinder.layoutParams as ConstraintLayout.LayoutParams) {
                dimensionRatio = "1:1"
                bottomToTop = 2131362108
                // Assigning the edited params back makes the view request a new layout with them.
                fragment.binding.viewFinder.layoutParams = this
            }
        }
    }
}
