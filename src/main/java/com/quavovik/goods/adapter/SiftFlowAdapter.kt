/*
 * Draws filter option chips: a selected chip gets orange text on an outlined background, and an
 * unselected one gets grey text on a grey fill. A full bind sets the text and style from
 * item.isSelect. A payload bind restyles from an Int payload without touching the text or writing
 * item.isSelect, so a later full bind takes its style from the bean again.
 */
package com.quavovik.goods.adapter

import ui.adapter.BaseBindingAdapter
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.SiftFlowBean
import app.binding.AbstractTitleBinding

class SiftFlowAdapter : BaseBindingAdapter<SiftFlowBean>(R.layout.goods_adapter_common_sift) {

    /**
     * Attaches a data binding to each new row view so getBinding can return it in the bind
     * methods.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SiftFlowBean) {
        bindItem(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: SiftFlowBean, payloads: List<Any>) {
        bindPayloads(holder, item, payloads)
    }

    fun bindItem(holder: BaseViewHolder, item: SiftFlowBean) {
        holder.getBinding<AbstractTitleBinding>()?.let {
            it.titleText.text = item.describe
            // The selected and unselected color and background pairs here must match those in
            // bindPayloads below.
            val color = if (item.isSelect) "#F65730" else "#666666"
            it.titleText.setTextColor(Color.parseColor(color))
            val resId = if (item.isSelect) {
                R.drawable.shape_primary_4dp_outline
            } else {
                R.drawable.shape_4dp_f4f4f4
            }
            it.titleText.setBackgroundResource(resId)
        }
    }

    fun bindPayloads(holder: BaseViewHolder, item: SiftFlowBean, payloads: List<Any>) {
        // An empty payload list means a full rebind, including the text.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            // Only the newest payload is read and it must be an Int, or the cast throws. A value of
            // 1 means selected and any other value means unselected.
            val isSelect = payloads.last() as Int
            holder.getBinding<AbstractTitleBinding>()?.let {
                val color = if (isSelect == 1) "#F65730" else "#666666"
                it.titleText.setTextColor(Color.parseColor(color))
                val resId = if (isSelect == 1) {
                    R.drawable.shape_primary_4dp_outline
                } else {
                    R.drawable.shape_4dp_f4f4f4
                }
                it.titleText.setBackgroundResource(resId)
            }
        }
    }
}
