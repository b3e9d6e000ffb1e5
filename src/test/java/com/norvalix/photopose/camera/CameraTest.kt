package com.norvalix.photopose.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.norvalix.photopose.MainActivity
import com.norvalix.photopose.R
import com.norvalix.photopose.home.HomeFragment
import com.norvalix.photopose.launch
import com.norvalix.photopose.photogallery.PhotoGalleryFragment
import com.norvalix.photopose.photogallery.PhotosViewModel
import com.norvalix.photopose.posepreview.PosePreviewFragment
import com.norvalix.photopose.screen
import com.norvalix.photopose.util.ImageTarget
import com.norvalix.photopose.waitUntil
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Legacy graphics: Robolectric has no native graphics runtime for Linux on Arm.
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    /**
     * Granting before launch lets the camera start without a permission request; only the refusal
     * test leaves the permission ungranted.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    private fun openCamera(activity: MainActivity, pose: String): CameraFragment {
        // Passes the pose path and its matching _outline path as arguments; tests wait for the
        // loaded outline before capturing.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.cameraFragment, bundleOf(
            CameraFragment.POSE_PATH_KEY to "gs://bucket/poses/$pose.jpg",
            CameraFragment.OUTLINE_PATH_KEY to "gs://bucket/poses/${pose}_outline.jpg"))
        waitUntil { activity.screen is CameraFragment }
        return activity.screen as CameraFragment
    }

    /** Takes a picture and waits until it is the newest photo. */
    private fun capture(activity: MainActivity, camera: CameraFragment): File {
        val photos = ViewModelProvider(activity)[PhotosViewModel::class.java]
        // The newest file before the click; a change in lastFile marks the capture as done.
        val before = photos.lastFile.value
        camera.binding.buttonCaptureImage.performClick()
        waitUntil { photos.lastFile.value != before }
        // Also checks that the file was written into the view model's output directory.
        return photos.lastFile.value!!.also { assertEquals(photos.outputDirectory, it.parentFile) }
    }

    /** A7: home, pose preview, camera; a capture becomes the newest photo; the gallery button opens the gallery. */
    @Test
    fun capturesFromPosePreview() {
        grant()
        val activity = launch()
        val home = activity.screen as HomeFragment
        val grid = home.binding.recyclerViewPoses
        val standing = home.tagsViewModel.selectedPhotos.value!![0]
        // The grid must show four cells and the standing pose must be loaded before its cell is
        // clicked.
        waitUntil { grid.childCount == 4 && home.homeViewModel.getPhotoState(standing) == ImageTarget.LOADED }
        grid.getChildAt(0).performClick()
        waitUntil { (activity.screen as? PosePreviewFragment)?.viewModel?.selectedPhoto?.value != null }
        (activity.screen as PosePreviewFragment).binding.fab.performClick()
        waitUntil { activity.screen is CameraFragment }
        val camera = activity.screen as CameraFragment
        // Capturing waits until the outline is loaded and the capture button has a click listener.
        waitUntil { camera.cameraViewModel.outline.value != null && camera.binding.buttonCaptureImage.hasOnClickListeners() }
        // VERTICAL is expected for the standing pose, which loads as 60 by 90, taller than wide.
        assertEquals(AspectRatio.VERTICAL, camera.cameraViewModel.imageRatio.value)

        val photos = ViewModelProvider(activity)[PhotosViewModel::class.java]
        // A file written beforehand makes the capture the second file, so the count of 2 shows
        // that the new photo was added to the list.
        photos.addLastFile(File(photos.outputDirectory, "2024-01-01-10-00-00-000.jpg").apply { writeText("a") })
        val file = capture(activity, camera)
        assertTrue(file.name.endsWith(".jpg") && file.length() > 0)
        assertEquals(2, photos.files.value!!.size)
        // PorterDuff DST keeps the button's own image and drops the tint color.
        assertEquals(PorterDuff.Mode.DST, camera.binding.buttonOpenPhotoGallery.imageTintMode)

        camera.binding.buttonOpenPhotoGallery.performClick()
        waitUntil { activity.screen is PhotoGalleryFragment }
    }

    /** A square pose that loads after the camera started crops to 1:1 and still captures; slider; B/W; outlines. */
    @Test
    fun squarePoseSliderAndOutlines() {
        grant()
        val activity = launch()
        val camera = openCamera(activity, "standing")
        val model = camera.cameraViewModel
        waitUntil { model.outline.value != null && camera.binding.buttonCaptureImage.hasOnClickListeners() }
        // Loads the sitting pose after the camera has started. At 60 by 60 it is square, so the
        // viewfinder is expected to switch to 1:1.
        CameraImageLambda(camera, 1)("gs://bucket/poses/sitting.jpg")
        waitUntil { model.imageRatio.value == AspectRatio.SQUARE }
        assertEquals("1:1", (camera.binding.viewFinder.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        // The saved JPEG is decoded with ImageIO, and its width must equal its height.
        ImageIO.read(capture(activity, camera)).let { assertEquals(it.width, it.height) }

        with(camera.binding) {
            // At 25 the outline sits at half opacity and the pose is hidden; at 75 both sit at
            // half opacity.
            sliderOpacity.value = 25f
            assertEquals(0.5f, imageViewOutline.alpha)
            assertEquals(0f, imageViewPose.alpha)
            sliderOpacity.value = 75f
            assertEquals(0.5f, imageViewOutline.alpha)
            assertEquals(0.5f, imageViewPose.alpha)
            // The black outline is the default, and the B/W button swaps in the white one.
            assertEquals(model.blackOutline.value, model.outline.value)
            buttonToggleBW.performClick()
            assertEquals(model.whiteOutline.value, model.outline.value)
        }

        // A 2 by 1 source with one black and one white pixel. The black pixel must become opaque
        // black in one outline and white in the other, and the white pixel fully transparent in
        // both.
        val source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888)
        source.setPixel(0, 0, Color.BLACK)
        source.setPixel(1, 0, Color.WHITE)
        val target = OutlineTarget(camera).apply { onResourceLoaded(source) }
        assertEquals(Color.BLACK, target.blackOutline.getPixel(0, 0))
        assertEquals(Color.WHITE, target.whiteOutline.getPixel(0, 0))
        assertEquals(0, Color.alpha(target.blackOutline.getPixel(1, 0)))
        assertEquals(0, Color.alpha(target.whiteOutline.getPixel(1, 0)))

        // The next pose starts afresh: before (or without) its own image, it is not cropped to 1:1.
        val tall = openCamera(activity, "missing")
        waitUntil { tall.binding.buttonCaptureImage.hasOnClickListeners() }
        assertEquals(AspectRatio.VERTICAL, tall.cameraViewModel.imageRatio.value)
        assertTrue((tall.binding.viewFinder.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio != "1:1")
        ImageIO.read(capture(activity, tall)).let { assertTrue(it.height > it.width) }
    }

    /** Refusing the camera permission goes back to the previous screen. */
    @Test
    fun refusedPermissionPopsBack() {
        val activity = launch()
        openCamera(activity, "standing")
        // Without a grant, opening the camera requests CAMERA alone; the test answers that request
        // itself with a denial.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { activity.screen is HomeFragment }
    }
}
