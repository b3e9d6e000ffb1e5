/*
 * Adapts Glide targets to callbacks that take untyped resources. The non-view target passes each
 * ready bitmap to onResourceLoaded. The ImageView target sends every resource Glide sets,
 * including null on clear, to onImageLoaded instead of drawing it.
 */
package target

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target that is not a view: the loaded bitmap goes to onResourceLoaded.
 */
abstract class CustomLoadTarget : CustomTarget<Bitmap>() {
    abstract fun onResourceLoaded(resource: Any)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onResourceLoaded(resource)
}

/**
 * A Glide target for an ImageView (kind 0: the resource is a Bitmap). The loaded bitmap, or null
 * when the load is cleared, goes to onImageLoaded.
 */
abstract class ImageViewLoadTarget(view: ImageView, kind: Int) : ImageViewTarget<Bitmap>(view) {
    abstract fun onImageLoaded(resource: Any?)

    /**
     * setResource never calls this, so the view shows a bitmap only if a subclass passes it here.
     */
    open fun setBitmap(bitmap: Bitmap?) = view.setImageBitmap(bitmap)

    override fun setResource(resource: Bitmap?) = onImageLoaded(resource)
}
