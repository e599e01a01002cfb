/*
 * Shows each pending-order category as a single text cell reading the shop and its count, coloured
 * and outlined when the item is selected. A data binding is attached to each new row view in
 * onItemViewHolderCreated, and both convert overloads read that binding back from the holder. The
 * payload overload redraws the same three properties as the full bind, and falls back to the full
 * bind when no payloads arrive.
 */
package com.quavovik.order.compose.pendpay

import ui.adapter.BaseBindingAdapter
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.order.R
import com.quavovik.order.bean.OrderPendCateBean
import app.order.databinding.SingleTextBindingBase

class PendCateAdapter : BaseBindingAdapter<OrderPendCateBean> {

    constructor(layoutRes: Int) : super(layoutRes)

    override fun convert(holder: BaseViewHolder, item: OrderPendCateBean) {
        // A holder with no attached binding is left unchanged rather than failing.
        val binding = holder.getBinding<SingleTextBindingBase>() ?: return
        // For example, shop "A" with num 3 renders as "A 3".
        binding.contentText.text = item.shop + " " + item.num
        binding.contentText.setTextColor(
            Color.parseColor(if (item.isSelect) "#F65730" else "#A4A4A4")
        )
        binding.contentText.setBackgroundResource(
            if (item.isSelect) R.drawable.shape_18dp_outline else R.drawable.shape_18dp_white
        )
    }

    override fun convert(holder: BaseViewHolder, item: OrderPendCateBean, payloads: List<Any>) {
        // An empty payload list means a full rebind was requested, so the two-argument convert
        // does the work.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        val binding = holder.getBinding<SingleTextBindingBase>() ?: return
        binding.contentText.text = item.shop + " " + item.num
        binding.contentText.setTextColor(
            if (item.isSelect) Color.parseColor("#F65730") else Color.parseColor("#A4A4A4")
        )
        binding.contentText.setBackgroundResource(
            if (item.isSelect) R.drawable.shape_18dp_outline else R.drawable.shape_18dp_white
        )
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds the row view once when its holder is created, so getBinding in convert can find
        // it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
