/*
 * Pages HomeRankListBean rows into a RecyclerView with two row kinds chosen by itemType: 0 for a
 * ranking card with a name and a nested detail list, and 1 for an empty-state placeholder.
 * getItemViewType turns itemType into a layout id, and onCreateViewHolder maps that id back to a
 * holder class. onBindViewHolder then casts the holder on the same itemType, so these three must
 * stay in step. Row taps report the adapter position to the onItemClick callback.
 */
package com.quavovik.home.rank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterHomeRankEmptyBinding
import app.home.binding.AdapterHomeStoreRankItemBinding
import com.quavovik.base.utils.UiUtils.setOnClickListeners
import com.quavovik.home.R
import com.quavovik.home.bean.HomeRankListBean

/**
 *<pre>
 *     @description  排行榜列表
 *</pre>
 */
class StoreRankAdapter(
    private val context: Context,
    private val onItemClick: (Int) -> Unit
) : PagingDataAdapter<HomeRankListBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Rows are matched by rankId. Once a row is matched, the bean's equals decides whether it
         * needs rebinding.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeRankListBean>() {

            override fun areItemsTheSame(
                oldItem: HomeRankListBean,
                newItem: HomeRankListBean
            ): Boolean {
                return oldItem.rankId === newItem.rankId
            }

            override fun areContentsTheSame(
                oldItem: HomeRankListBean,
                newItem: HomeRankListBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Returns a layout id as the view type. Any itemType other than 0 or 1 throws, and so does a
     * null item, because item?.itemType is then null.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item?.itemType) {
            0 -> R.layout.adapter_home_store_rank_item
            1 -> R.layout.adapter_home_rank_empty
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped without touching the view.
        val item = getItem(position) ?: return
        when (item.itemType) {
            0 -> {
                holder as StoreRankViewHolder
                val binding = holder.binding

                // The card's name and its nested list are both replaced on every bind, so a
                // recycled card shows only the current rank.
                binding.more.text = item.rankName
                binding.list.setList(item.rankDetailList)

                // The position is read when the row is tapped, not captured at bind time, so it
                // stays correct after inserts or moves. It can be RecyclerView.NO_POSITION while
                // the row is being removed.
                setOnClickListeners(holder.itemView) {
                    onItemClick.invoke(holder.bindingAdapterPosition)
                }
            }
            1 -> {
                holder as EmptyRankViewHolder
                val binding = holder.binding

                // Both empty-state views are set on every bind, and the text is always the same
                // fixed string.
                binding.image.setImageResource(R.mipmap.absent_7)
                binding.text.text = "暂无榜单"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the empty layout id is tested. Any other view type, including the card layout id,
        // gets a StoreRankViewHolder.
        return when (viewType) {
            R.layout.adapter_home_rank_empty -> {
                val binding =
                    AdapterHomeRankEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                EmptyRankViewHolder(binding)
            }
            else -> {
                val binding =
                    AdapterHomeStoreRankItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                StoreRankViewHolder(binding)
            }
        }
    }
}
