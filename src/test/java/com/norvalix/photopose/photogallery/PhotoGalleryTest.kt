/*
 * Drives the photo gallery screen under Robolectric. Two small JPEG files are written into the
 * photos view model's output directory before the gallery is opened through the navigation
 * controller, so the pager must find exactly those two. The Share button's chooser intent is
 * unpacked to check the content URI of the current page. Each Delete press must remove the current
 * file and its page, until the empty-state image shows, the pager is gone and both buttons are
 * disabled.
 */
package com.norvalix.photopose.photogallery

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.norvalix.photopose.MainActivity
import com.norvalix.photopose.R
import com.norvalix.photopose.launch
import com.norvalix.photopose.screen
import com.norvalix.photopose.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoGalleryTest {
    /**
     * Looks up views across the whole activity, so the gallery fragment's pager and buttons are
     * reached without its binding.
     */
    private fun MainActivity.view(id: Int) = findViewById<View>(id)

    /**
     * Presses Share and takes the next activity started on the application, which must be a
     * chooser. The photo URI sits in EXTRA_STREAM of the intent wrapped inside it, and each !!
     * fails the test with a NullPointerException if the wrapped intent or the stream is missing.
     */
    private fun sharedUri(activity: MainActivity): Uri {
        activity.view(R.id.buttonShare).performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    /** A8: pages newest first; Share sends the current photo through the provider; Delete removes it and its page; then the empty state. */
    @Test
    fun pagesShareDeleteAndEmptyState() {
        val activity = launch()
        val dir = ViewModelProvider(activity)[PhotosViewModel::class.java].outputDirectory
        // The two names differ only in the day, so the second file is the newer one; the first
        // share check expects that newer file.
        val older = File(dir, "2024-01-01-10-00-00-000.jpg").apply { writeText("a") }
        val newer = File(dir, "2024-01-02-10-00-00-000.jpg").apply { writeText("b") }
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.photoGalleryFragment)
        // The pages belong to the gallery, not to the navigation host
        waitUntil { activity.screen is PhotoGalleryFragment }
        val pager = activity.view(R.id.viewPager) as ViewPager
        assertEquals(2, pager.adapter!!.count)

        val uri = sharedUri(activity)
        assertEquals("com.norvalix.photopose.provider", uri.authority)
        assertEquals(newer.name, uri.lastPathSegment)

        activity.view(R.id.buttonDelete).performClick()
        // The count is polled rather than checked at once, as the deletion may reach the adapter
        // later; after it the current page must be the older photo.
        waitUntil { pager.adapter!!.count == 1 }
        assertFalse(newer.exists())
        assertEquals(older.name, sharedUri(activity).lastPathSegment)

        activity.view(R.id.buttonDelete).performClick()
        waitUntil { pager.adapter!!.count == 0 }
        assertEquals(View.VISIBLE, activity.view(R.id.imageViewEmptyState).visibility)
        assertEquals(View.GONE, pager.visibility)
        assertFalse(activity.view(R.id.buttonShare).isEnabled)
        assertFalse(activity.view(R.id.buttonDelete).isEnabled)
    }
}
