/*
 * Adapts a view click into the adapter's onClick callback for one bound photo.
 */
package com.norvalix.photopose.posegallery

import android.view.View
import com.norvalix.photopose.model.Photo

class PhotoClickListener(val adapter: PosesAdapter, val photo: Photo) : (View) -> Unit {
    override fun invoke(view: View)  = adapter.onClick(photo)
}
