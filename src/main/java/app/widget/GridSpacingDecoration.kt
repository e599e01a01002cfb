/*
 * Sets item offsets so grid columns have equal gaps: the first and last columns get the full
 * spacing on their outer side, inner sides get half each, and every item gets a full gap below.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingDecoration(val spacing: Int, val spanCount: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lp = view.layoutParams
        // Staggered layouts report the real column. Otherwise the adapter position modulo
        // spanCount is used, which matches the column only when each item spans one column.
        val spanIndex =
            if (lp is StaggeredGridLayoutManager.LayoutParams) lp.spanIndex else parent.getChildAdapterPosition(
                view
            ) % spanCount
        // 不同处理不同列的左右，使他们间距一致，首列和末列的外侧留完整间距
        if (spanIndex == 0) {
            // With spacing 20 and spanCount 3, the columns get left/right 20/10, 10/10 and 10/20.
            // A single column gets 20 on both sides.
            outRect.left = spacing
            outRect.right = if (spanCount == 1) spacing else spacing / 2
        } else if (spanIndex == spanCount - 1) {
            outRect.left = spacing / 2
            outRect.right = spacing
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
        //都要加上底部
        outRect.bottom = spacing
    }

}
