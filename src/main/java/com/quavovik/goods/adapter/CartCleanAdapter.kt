/*
 * Pages a cart-clean list that mixes product rows and section headers, each with a check box whose
 * changes go to onContentSelect or onSeparatorSelect along with the row's adapter position.
 * getItemViewType returns a layout id, and onCreateViewHolder maps that id back to a holder type.
 * onBindViewHolder then hands the item to the matching holder. When a change arrives with
 * payloads, only the holder's check box is updated instead of the whole row.
 */
package com.quavovik.goods.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartCleanUiModel

class CartCleanAdapter(
    private val context: Context,
    private val onContentSelect: (position: Int, isChecked: Boolean) -> Unit,
    private val onSeparatorSelect: (position: Int, isChecked: Boolean) -> Unit
) :
    PagingDataAdapter<CartCleanUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CartCleanUiModel>() {

            override fun areContentsTheSame(
                oldItem: CartCleanUiModel,
                newItem: CartCleanUiModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: CartCleanUiModel,
                newItem: CartCleanUiModel
            ): Boolean {
                return when {
                    oldItem is CartCleanUiModel.CartOverItem && newItem is CartCleanUiModel.CartOverItem -> {
                        // Product rows count as the same row when their product_id matches, even
                        // if other fields changed; a product row and a header never match.
                        oldItem.cartOver.product_id == newItem.cartOver.product_id
                    }
                    oldItem is CartCleanUiModel.SeparatorItem && newItem is CartCleanUiModel.SeparatorItem -> {
                        // Headers match when their title objects are equal.
                        oldItem.title == newItem.title
                    }
                    else -> false
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CartCleanUiModel.CartOverItem -> R.layout.adapter_cart_clean_content_item
            is CartCleanUiModel.SeparatorItem -> R.layout.adapter_cart_clean_header_item
            // A null item has no layout, so asking for the view type of an unloaded placeholder
            // throws instead of picking one.
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is CartCleanUiModel.CartOverItem -> {
                (holder as CartCleanContentViewHolder).bind(item, onContentSelect)
            }
            is CartCleanUiModel.SeparatorItem -> {
                (holder as CartCleanHeaderViewHolder).bind(item, onSeparatorSelect)
            }
            null -> {} // a paging placeholder has no holder content
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the content layout id gets a content holder; every other view type, which here
            // can only be the header layout, builds a header holder.
            R.layout.adapter_cart_clean_content_item -> CartCleanContentViewHolder.create(context,
                parent)
            else -> {
                CartCleanHeaderViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Payloads are passed on unchanged; each holder reads only the first one and ignores
            // it unless it is a Boolean.
            when (getItem(position)) {
                is CartCleanUiModel.CartOverItem -> {
                    (holder as CartCleanContentViewHolder).bindPayload(payloads)
                }
                is CartCleanUiModel.SeparatorItem -> {
                    (holder as CartCleanHeaderViewHolder).bindPayload(payloads)
                }
                null -> {}
            }
        }
    }

}
