/*
 * Draws two indicator items and a background onto a 60 by 20 bitmap with native Robolectric
 * graphics, then checks single pixels for fill, stroke and rounded corners. Each item spans 20 by
 * 10 around the centre it is given, as the rectangles in the comments show.
 */
package ui.indicator.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.e_2
import com.yandex.div.internal.widget.indicator.g_2
import com.yandex.div.internal.widget.indicator.h_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapeDrawerTest {
    @Test
    fun drawsRoundedItemsAndBackgroundWithOptionalStroke() {
        val size = e_2(20f, 10f, 4f)
        // The style built here supplies the green fill and blue stroke that drawBackground uses
        // below.
        val drawer = ShapeDrawer(h_2(g_2(Color.GREEN, size, 2f, Color.BLUE)))
        val bitmap = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Plain item: rect (0, 5)-(20, 15).
        drawer.drawItem(canvas, 10f, 10f, size, Color.RED, 0f, Color.TRANSPARENT)
        assertEquals(Color.RED, bitmap.getPixel(10, 5))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(10, 4))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 5)) // cut by the rounded corner

        // Stroked item: rect inset by 1 to (21, 6)-(39, 14), stroke covering rows 5 and 6.
        drawer.drawItem(canvas, 30f, 10f, size, Color.RED, 2f, Color.BLUE)
        // The centre keeps the fill colour; the stroke colour shows only along the edge.
        assertEquals(Color.RED, bitmap.getPixel(30, 10))
        assertEquals(Color.BLUE, bitmap.getPixel(30, 5))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(30, 4))

        // The background rect spans 40 to 60 by 5 to 15 and must be filled green, with a blue
        // stroke on its top row.
        drawer.drawBackground(canvas, RectF(40f, 5f, 60f, 15f))
        assertEquals(Color.GREEN, bitmap.getPixel(50, 10))
        assertEquals(Color.BLUE, bitmap.getPixel(50, 5))
    }
}
