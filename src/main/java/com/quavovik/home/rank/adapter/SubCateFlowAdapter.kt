/*
 * Supplies tag views for a flow layout of SubCate second-level categories through
 * SearchHistoryAdapter's createView and bindView hooks. createView only inflates the item layout.
 * bindView fills in the text, colors, background and arrow from the item's flags and wires up the
 * tap. Taps go straight to the OnTagClickListener passed in, with the position and item from the
 * latest bind.
 */
package com.quavovik.home.rank.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter
import com.quavovik.home.R
import com.quavovik.home.bean.SubCate
import androidx.core.content.ContextCompat

/**
 *<pre>
 *     @description 二层分类 流式布局
 *</pre>
 */
class SubCateFlowAdapter(val listener: OnTagClickListener) : SearchHistoryAdapter<SubCate>() {

    override fun createView(parent: ViewGroup, item: SubCate, position: Int): View {
        return inflateItemView(parent, item, position)
    }

    override fun bindView(view: View, item: SubCate, position: Int) {
        updateItemView(view, item, position)
    }

    private fun inflateItemView(parent: ViewGroup, item: SubCate, position: Int): View {
        // 流式布局条目
        val flowItemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_view_store_rank_flag_flow_item, null)
        return flowItemView
    }

    private fun updateItemView(view: View, item: SubCate, position: Int) {
        // The view must come from the flow item layout, because !! throws if the id is missing.
        val textView = view.findViewById<TextView>(R.id.store_rank_flow_item)!!
        textView.text = item.name

        // One color serves both the text and the arrow tint: the black resource when the item is
        // selected, and white otherwise.
        val colorValue: Int
        if (item.isSelect) {
            colorValue = ColorUtils.getColor(R.color.resource_black)
        } else {
            colorValue = Color.WHITE
        }
        // Items with controlType 1 get no arrow, and their compound drawables are left as they
        // are. Other types show the up arrow when isShowPrams is set and the down arrow otherwise.
        if (item.controlType != 1) {
            val drawable: Drawable? = if (item.isShowPrams) {
                // mutate() gives this view its own drawable state, so tinting it does not change
                // other users of the same resource.
                ContextCompat.getDrawable(view.context, R.mipmap.rank_arrow_up)?.mutate()
            } else {
                ContextCompat.getDrawable(view.context, R.mipmap.rank_arrow_down)?.mutate()
            }
            drawable?.setTint(colorValue)
            // setCompoundDrawables draws with these bounds, so they are taken from the drawable's
            // minimum size, or zero if it failed to load.
            drawable?.setBounds(
                0, 0,
                drawable?.minimumWidth ?: 0,
                drawable?.minimumHeight ?: 0
            )
            textView.setCompoundDrawables(null, null, drawable, null)
        }

        textView.setTextColor(colorValue)
        // The background follows isSelect, just as the text color does.
        textView.setBackgroundResource(
            if (item.isSelect) {
                R.drawable.shape_100dp_fae0c9_to_f4c6a2_bg
            } else {
                R.drawable.shape_100dp_504333_bg
            }
        )

        // Each bind replaces the previous listener, so a tap reports the position and item
        // captured in the most recent bindView.
        textView.setOnClickListener {
            onItemClicked(position, item, it)
        }

    }

    /**
     * 流式布局 子条目点击事件
     */
    private fun onItemClicked(position: Int, item: SubCate, view: View) {
        listener.onTagClick(position, item)
    }

    /**
     * 子条目点击监听
     */
    interface OnTagClickListener {
        /**
         * Receives the bound position and item each time a tag is tapped.
         */
        fun onTagClick(position: Int, item: SubCate)
    }
}
