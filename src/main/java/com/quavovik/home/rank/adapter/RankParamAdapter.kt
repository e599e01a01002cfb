package com.quavovik.home.rank.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SelectDataX
import ui.adapter.AbstractItemAdapter

/**
 * Shows selectable parameter options (view type 0) and section titles (view type 1) from
 * SelectDataX items. Options are styled by isSelect, and titles show only their name. Partial
 * updates affect only option rows: an Int first payload applies the selected style, and any other
 * payload applies the unselected one.
 */
class RankParamAdapter() :
    AbstractItemAdapter<SelectDataX, BaseViewHolder>() {

    init {
        // Registers a layout for each of the two view types that convert branches on.
        addItemType(0, R.layout.adapter_goods_rank_prams_item)
        addItemType(1, R.layout.adapter_goods_rank_prams_title_item)
    }

    override fun convert(holder: BaseViewHolder, item: SelectDataX) {
        when (holder.itemViewType) {
            0 -> {
                // Selected options get the a8875d text and f3ebe3 background. Others get the
                // 3d3d3d text and f0f0f0 background.
                holder.setText(R.id.adapter_goods_rank_prams_item_name, item.name)
                    .setTextColor(
                        R.id.adapter_goods_rank_prams_item_name,
                        ColorUtils.getColor(
                            if (item.isSelect) {
                                R.color.home_goods_rank_a8875d
                            } else {
                                R.color.home_goods_rank_3d3d3d
                            }
                        )
                    )
                    .setBackgroundResource(
                        R.id.adapter_goods_rank_prams_item_rl,
                        if (item.isSelect) {
                            R.drawable.shape_100dp_f3ebe3_bg
                        } else {
                            R.drawable.shape_100dp_f0f0f0_bg
                        }
                    )
            }

            1 -> {
                holder.setText(R.id.adapter_goods_rank_prams_title, item.name)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SelectDataX,
        payloads: List<Any>
    ) {
        // An empty payload list falls back to the full convert. For title rows, a non-empty
        // payload changes nothing.
        if (payloads.isEmpty()) {
            this.convert(holder, item)
        } else {
            when (holder.itemViewType) {
                0 -> {
                    // Only the first payload is checked. An Int applies the selected style
                    // whatever item.isSelect holds.
                    when (payloads[0]) {
                        is Int -> {
                            holder.setTextColor(
                                R.id.adapter_goods_rank_prams_item_name,
                                ColorUtils.getColor(R.color.home_goods_rank_a8875d)
                            )
                                .setBackgroundResource(
                                    R.id.adapter_goods_rank_prams_item_rl,
                                    R.drawable.shape_100dp_f3ebe3_bg
                                )
                        }

                        else -> {
                            // The unselected text uses the literal colour #3D3D3D, while the full
                            // bind uses R.color.home_goods_rank_3d3d3d.
                            holder.setTextColor(
                                R.id.adapter_goods_rank_prams_item_name,
                                Color.parseColor("#3D3D3D")
                            )
                                .setBackgroundResource(
                                    R.id.adapter_goods_rank_prams_item_rl,
                                    R.drawable.shape_100dp_f0f0f0_bg
                                )
                        }
                    }
                }
            }
        }
    }
}
