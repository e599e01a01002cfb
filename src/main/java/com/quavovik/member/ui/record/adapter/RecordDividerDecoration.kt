/*
 * Decorates the expandable record list. The last child of each group gets extra space below it,
 * and a thin line is drawn over the top edge of every group header except the first. Both steps
 * ask the adapter of the ExpandableRecyclerView for the group and child position of a view. The
 * decoration therefore casts to that list type and works only on it.
 */
package com.quavovik.member.ui.record.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.base.utils.UiUtils
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView

/**
 * Function: 会员信息记录界面分割线
 */
class RecordDividerDecoration :  RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint().apply {
        color = -0x131314 // 设置分割线颜色
        strokeWidth = UiUtils.dpToPx(1).toFloat() // 设置分割线宽度
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val recyclerView = parent as ExpandableRecyclerView
        val adapter = recyclerView.requireAdapter()

        val v_h = parent.getChildViewHolder(view)
        val holder = v_h as ExpandableAdapter.ViewHolder

        val helper = adapter.getItemLayoutPosition(holder)
        val groupIndex = helper.groupPosition

        val childIndex = helper.childPosition
        val groupCount = adapter.getChildCount(groupIndex)

        // childPosition is null for group headers, so only child rows can match. With 4 children,
        // child 3 gets the 15dp bottom offset.
        val isLastItemInGroup = childIndex != null && childIndex == (groupCount - 1)

        if (isLastItemInGroup) {
            outRect.bottom = UiUtils.dpToPx(15)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val recyclerView = (parent as ExpandableRecyclerView)
        val adapter = recyclerView.requireAdapter()
        val layoutManager = recyclerView.layoutManager!!

        for (childView in parent.children) {
            val vh = parent.getChildViewHolder(childView)
            val p = vh.itemView.layoutParams as RecyclerView.LayoutParams

            val holder = vh as ExpandableAdapter.ViewHolder

            val helper = adapter.getItemLayoutPosition(vh)
            val groupIndex = helper.groupPosition

            if (adapter.isGroup(holder.itemViewType)) {
                // The first group gets no line above it, and every later header gets one at its
                // decorated top.
                if (groupIndex != 0) {
                    val y = layoutManager.getDecoratedTop(childView).toFloat()
                    recyclerView.clipAndDrawChild(c, childView) { c_d ->
                        val s_s_x = (recyclerView.paddingStart + UiUtils.dpToPx(10)).toFloat()
                        // The line starts 10dp in from the start padding plus the item's start
                        // margin. It ends 10dp short of the width, less the end padding and end
                        // margin. With width 1080, no padding or margins and 10dp as 30px, it runs
                        // from x 30 to x 1050.
                        val s_s_w = recyclerView.width - UiUtils.dpToPx(10)
                        val s_s_r = recyclerView.paddingEnd.toFloat()
                        val m_s = p.marginStart.toFloat()
                        val m_e = p.marginEnd.toFloat()
                        c_d.drawLine(s_s_x + m_s, y, s_s_w - s_s_r - m_e, y, dividerPaint)
                    }
                }
            }
        }
    }
}
