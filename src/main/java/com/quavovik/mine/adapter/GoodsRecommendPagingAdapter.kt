/*
 * Pages MineGoodsBean items into a staggered grid, where itemType chooses both the view type and
 * the holder. Type 0 becomes a goods card through GoodsViewHolder, and type 1 becomes a full-width
 * empty row. Card and rank-badge clicks go to GoodsViewHolder, which reports positions through the
 * two constructor callbacks. Paging diffs compare ids for identity and equality for content.
 */
package com.quavovik.mine.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavovik.mine.R
import com.quavovik.mine.bean.MineGoodsBean

class GoodsRecommendPagingAdapter(
    private val context: Context,
    private val onItemClick: (position: Int) -> Unit,
    private val onItemChildClick: (position: Int) -> Unit,
) : PagingDataAdapter<MineGoodsBean, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding is skipped unless the item uses StaggeredGridLayoutManager params, because
        // isFullSpan lives on them. Null items are skipped too.
        val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        item?.let {
            if (item.itemType == 1) {
                layoutParams.isFullSpan = true
                (holder as FootPrintEmptyViewHolder).bind()
            } else {
                layoutParams.isFullSpan = false
                (holder as GoodsViewHolder).bind(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout ids serve only as view-type keys; GoodsViewHolder inflates its own binding
        // for every other type.
        return if (viewType == R.layout.adapter_foot_print_recommend_empty_item) {
            FootPrintEmptyViewHolder.create(parent)
        } else {
            GoodsViewHolder.create(context, parent, onItemClick, onItemChildClick)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item or an itemType other than 0 or 1 throws here, so the paged data must hold
        // only those two types.
        return when (item?.itemType) {
            0 -> {
                R.layout.adapter_common_recommend_item
            }
            1 -> {
                R.layout.adapter_foot_print_recommend_empty_item
            }
            else -> {
                throw UnsupportedOperationException("Unknown view")
            }
        }
    }

    companion object GoodsPagingAdapterFactory {
        val diffCallback = object : DiffUtil.ItemCallback<MineGoodsBean>() {
            override fun areItemsTheSame(oldItem: MineGoodsBean, newItem: MineGoodsBean): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MineGoodsBean, newItem: MineGoodsBean): Boolean =
                oldItem == newItem
        }
    }
}
