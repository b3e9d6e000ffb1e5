/*
 * Gives a view's position, the column count and the view's column through one interface. The grid
 * version asks its GridLayoutManager, so it fits only views laid out by that manager.
 */
package spacing

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Where an item view sits in its list: adapter position, columns, and its column.
 */
interface SpacingStrategy {
    fun position(view: View): Int
    fun spanCount(): Int
    fun spanIndex(view: View): Int
}

class GridSpacingStrategy(private val layoutManager: GridLayoutManager) : SpacingStrategy {
    override fun position(view: View) = layoutManager.getPosition(view)
    override fun spanCount() = layoutManager.spanCount
    /**
     * The cast holds only for views laid out by a GridLayoutManager; spanIndex runs from 0 to
     * spanCount - 1.
     */
    override fun spanIndex(view: View) = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
}
