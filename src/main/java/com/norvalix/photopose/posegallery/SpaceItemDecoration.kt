/*
 * Adds spacing between RecyclerView items while keeping the outer edges flush. Each side of a cell
 * gets half the configured space unless it is on the first row, last row, first column or last
 * column, so two neighbours together make one full gap. The position, span count and column come
 * from a spacing strategy chosen on first use from the parent's layout manager.
 */
package com.norvalix.photopose.posegallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import spacing.GridSpacingStrategy
import spacing.SpacingStrategy
import strategy.LinearSpacingStrategy
import com.bumptech.glide.logDebug

class SpaceItemDecoration(space: Int) : RecyclerView.ItemDecoration() {
    private var strategy: SpacingStrategy? = null
    /**
     * Integer half, so a space of 9 gives 4 per side and an 8-pixel gap between neighbours.
     */
    private val padding = space / 2

    private fun initStrategy(parent: RecyclerView): SpacingStrategy = when (parent.layoutManager) {
        is GridLayoutManager -> GridSpacingStrategy((parent.layoutManager as GridLayoutManager))
        else -> LinearSpacingStrategy()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The strategy is built once and then reused, so it reflects the layout manager present at
        // the first call.
        strategy = strategy ?: initStrategy(parent)
        val totalItemCount = parent.adapter?.itemCount ?: 0
        val pos = strategy!!.position(view)
        val spanCount = strategy!!.spanCount()
        val column = strategy!!.spanIndex(view)

        val isOnTop = pos < spanCount
        // A full last row holds spanCount items
        val lastRowSize = if (totalItemCount % spanCount == 0) spanCount else totalItemCount % spanCount
        val isOnBottom = totalItemCount - pos <= lastRowSize
        val isOnStart = column == 0
        val isOnEnd = column == spanCount - 1

        outRect.top = if (isOnTop) 0 else padding
        outRect.bottom = if (isOnBottom) 0 else padding
        outRect.left = if (isOnStart) 0 else padding
        outRect.right = if (isOnEnd) 0 else padding

        logDebug("decorating:", pos, column, outRect)
        logDebug("row:", isOnTop, isOnBottom, "column:", isOnStart, isOnEnd)
    }


}
