/*
 * A Glide-based callback whose mode decides how its argument is used: modes 0 and 1 load a URL
 * into the outline or pose target, mode 2 shows a Bitmap in the outline view, and any other mode
 * takes a Float progress that drives a crossfade.
 */
package com.norvalix.photopose.camera

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.logValue

class CameraImageLambda(
    private val fragment: CameraFragment,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Mode 0 goes to OutlineTarget, and any other mode, 1 included, goes to ImageRatioTarget for
     * the pose view.
     */
    fun loadImage(url: String) {
        when (mode) {
            0 -> {
                logValue("loading outline", url)
                Glide.with(fragment)
                    .asBitmap()
                    .load(url)
                    .into(OutlineTarget(fragment))
            }
            else -> {
                logValue("loading pose", url)
                Glide.with(fragment)
                    .asBitmap()
                    .load(url)
                    .into(ImageRatioTarget(fragment, fragment.binding.imageViewPose))
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0, 1 -> loadImage(p1 as String)
            2 -> Glide.with(fragment)
                .load(p1 as Bitmap)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(fragment.binding.imageViewOutline)
            else -> {
                // Crossfade: the outline fades in over the first half, then gives way to the pose.
                (p1 as Float).also { v ->
                    if (v < 0.5f) {
                        fragment.binding.imageViewOutline.alpha = 2 * v
                        fragment.binding.imageViewPose.alpha = 0f
                    } else {
                        // At v = 0.75 the outline is 1 - 0.5 = 0.5 and the pose is 0.5, and at v =
                        // 1 they reach 0 and 1.
                        fragment.binding.imageViewOutline.alpha = 1 - (2 * v - 1)
                        fragment.binding.imageViewPose.alpha = 2 * v - 1
                    }
                }
            }
        }
    }
}
