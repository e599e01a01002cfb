/*
 * Renders selectable category rows, each a title with a count and an icon that marks the selected
 * row. onItemViewHolderCreated attaches a data binding to each new row, and convert later fetches
 * it. A full bind writes the text, colour and icon, while a payload bind only restyles the
 * selection.
 */
package com.quavovik.goods.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.AbstractTextIconBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartCategoryItemBean
import ui.adapter.BaseBindingAdapter

class CartCategoryAdapter(layoutRes: Int) : BaseBindingAdapter<CartCategoryItemBean>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: CartCategoryItemBean) {
        holder.getBinding<AbstractTextIconBinding>()?.apply {
            // Builds the title from key and value inside full-width brackets, so key "Phones" with
            // value 3 gives "Phones（3）".
            titleText.text = "${item.key}（${item.value}）"
            titleText.setTextColor(if (item.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(
                R.color.resource_black))
            // INVISIBLE rather than GONE keeps the icon's space, so unselected rows keep the same
            // layout as the selected one.
            icon.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * A non-empty payload only switches the colour and icon, leaving the title text as it was.
     * Only the newest payload is read.
     */
    override fun convert(holder: BaseViewHolder, item: CartCategoryItemBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // No payload means a full rebind, including the title text.
            convert(holder, item)
        } else {
            holder.getBinding<AbstractTextIconBinding>()?.apply {
                // An Int payload marks the item as selected
                if (payloads.last() is Int) {
                    titleText.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    icon.visibility = View.VISIBLE
                } else {
                    titleText.setTextColor(ColorUtils.getColor(R.color.resource_black))
                    icon.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets getBinding in convert find it; without it the
        // apply blocks are skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
