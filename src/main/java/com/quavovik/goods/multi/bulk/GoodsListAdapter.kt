/*
 * Shows paged bulk-goods items in a RecyclerView that uses a StaggeredGridLayoutManager.
 * DIFF_CALLBACK lets PagingDataAdapter match items by id and rebind them when they differ by
 * equals. Every row has one view type and one holder class, and the holder receives the click
 * listener. Both bind paths return without binding when the item view's layout params are not
 * staggered-grid params, so the adapter relies on that layout manager.
 */
package com.quavovik.goods.multi.bulk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavovik.goods.R
import com.quavovik.goods.bean.MultiBulkGoodsBean

/**
 * 商品列表
 */
class GoodsListAdapter(
        private val context: Context,
        private val listener: (clickType: Int, position: Int) -> Unit
) : PagingDataAdapter<MultiBulkGoodsBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val SPAN_COUNT = 8

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MultiBulkGoodsBean>() {
            override fun areItemsTheSame(oldItem: MultiBulkGoodsBean, newItem: MultiBulkGoodsBean): Boolean {
                // Items are matched by id and their content by equals, so a changed item with the
                // same id is rebound in place rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MultiBulkGoodsBean, newItem: MultiBulkGoodsBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout resource id serves as the only view type, so all rows share one holder pool.
        return R.layout.adapter_goods_list_item
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads this falls back to the full bind, and with payloads only the partial
        // bindPayloads path runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // 瀑布流
            val layoutParams = holder.itemView.layoutParams
            val lp: StaggeredGridLayoutManager.LayoutParams? =
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams)
                    // This return leaves the whole method, so a holder whose view lacks
                    // staggered-grid params is not bound at all.
                    layoutParams else return
            lp?.let {
                // Clearing isFullSpan keeps each item inside a single column of the grid.
                it.isFullSpan = false
                // getItem returns null for positions not yet loaded, and those positions are
                // skipped.
                getItem(position)?.let { item ->
                    (holder as GoodsItemViewHolder).bindPayloads(item, payloads)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not checked, since only one type is ever returned.
        return GoodsItemViewHolder.create(context, parent, listener)
    }

    /**
     * A full bind passes the adapter position to the holder, while the payload path passes the
     * payload list instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 瀑布流
        val layoutParams = holder.itemView.layoutParams
        val lp: StaggeredGridLayoutManager.LayoutParams? =
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams)
                layoutParams else return
        lp?.let {
            it.isFullSpan = false
            getItem(position)?.let { item ->
                (holder as GoodsItemViewHolder).bind(item, position)
            }
        }
    }
}
