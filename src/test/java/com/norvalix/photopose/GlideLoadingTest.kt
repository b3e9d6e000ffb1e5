/*
 * Loads models through a fresh Glide instance into a bare bitmap target and reduces each outcome
 * to a string: the bitmap size, or "failed". That way each storage case is a single equality
 * check.
 */
package com.norvalix.photopose

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.storage.FirebaseStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A13: Glide loads StorageReference models and gs:// uris from storage; a missing file fails. */
@RunWith(RobolectricTestRunner::class)
class GlideLoadingTest {
    private fun load(model: Any): String {
        // The empty string marks a pending load; waitUntil polls until one of the callbacks
        // replaces it.
        var result = ""
        // Every load starts from a new Glide instance, so one case's result cannot answer the
        // next.
        Glide.tearDown()
        // A CustomTarget built without a size asks for the original dimensions, so the strings are
        // the stored images' sizes, such as 60x90.
        Glide.with(RuntimeEnvironment.getApplication()).asBitmap().load(model).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                result = "${resource.width}x${resource.height}"
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                result = "failed"
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        waitUntil { result != "" }
        return result
    }

    @Test
    fun loadsFromStorage() {
        assertEquals("60x90", load(FirebaseStorage.getInstance().getReference("poses/standing.jpg")))
        assertEquals("60x60", load("gs://bucket/poses/sitting.jpg"))
        assertEquals("failed", load(FirebaseStorage.getInstance().getReference("poses/missing.jpg")))
    }
}
