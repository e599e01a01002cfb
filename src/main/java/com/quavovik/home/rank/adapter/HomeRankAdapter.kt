/*
 * Pages the list of rank sections. Each section is either a titled goods rank block or an
 * empty-state row. The item's itemType picks the layout id, which becomes the view type.
 * onCreateViewHolder turns that id into a holder, and onBindViewHolder casts the holder back by
 * itemType. The type mapping and the cast must therefore agree. Row clicks report the adapter
 * position to onItemClick, and RankDiffCallback matches sections by rankId.
 */
package com.quavovik.home.rank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterHomeGoodsRankItemBinding
import app.home.binding.AdapterHomeRankEmptyBinding
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.HomeRankListBean

class HomeRankAdapter(
    private val context: Context,
    private val onItemClick: (Int) -> Unit
) : PagingDataAdapter<HomeRankListBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * An itemType of 0 maps to the rank row and 1 to the empty row. Any other value throws,
     * including null, which is what a null placeholder item yields.
     */
    override fun getItemViewType(position: Int): Int {
        val itemType = getItem(position)?.itemType
        return when (itemType) {
            0 -> {
                R.layout.adapter_home_goods_rank_item
            }

            1 -> {
                R.layout.adapter_home_rank_empty
            }

            else -> {
                throw UnsupportedOperationException("Unknown view")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item (a placeholder) is left unbound.
        val item = getItem(position) ?:return
        when (item.itemType) {
            0 -> {
                val holderBinding = (holder as GoodsRankViewHolder).binding
                holderBinding.apply {
                    rank.text = item.rankName
                    list.setList(item.rankDetailList)
                    // The listener is set again on every bind. It reads bindingAdapterPosition at
                    // click time, so it reports the row's current position and skips NO_POSITION
                    // while a removal is pending.
                    UiUtils.setOnClickListeners(holder.itemView) {
                        if(holder.bindingAdapterPosition != RecyclerView.NO_POSITION){
                            onItemClick.invoke(holder.bindingAdapterPosition)
                        }
                    }
                }
            }

            1 -> {
                val holderBinding = (holder as RankEmptyViewHolder).binding
                holderBinding.apply {
                    imageView.setImageResource(R.mipmap.absent_14)
                    textView.text = "暂无榜单"
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than the empty layout is inflated as a goods rank row.
        return if (viewType == R.layout.adapter_home_rank_empty) {
            val binding: AdapterHomeRankEmptyBinding = AdapterHomeRankEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RankEmptyViewHolder(binding)
        } else {
            val binding: AdapterHomeGoodsRankItemBinding = AdapterHomeGoodsRankItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            GoodsRankViewHolder(binding)
        }
    }

    companion object {
        private val DIFF_CALLBACK = RankDiffCallback()
    }

}

/**
 * Sections are the same item when their rankId matches. Content equality uses HomeRankListBean's
 * equals.
 */
private class RankDiffCallback : DiffUtil.ItemCallback<HomeRankListBean>() {
    override fun areItemsTheSame(
        oldItem: HomeRankListBean,
        newItem: HomeRankListBean
    ): Boolean {
        return oldItem.rankId == newItem.rankId
    }

    override fun areContentsTheSame(
        oldItem: HomeRankListBean,
        newItem: HomeRankListBean
    ): Boolean {
        return oldItem == newItem
    }
}
