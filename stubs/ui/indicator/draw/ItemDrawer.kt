// Stand-in: DivKit indicator item drawer interface (renamed in the code).
package ui.indicator.draw

import android.graphics.Canvas
import android.graphics.RectF
import common.ItemSize

interface ItemDrawer {
    fun drawItem(canvas: Canvas, centerX: Float, centerY: Float, itemSize: ItemSize, color: Int, strokeWidth: Float, strokeColor: Int)
    fun drawBackground(canvas: Canvas, bounds: RectF)
}
