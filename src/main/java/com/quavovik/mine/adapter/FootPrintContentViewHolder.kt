/*
 * Binds one product row and turns check-box toggles, taps and long presses into selection
 * callbacks keyed by adapter position. bind fills the row from the product, and bindPayloads
 * applies partial check-box updates without a full rebind. Both paths set isChecked inside a
 * suppressCheckEvents window, so only user toggles reach onContentSelect.
 */
package com.quavovik.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.quavovik.base.utils.dpToPx
import com.quavovik.base.utils.setOnClickListeners
import com.quavovik.mine.R
import com.quavovik.mine.bean.FootPrintUiModel
import app.common.util.loadImageWithPlaceholder
import mine.databinding.FootPrintFrequentItemBaseBinding

class FootPrintContentViewHolder(
    private val context: Context,
    private val binding: FootPrintFrequentItemBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(context: Context, parent: ViewGroup): FootPrintContentViewHolder {
            val binding = FootPrintFrequentItemBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return FootPrintContentViewHolder(context, binding)
        }
    }

    /**
     * True only while code sets isChecked, so the check-box listener ignores that change.
     */
    private var suppressCheckEvents = false  // 防止递归更新

    fun bind(
        item: FootPrintUiModel.ContentItem,
        onContentSelect: (Int, Boolean) -> Unit,
        onLongClickListener: (Int) -> Unit,
    ) {
        val product = item.product
        binding.imageView.loadImageWithPlaceholder(context, product.picUrl)
        binding.imageView.setRadius(dpToPx(0).toFloat())
        // An empty title plus productNo falls back to the default goods name. For example, "" + ""
        // shows the default, while "Shoe" + "" keeps "Shoe".
        binding.titleText.text = with(product) {
            (title + productNo).ifEmpty { StringUtils.getString(R.string.common_default_goods_name) }
        }
        binding.priceText.text = context.getString(R.string.mine_money_double2, product.minPrice)
        binding.discountText.text =
            context.getString(R.string.mine_index_goods_discount, product.minDiscount)
        binding.countText.visibility = View.GONE
        binding.checkBox.visibility = if (product.isEdit) View.VISIBLE else View.GONE
        // The listener from an earlier bind of this recycled view is still attached here, so
        // without the flag it would report this change as a user selection.
        suppressCheckEvents = true
        binding.checkBox.isChecked = product.isSelect
        suppressCheckEvents = false
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!suppressCheckEvents) {
                onContentSelect(bindingAdapterPosition, isChecked)
            }
        }
        // Only false shows the out-of-stock overlay. Any other value hides it.
        binding.noInventoryLayout.visibility =
            if (product.hasStock == false) View.VISIBLE else View.GONE

        // A tap asks for the opposite of isSelect as captured at bind time. The check box is not
        // touched here, so it changes only on a rebind or a payload.
        setOnClickListeners(arrayOf<View?>(itemView)) {
            onContentSelect(bindingAdapterPosition, !product.isSelect)
        }
        // A long press toggles selection first, then reports the position. Returning false marks
        // the long click as not consumed.
        itemView.setOnLongClickListener {
            onContentSelect(bindingAdapterPosition, !product.isSelect)
            onLongClickListener(bindingAdapterPosition)
            return@setOnLongClickListener false
        }

    }

    /**
     * Only the first payload counts: a Boolean shows or hides the box, an Int checks it and a
     * String unchecks it. Other types are ignored, so [true, 5] only shows the box.
     */
    fun bindPayloads(payloads: List<Any>) {
        payloads.firstOrNull()?.let {
            if (it is Boolean) binding.checkBox.visibility = if (!it) View.GONE else View.VISIBLE
            else if (it is Int) {
                suppressCheckEvents = true
                binding.checkBox.isChecked = true
                suppressCheckEvents = false
            } else if (it is String) {
                suppressCheckEvents = true
                binding.checkBox.isChecked = false
                suppressCheckEvents = false
            }
        }
    }

}
