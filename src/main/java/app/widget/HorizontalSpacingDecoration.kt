/*
 * Spaces a horizontal list: only the item at adapter position 0 gets offset on its left, and every
 * item gets offset on its right, so each gap equals offset.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class HorizontalSpacingDecoration(var offset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = offset
        }

        outRect.right = offset
    }
}
