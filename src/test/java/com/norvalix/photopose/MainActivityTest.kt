/*
 * Launches the app at a fixed screen size with native graphics and waits for the home grid and the
 * first pose image. It then checks the initial home state and renders the whole window into a PNG
 * file.
 */
package com.norvalix.photopose

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.norvalix.photopose.home.HomeFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A1: the app starts to its home screen; the picture it shows is saved to target/screenshots/home.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    @Test
    fun startsToHomeWithPosesAndTags() {
        val activity = launch()
        val home = activity.screen as HomeFragment
        val grid = home.binding.recyclerViewPoses
        // Both counts are needed: the adapter can report 4 items before the grid has laid out 4
        // child views.
        waitUntil { grid.adapter!!.itemCount == 4 && grid.childCount == 4 }
        // The state is compared by enum name. The first selected photo must be loaded so that the
        // saved picture shows it.
        waitUntil { home.homeViewModel.getPhotoState(home.tagsViewModel.selectedPhotos.value!![0]).name == "LOADED" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(8, home.binding.chipGroupTags.childCount)
        assertFalse(activity.adViewModel.isDisabled)

        val root = activity.window.decorView
        // The qualifiers w360dp-h640dp at xhdpi (2x) give a 720 by 1280 pixel screen, and the
        // bitmap takes the decor view's size.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The relative path lands under the test's working directory; mkdirs creates the folder on
        // the first run.
        File("target/screenshots/home.png").apply { parentFile!!.mkdirs() }.outputStream().use {
            picture.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
