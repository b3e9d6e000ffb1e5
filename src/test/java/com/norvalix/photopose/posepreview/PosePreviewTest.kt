/*
 * Checks the pose preview screen under Robolectric with native graphics, always entering it by
 * tapping the first item of the home grid. The first test reads the caption and tag chips and
 * toggles the like button, checking both the liked set seen by a fresh index view model and the
 * pixels the button draws. The other tests tap the second tag chip to return home, and tap the
 * camera button to open the camera with the pose and outline paths as arguments.
 */
package com.norvalix.photopose.posepreview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.norvalix.photopose.camera.CameraFragment
import com.norvalix.photopose.home.HomeFragment
import com.norvalix.photopose.launch
import com.norvalix.photopose.model.IndexViewModel
import com.norvalix.photopose.screen
import com.norvalix.photopose.util.ImageTarget
import com.norvalix.photopose.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A6: a tapped pose opens its preview with caption, tags, like and camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PosePreviewTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own freshly
     * launched activity starting on the home screen.
     */
    private val activity = launch()

    private fun openPreview(): PosePreviewFragment {
        val home = activity.screen as HomeFragment
        val grid = home.binding.recyclerViewPoses
        // The tap waits until the grid has children and the first selected photo reports
        // ImageTarget.LOADED, so it lands on an item that is ready.
        waitUntil { grid.childCount > 0 && home.homeViewModel.getPhotoState(home.tagsViewModel.selectedPhotos.value!![0]) == ImageTarget.LOADED }
        grid.getChildAt(0).performClick()
        waitUntil { activity.screen is PosePreviewFragment }
        return activity.screen as PosePreviewFragment
    }

    @Test
    fun previewShowsCaptionTagsAndLikesPersist() {
        val preview = openPreview()
        assertEquals("Standing, hand on the hip", preview.binding.textViewOriginal.text.toString())
        assertEquals(listOf("standing", "portrait"), preview.binding.tags.children.map { (it as Chip).text.toString() }.toList())

        val notLiked = drawn(preview.binding.likeButton)
        preview.binding.likeButton.performClick()
        // A new IndexViewModel is built just to read likedPoses, so this check passes only if the
        // like is kept beyond the preview's own objects.
        assertTrue("poses/standing.jpg" in IndexViewModel(activity.application).likedPoses.value!!)
        // Compares rendered pixels: the liked button must draw differently, and the second click
        // must restore exactly the first rendering.
        assertFalse(drawn(preview.binding.likeButton).sameAs(notLiked))
        preview.binding.likeButton.performClick()
        assertFalse("poses/standing.jpg" in IndexViewModel(activity.application).likedPoses.value!!)
        assertTrue(drawn(preview.binding.likeButton).sameAs(notLiked))
    }

    /**
     * Renders the view at its current size into an ARGB_8888 bitmap; the view must already be laid
     * out, since createBitmap throws on a zero width or height.
     */
    private fun drawn(view: View) =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    @Test
    fun tagChipReturnsHomeWithOnlyThatTag() {
        (openPreview().binding.tags.getChildAt(1) as Chip).performClick()
        waitUntil { activity.screen is HomeFragment }
        // Chip index 1 is "portrait" in the order checked by the first test, so home must come
        // back with that tag alone selected.
        assertEquals(listOf("portrait"), (activity.screen as HomeFragment).tagsViewModel.selectedTags.value)
    }

    @Test
    fun cameraButtonOpensCameraWithPoseAndOutline() {
        openPreview().binding.fab.performClick()
        waitUntil { activity.screen is CameraFragment }
        val arguments = activity.screen.requireArguments()
        assertEquals("gs://bucket/poses/standing.jpg", arguments.getString(CameraFragment.POSE_PATH_KEY))
        assertEquals("gs://bucket/poses/standing_outline.jpg", arguments.getString(CameraFragment.OUTLINE_PATH_KEY))
    }
}
