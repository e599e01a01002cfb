/*
 * Renders SubCate entries as pill labels. Colour and background follow isSelect, and isExpand
 * picks the background of unselected items. Each item view is bound to data binding when its
 * holder is created, which lets convert fetch the binding with getBinding. A partial update whose
 * first payload is an Int forces the selected style; any other payload restyles the label as
 * unselected.
 */
package com.quavovik.home.rank.adapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SubCate
import app.home.binding.ItemTextBinding
import ui.adapter.BaseBindingAdapter

class RankFlagAdapter() :
    BaseBindingAdapter<SubCate>(R.layout.home_view_goods_rank_flag_flow_item) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        // Binding here lets holder.getBinding return the ItemTextBinding in convert.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SubCate) {
        // Selected labels use the a8875d colour and all others grey.
        val tc = ColorUtils.getColor(
            if (item.isSelect) {
                R.color.home_goods_rank_a8875d
            } else {
                R.color.grey
            }
        )
        val itemBinding = holder.getBinding<ItemTextBinding>()
        itemBinding?.apply {
            textTv.text = item.name
            textTv.setTextColor(tc)
            // Selected takes priority over expanded. An item that is both selected and expanded
            // gets the e6dfd8 background; an unselected, expanded one gets white.
            textTv.setBackgroundResource(
                if (item.isSelect) {
                    R.drawable.shape_100dp_e6dfd8_bg
                } else if (item.isExpand) {
                    R.drawable.shape_100dp_white_bg
                } else {
                    R.drawable.shape_100dp_f0f0f0_bg
                }
            )
        }
    }

    /**
     * An empty payload list means a full bind. Otherwise only payloads[0] is checked. An Int
     * applies the selected style whatever item.isSelect holds, and any other payload applies the
     * unselected style.
     */
    override fun convert(holder: BaseViewHolder, item: SubCate, payloads: List<Any>) {
        if(payloads.isEmpty()){
            this.convert(holder,item)
        }else{
            val itemBinding = holder.getBinding<ItemTextBinding>()
            itemBinding?.apply {
                when (payloads[0]) {
                    is Int -> {

                        textTv.text = item.name
                        textTv.setTextColor(
                            ColorUtils.getColor(
                                R.color.home_goods_rank_a8875d
                            )
                        )
                        textTv.setBackgroundResource(
                            R.drawable.shape_100dp_e6dfd8_bg
                        )

                    }
                    else -> {
                        textTv.text = item.name
                        textTv.setTextColor(
                            ColorUtils.getColor(R.color.grey)
                        )
                        textTv.setBackgroundResource(
                            if (item.isExpand) {
                                R.drawable.shape_100dp_white_bg
                            } else {
                                R.drawable.shape_100dp_f0f0f0_bg
                            }
                        )
                    }
                }
            }
        }
    }
}
