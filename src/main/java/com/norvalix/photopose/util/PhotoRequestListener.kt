/*
 * Glide request listener that reports each image's outcome to a ResourceCallback, keyed by the
 * photo it was built with rather than Glide's model argument.
 */
package com.norvalix.photopose.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Reports whether the photo's image loaded; returning false lets Glide show the result as usual.
 */
class PhotoRequestListener(private val photo: Any, private val callback: ResourceCallback) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        callback.bindResource(photo, ImageTarget.FAILED)
        // false means the event is not consumed, so Glide still runs the target's failure
        // handling.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Reports LOADED for every successful resource, including one served from memory or disk
        // cache.
        callback.bindResource(photo, ImageTarget.LOADED)
        return false
    }
}
