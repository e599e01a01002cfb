/*
 * Pages FastReplenishBean items into a RecyclerView, showing each one as either a goods row or an
 * empty placeholder. getItemViewType maps itemType to a layout id, and onCreateViewHolder uses
 * that id to pick the holder class. Both bind paths then cast the holder by the item's itemType
 * again, so the two mappings must stay in step. DIFF_CALLBACK matches rows by goodsNo and rebinds
 * them when the beans are no longer equal.
 */
package app.order.fastreplenish

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.order.R
import com.quavovik.order.bean.FastReplenishBean

class FastReplenishAdapter(
    private val context: Context,
    private val listener: (FastReplenishBean) -> Unit
) :
    PagingDataAdapter<FastReplenishBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun getItemViewType(position: Int): Int {
        // getItem gives null for a paging placeholder that has not loaded yet; a null type matches
        // neither case and throws.
        val type = getItem(position)?.itemType
        // item type 1 is the empty placeholder, 0 a goods row
        return when (type) {
            0 -> R.layout.adapter_fast_replenish_goods
            1 -> R.layout.adapter_fast_replenish_empty
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            when (item.itemType) {
                1 -> (holder as EmptyViewHolder).bind(item, position)
                else -> {
                    (holder as GoodsViewHolder).bind(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every view type other than the empty layout builds a goods holder.
            R.layout.adapter_fast_replenish_empty -> EmptyViewHolder.create(parent)
            else -> GoodsViewHolder.create(context, parent, listener)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, a full rebind goes through the two-argument overload.
            onBindViewHolder(holder, position)
        } else {
            val item = getItem(position)
            if (item != null) {
                when (item.itemType) {
                    1 -> (holder as EmptyViewHolder).bindWithPayload(item, payloads)
                    else -> {
                        (holder as GoodsViewHolder).bindWithPayload(item, payloads)
                    }
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FastReplenishBean>() {
            // goodsNo is the identity key, so two beans sharing a goodsNo count as the same row,
            // moved or changed.
            override fun areItemsTheSame(
                oldItem: FastReplenishBean,
                newItem: FastReplenishBean
            ): Boolean = oldItem.goodsNo == newItem.goodsNo

            override fun areContentsTheSame(
                oldItem: FastReplenishBean,
                newItem: FastReplenishBean
            ): Boolean =
                oldItem == newItem
        }
    }
}
