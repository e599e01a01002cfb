/*
 * Pages recommended products into a staggered grid, where an item with itemType 1 is a full-width
 * empty-state block and one with itemType 0 is a normal product card. The view type is the layout
 * id, and onCreateViewHolder turns it into either an empty-state holder or a RecommendViewHolder
 * from its factory. Both bind paths set the span before delegating to the holder. listener and
 * onItemChildClick are passed unchanged to each product holder.
 */
package com.quavovik.goods.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartRecommendBean

class CartRecommendAdapter(
    private val context: Context,
    private val listener: (Int, Int) -> Unit,
    private val onItemChildClick: (Int) -> Unit,
) : PagingDataAdapter<
        CartRecommendBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CartRecommendBean>() {

            override fun areContentsTheSame(
                oldItem: CartRecommendBean,
                newItem: CartRecommendBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: CartRecommendBean,
                newItem: CartRecommendBean
            ): Boolean {
                // Rows are matched by productId; full equality then decides whether a matched row
                // must be redrawn.
                return oldItem.productId == newItem.productId
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, or any itemType other than 0 or 1, throws instead of falling back to a
        // layout.
        return when (getItem(position)?.itemType) {
            1 -> R.layout.adapter_cart_recommend_empty
            0 -> R.layout.adapter_common_recommend_item
            else -> throw UnsupportedOperationException("Unknown view")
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
            getItem(position)?.let { cartCleanOverBean ->
                val layoutParams = holder.itemView.layoutParams
                (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
                    // Payload binds repeat the span choice, then pass the payloads to the holder
                    // instead of doing a full bind.
                    if (cartCleanOverBean.itemType == 1) {
                        it.isFullSpan = true
                        (holder as CartRecommendEmptyViewHolder).bind(cartCleanOverBean,
                            payloads)
                    } else {
                        it.isFullSpan = false
                        (holder as RecommendViewHolder).bindPayloads(cartCleanOverBean, payloads)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_cart_recommend_empty -> CartRecommendEmptyViewHolder.create(parent)
            else -> {
                RecommendViewHolder.factory.create(
                    context,
                    parent,
                    listener,
                    onItemChildClick
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // All binding happens inside this cast, so a holder is bound only when its layout params
        // are StaggeredGridLayoutManager ones; a null item is skipped.
        getItem(position)?.let { cartCleanOverBean ->
            val layoutParams = holder.itemView.layoutParams
            (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
                if (cartCleanOverBean.itemType == 1) {
                    // Full span stretches the empty-state block across all columns, while product
                    // cards take a single column.
                    it.isFullSpan = true
                    (holder as CartRecommendEmptyViewHolder).bind(cartCleanOverBean, position)
                } else {
                    it.isFullSpan = false
                    (holder as RecommendViewHolder).bindData(cartCleanOverBean, position)
                }
            }
        }
    }
}
