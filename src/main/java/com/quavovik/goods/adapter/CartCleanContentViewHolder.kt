/*
 * Shows one product row of the cart-clean list: a cover image, a name shown only when
 * carOverViewType is 1, and a check box. The suppressListener flag separates check changes made by
 * code from those made by the user, so only the user's changes reach onContentSelect. The position
 * is read when the change happens, not captured at bind, so it follows later moves of the row.
 */
package com.quavovik.goods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.util.AppUtils
import app.binding.CartCleanContentItemBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.bean.CartCleanUiModel

class CartCleanContentViewHolder(
    private val context: Context,
    private val binding: CartCleanContentItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(context: Context, parent: ViewGroup): CartCleanContentViewHolder {
            val binding = CartCleanContentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CartCleanContentViewHolder(context, binding)
        }
    }

    fun bind(
        item: CartCleanUiModel.CartOverItem,
        onContentSelect: (position: Int, isChecked: Boolean) -> Unit
    ) {
        AppUtils.loadImage(binding.coverImage, context, item.cartOver.pic_url)
        binding.nameText.visibility =
            if (item.cartOver.carOverViewType == 1) View.VISIBLE else View.GONE
        // A recycled holder still carries the listener from its last item, so the flag stops this
        // programmatic check from being reported for that item.
        suppressListener = true
        binding.checkBox.isChecked = item.cartOver.isSelect
        suppressListener = false
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (!suppressListener) {
                onContentSelect(bindingAdapterPosition, isChecked)
            }
        }
        // Tapping the cover sets the check box to the opposite of the bound isSelect and reports
        // that value itself, with the check-box listener muted so the callback runs only once per
        // tap.
        UiUtils.setOnClickListeners(binding.coverImage) {
            suppressListener = true
            binding.checkBox.isChecked = !item.cartOver.isSelect
            suppressListener = false
            onContentSelect(bindingAdapterPosition, !item.cartOver.isSelect)
        }
    }

    fun bindPayload(payloads: List<Any>) {
        // Only a Boolean first payload is used, and it is applied without calling onContentSelect.
        if (payloads.firstOrNull() is Boolean) {
            suppressListener = true
            binding.checkBox.isChecked = payloads.firstOrNull() as Boolean
            suppressListener = false
        }
    }

    // Set while the check state is changed from code, so the listener does not report it
    private var suppressListener = false
}
