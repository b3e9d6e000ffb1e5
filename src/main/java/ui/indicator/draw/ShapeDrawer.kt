/*
 * Draws indicator items and their background as rounded rectangles, reusing one fill paint, one
 * stroke paint and one RectF across calls. Each draw fills first and then strokes on top, but only
 * when the stroke color is not transparent and the width is nonzero.
 */
package ui.indicator.draw

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.e_2
import com.yandex.div.internal.widget.indicator.g_2
import com.yandex.div.internal.widget.indicator.h_2
import common.ItemSize
import kotlin.math.ceil

internal class ShapeDrawer(
    private val params: h_2
) : ItemDrawer {

    private val fillPaint = Paint()
    private val strokePaint = Paint().apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    override fun drawItem(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        itemSize: ItemSize,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int,
    ) {
        // Any ItemSize other than e_2 throws ClassCastException. Here j spans horizontally, k
        // spans vertically, and l supplies both corner radii.
        itemSize as e_2
        fillPaint.color = color
        // Each edge is rounded up: centerX 10 and j 5 give left ceil(7.5)=8 and right
        // ceil(12.5)=13.
        rect.left = ceil(centerX - itemSize.j / 2f)
        rect.top = ceil(centerY - itemSize.k / 2f)
        rect.right = ceil(centerX + itemSize.j / 2f)
        rect.bottom = ceil(centerY + itemSize.k / 2f)

        // Insetting by half the stroke keeps a stroke centred on the edge inside the box: a stroke
        // of 2 turns 8..13 into 9..12.
        if (strokeWidth > 0) {
            rect.left += (strokeWidth / 2)
            rect.top += (strokeWidth / 2)
            rect.right -= (strokeWidth / 2)
            rect.bottom -= (strokeWidth / 2)
        }

        canvas.drawRoundRect(rect, itemSize.l, itemSize.l, fillPaint)

        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0f) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth

            canvas.drawRoundRect(rect, itemSize.l, itemSize.l, strokePaint)
        }
    }

    override fun drawBackground(canvas: Canvas, bounds: RectF) {
        // Throws ClassCastException unless params.b is a g_2; unlike items, the bounds are not
        // inset for the stroke.
        val shape = params.b as g_2
        val priorityItemSize = shape.k

        fillPaint.color = shape.a0()
        canvas.drawRoundRect(bounds, priorityItemSize.l, priorityItemSize.l, fillPaint)

        if (shape.m != Color.TRANSPARENT && shape.l != 0f) {
            strokePaint.color = shape.m
            strokePaint.strokeWidth = shape.l

            canvas.drawRoundRect(bounds, priorityItemSize.l, priorityItemSize.l, strokePaint)
        }
    }
}
