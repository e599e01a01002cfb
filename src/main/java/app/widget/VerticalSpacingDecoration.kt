/*
 * Spaces a vertical list: only the item at adapter position 0 gets top above it, and every item
 * gets bottom below it, so consecutive items sit bottom apart.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecoration(var top: Int, var bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = top
        }

        outRect.bottom = bottom
    }


}
