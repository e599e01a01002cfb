/*
 * Renders products with their view counts, using data binding on the shared item layout.
 * onItemViewHolderCreated attaches a binding to each new item view, and convert fetches it back to
 * fill the row. Rows get a fixed 95dp width, a hidden check box and a count capped at 99+, while a
 * Boolean payload only toggles the check box.
 */
package com.quavovik.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.base.utils.dpToPx
import com.quavovik.mine.R
import com.quavovik.mine.bean.FootPrintProduct
import app.common.util.loadImageWithPlaceholder
import mine.databinding.FootPrintFrequentItemBaseBinding
import ui.adapter.BaseBindingAdapter

class FootPrintFrequentAdapter : BaseBindingAdapter<FootPrintProduct>(R.layout.adapter_foot_print_frequent_item) {

    override fun convert(holder: BaseViewHolder, item: FootPrintProduct) {
        bindItem(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: FootPrintProduct, payloads: List<Any>) {
        bindPayloads(holder, item, payloads)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding once per holder so getBinding can find it later. Without it,
        // bindItem and bindPayloads return early and the row stays empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    private fun bindItem(holder: BaseViewHolder, item: FootPrintProduct) {
        val binding =
            DataBindingUtil.getBinding<FootPrintFrequentItemBaseBinding>(holder.itemView) ?: return

        binding.imageView.loadImageWithPlaceholder(
            context,
            item.picUrl,
            R.mipmap.image_null_ver_icon
        )

        binding.titleText.text = item.title + item.productNo
        //价格
        binding.priceText.text = context.getString(R.string.mine_money_double2, item.minPrice)
        //折扣
        binding.discountText.text = "${item.minDiscount}折起"
        //无库存遮罩
        binding.noInventoryLayout.visibility = if (item.hasStock == false) View.VISIBLE else View.GONE

        // The params are changed in place and then set back at the end, which applies the 95dp
        // width.
        val param = binding.rootLayout.layoutParams
        param.width = dpToPx(95)
        //多选
        binding.checkBox.visibility = View.GONE
        //浏览次数
        binding.countText.visibility = View.VISIBLE
        // Counts above 99 are capped, so 100 shows "99+次" and 42 shows "42次".
        binding.countText.text = if (item.lookNum > 99) "99+次" else "${item.lookNum}次"
        binding.rootLayout.layoutParams = param

    }


    private fun bindPayloads(holder: BaseViewHolder, item: FootPrintProduct, payloads: List<Any>) {
        // An empty list goes to the base class. Otherwise only a leading Boolean payload is
        // handled, and any other payload changes nothing.
        if (payloads.isNullOrEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            payloads.firstOrNull()?.let {
                if (it is Boolean) {
                    val binding = DataBindingUtil.getBinding<FootPrintFrequentItemBaseBinding>(holder.itemView) ?: return
                    binding.checkBox.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
