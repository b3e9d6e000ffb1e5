package com.norvalix.photopose.posegallery

import android.view.View
import pose.Photo

/**
 * Holds one photo so each cell passes its own item to the adapter's onClick.
 */
class PhotoClickListener(val adapter: PosesAdapter, val photo: Photo) : (View) -> Unit {
    override fun invoke(view: View)  = adapter.onClick(photo)
}
