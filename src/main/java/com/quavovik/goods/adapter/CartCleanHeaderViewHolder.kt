/*
 * Shows a section header of the cart-clean list as a check box labelled with the title's
 * description. As in the content holder, suppressListener mutes the check-box listener while code
 * sets the state, so onSeparatorSelect only hears user changes. The position is read at the moment
 * of the change.
 */
package com.quavovik.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartCleanHeaderBinding
import com.quavovik.goods.bean.CartCleanUiModel

class CartCleanHeaderViewHolder(private val binding: CartCleanHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CartCleanHeaderViewHolder {
            val binding = CartCleanHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CartCleanHeaderViewHolder(binding)
        }
    }

    fun bind(
        item: CartCleanUiModel.SeparatorItem,
        onSeparatorSelect: (position: Int, isChecked: Boolean) -> Unit
    ) {
        binding.checkBox.text = item.title.description
        // Muted because the listener of the previously bound header may still be attached when a
        // recycled holder is rebound.
        suppressListener = true
        binding.checkBox.isChecked = item.title.isSelect
        suppressListener = false
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (!suppressListener) {
                onSeparatorSelect(bindingAdapterPosition, isChecked)
            }
        }
    }

    fun bindPayload(payloads: List<Any>) {
        if (payloads.firstOrNull() is Boolean) {
            suppressListener = true
            binding.checkBox.isChecked = payloads.firstOrNull() as Boolean
            suppressListener = false
        }
    }

    // Set while the check state is changed from code, so the listener does not report it
    private var suppressListener = false
}
