/*
 * Shows selectable size chips in a list. The selected chip gets orange text and an outline, and
 * the others get grey text on a plain background. A full bind sets the size text and the style. A
 * partial update with payloads only restyles the chip, so a change in selection does not rebind
 * the text. Each item view gets its data binding when its holder is created, which the bind
 * methods depend on.
 */
package com.quavovik.member.ui.detail

import ui.adapter.BaseBindingAdapter
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.member.R
import com.quavovik.member.bean.MemberGoodsSizeBean
import member.binding.SizeItemBindingBase

class MemberSizeAdapter : BaseBindingAdapter<Any?>(R.layout.member_adapter_size_item) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Every item must be a MemberGoodsSizeBean. A null item or any other type throws here.
        bindSize(holder, item as MemberGoodsSizeBean)
    }

    fun bindSize(holder: BaseViewHolder, item: MemberGoodsSizeBean) {
        // If the holder has no binding, nothing is bound.
        holder.getBinding<SizeItemBindingBase>()?.apply {
            sizeText.text = item.size

            val colorStr = if (item.isSelect) {
                "#F65730"
            } else {
                "#787878"
            }
            sizeText.setTextColor(Color.parseColor(colorStr))

            val bgRes = if (item.isSelect) {
                R.drawable.shape_8dp_f65730_outline
            } else {
                R.drawable.shape_8dp_ededed_bg
            }
            sizeText.setBackgroundResource(bgRes)
        }
    }

    /**
     * Handles partial refreshes: payloads decide between a full bind and a style-only update.
     */
    fun bindSizePayload(holder: BaseViewHolder, item: MemberGoodsSizeBean, payloads: List<*>) {
        // No payloads means a normal full bind, including the text.
        if (payloads.isNullOrEmpty()) {
            bindSize(holder, item)
        } else {
            // With payloads, only the colour and background change, and the size text stays as
            // last bound.
            holder.getBinding<SizeItemBindingBase>()?.apply {
                val colorStr = if (item.isSelect) {
                    "#F65730"
                } else {
                    "#787878"
                }
                sizeText.setTextColor(Color.parseColor(colorStr))

                val bgRes = if (item.isSelect) {
                    R.drawable.shape_8dp_f65730_outline
                } else {
                    R.drawable.shape_8dp_ededed_bg
                }
                sizeText.setBackgroundResource(bgRes)
            }
        }
    }

    /**
     * The list library calls this overload for partial updates, for example after
     * notifyItemChanged with a payload.
     */
    override fun convert(holder: BaseViewHolder, item: Any?, payloads: List<Any>) {
        bindSizePayload(holder, item as MemberGoodsSizeBean, payloads)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the data binding to the item view so getBinding has one to return. Without it,
        // both bind methods do nothing.
        androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }
}
