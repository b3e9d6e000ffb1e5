/*
 * Fits a one-column list: every view is in column 0 of 1, and its position is the layout position
 * taken from its RecyclerView layout params.
 */
package strategy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import spacing.SpacingStrategy

/**
 * A single column.
 */
class LinearSpacingStrategy : SpacingStrategy {
    override fun position(view: View) = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
    override fun spanCount() = 1
    override fun spanIndex(view: View) = 0
}
