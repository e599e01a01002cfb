/*
 * Shows MultiAllianceOrdersBean items as selectable text chips. onItemViewHolderCreated attaches a
 * data binding to each row so that getBinding can later return the SingleTextBinding. A selected
 * item gets the primary outline and primary text colour, and an unselected one gets the grey
 * background and black text. A payload update repaints only this selection styling and leaves the
 * text as it is.
 */
package com.quavovik.goods.multi.alliance

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.binding.SingleTextBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.MultiAllianceOrdersBean

import ui.adapter.BaseBindingAdapter

class MultiAllianceOrdersAdapter : BaseBindingAdapter<Any>(R.layout.adapter_multi_alliance_hd_item) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The list type is Any, so an item of any other type makes this cast throw
        // ClassCastException.
        item as MultiAllianceOrdersBean
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: MultiAllianceOrdersBean) {
        // If no binding is attached to the row, getBinding returns null and nothing is updated.
        holder.getBinding<SingleTextBinding>()?.apply {
            // A null name is shown as an empty string.
            textView.text = item.name ?: ""
            textView.setBackgroundResource(
                if (item.isSelect) R.drawable.shape_14dp_primary_outline
                else R.drawable.shape_14dp_ffe3e3e3_bg
            )
            textView.setTextColor(
                context.getColor(
                    if (item.isSelect) R.color.resource_color_primary
                    else R.color.resource_black
                )
            )
        }
    }


    /**
     * This payload overload is called for partial refreshes, such as after a selection toggle.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        item as MultiAllianceOrdersBean
        bindItemWithPayloads(holder, item,payloads)
    }

    fun bindItemWithPayloads(holder: BaseViewHolder, item: MultiAllianceOrdersBean,payloads: List<Any>) {
        // With empty payloads the row is fully bound, name included.
        if (payloads.isEmpty()){
            bindItem(holder,item)
        }else {
            holder.getBinding<SingleTextBinding>()?.apply {
                textView.setBackgroundResource(
                    if (item.isSelect) R.drawable.shape_14dp_primary_outline
                    else R.drawable.shape_14dp_ffe3e3e3_bg
                )
                textView.setTextColor(
                    context.getColor(
                        if (item.isSelect) R.color.resource_color_primary
                        else R.color.resource_black
                    )
                )
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding must be created here, when the holder is made, or getBinding in both bind
        // paths finds nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
