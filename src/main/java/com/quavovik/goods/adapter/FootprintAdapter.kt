/*
 * Pages browsing-history entries into a RecyclerView with two row kinds chosen by the bean's
 * itemType. getItemViewType turns itemType into a layout id, and onCreateViewHolder maps that id
 * back to an empty-state holder or a normal holder. The bind methods then cast the holder to match
 * and forward the item; normal rows also get the position and click listener.
 */
package com.quavovik.goods.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.goods.R
import com.quavovik.goods.bean.FootprintBean

/**
 *
 * 足迹列表
 *
 */
class FootprintAdapter(private val context: Context, private val listener: (position: Int, data: FootprintBean) -> Unit)
    : PagingDataAdapter<FootprintBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Two entries count as the same item when productId matches; their contents are compared
         * through the bean's equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FootprintBean>() {
            //判断item是否相同的依据，商品id相同
            override fun areItemsTheSame(oldItem: FootprintBean, newItem: FootprintBean) = oldItem.productId == newItem.productId

            //areItemsTheSame()返回true时调用，判断内容是否相同
            override fun areContentsTheSame(oldItem: FootprintBean, newItem: FootprintBean) = oldItem == newItem
        }
    }

    //itemType 1 为空布局，0 为普通布局
    override fun getItemViewType(position: Int): Int {
        // A null item (not yet loaded) or an itemType other than 0 or 1 reaches the throwing
        // branch.
        return when (getItem(position)?.itemType) {
            1 -> R.layout.adapter_pop_footprint_empty_item
            0 -> R.layout.adapter_pop_footprint_item
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            when (item.itemType) {
                // Any itemType other than 1 is bound as a normal row.
                1 -> (holder as FootprintEmptyViewHolder).bind(item, position)
                else -> (holder as FootprintItemViewHolder).bind(item, position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind; otherwise only the partial-update method of
        // the matching holder runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            getItem(position)?.let { item ->
                when (item.itemType) {
                    1 -> (holder as FootprintEmptyViewHolder).bindPayloads(item, payloads)
                    else -> (holder as FootprintItemViewHolder).bindPayloads(item, payloads)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // Any view type other than the empty layout produces a normal row holder.
        R.layout.adapter_pop_footprint_empty_item -> FootprintEmptyViewHolder.create(parent)
        else -> FootprintItemViewHolder.create(context, parent, listener)
    }
}
