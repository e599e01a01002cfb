/*
 * Spaces and paints the gaps of a two-column RecyclerView grid. getItemOffsets works out each
 * item's column and sets its margins, then onDrawOver fills the strips around every visible child:
 * white for items bound by PdfListAdapter and light grey for items from other adapters.
 */
package com.quavovik.special.pdf

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavovik.base.utils.dpToPx

/**
 * 定义一个分隔线的 ItemDecoration
 */
class PdfGridDecoration : RecyclerView.ItemDecoration() {

    val paint = Paint()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //由于是条目间距，需要开辟一个矩形，刚好能够填充满两条目之间的空间
        //计算每个条目的位置，再根据不同位置设置不同的偏移量，以便达到一个合理的显示效果
        // 获取子视图所在列的索引
        val spanIndex: Int = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                lp.spanIndex
            }
            else -> {
                //非瀑布流布局参数时，按位置对两列取余
                parent.getChildAdapterPosition(view) % 2
            }
        }
        // Outer edges get 10dp and inner edges get half, so the two 5dp halves between columns add
        // up to the side margins. If 10.dpToPx() is 25, integer division makes each inner half 12.
        // A span index of -1 (no adapter position) or above 1 sets no horizontal offset.
        when (spanIndex) {
            0 -> {//第一列
                outRect.left = 10.dpToPx()
                outRect.right = 10.dpToPx().div(2)
            }
            1 -> {//第二列
                outRect.left = 10.dpToPx().div(2)
                outRect.right = 10.dpToPx()
            }
        }
        outRect.top = 10.dpToPx()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val mapCount = parent.childCount

        for (i in 0 until mapCount) {
            if (parent.getChildViewHolder(parent.getChildAt(i)).bindingAdapter is PdfListAdapter) {
                paint.color = Color.WHITE
            } else {
                paint.color = Color.parseColor("#F0F0F0")
            }
            val child = parent.getChildAt(i)
            val top = child.left - 10.dpToPx()
            val left = child.right
            val right = child.top - 10.dpToPx()
            val bottom = child.bottom
            // Three strips are drawn in order. The first is the band above the child, widened over
            // the gap to its left. The second is a 10dp strip at the parent's left edge, and the
            // third is a 10dp strip to the right of the child. The last two run from the gap above
            // the child down to its bottom.
            c.drawRect(top.toFloat(), right.toFloat(), left.toFloat(), (right + 10.dpToPx()).toFloat(), paint)
            c.drawRect(0f, right.toFloat(), 10.dpToPx().toFloat(), bottom.toFloat(), paint)
            c.drawRect(left.toFloat(), right.toFloat(), (left + 10.dpToPx()).toFloat(), bottom.toFloat(), paint)
        }
    }

}
