/*
 * Pages recommended goods into a staggered grid with one empty-state row type and one product row
 * type. getItemViewType picks a layout id from itemType, and onCreateViewHolder maps that id back
 * to a holder. onBindViewHolder sets the span before it casts and binds. Taps on product rows
 * reach the constructor callback as a type code and a position.
 */
package com.quavovik.goods.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodRecommendBean

/**
 *
 * 公共推荐列表
 *
 */
class RecommendPagingAdapter(private val context: Context, private val onItemClick: (type: Int, position: Int) -> Unit)
    : PagingDataAdapter<GoodRecommendBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoodRecommendBean>() {
            //判断item是否相同的依据，商品id相同
            override fun areItemsTheSame(oldItem: GoodRecommendBean, newItem: GoodRecommendBean) = oldItem.productId == newItem.productId

            //areItemsTheSame()返回true时调用，判断内容是否相同
            override fun areContentsTheSame(oldItem: GoodRecommendBean, newItem: GoodRecommendBean) = oldItem == newItem
        }
    }

    //itemType 1 为空布局，0 为普通布局
    override fun getItemViewType(position: Int): Int {
        // A null item (still loading) or an itemType other than 0 or 1 throws.
        return when (getItem(position)?.itemType) {
            1 -> R.layout.adapter_recommend_empty_item
            0 -> R.layout.adapter_common_recommend_item
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Outside a staggered grid layout this returns early, and the row is not bound at all.
        val lp = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        item?.let {
            when (item.itemType) {
                1 -> {
                    // The empty row spans every column of the grid.
                    lp.isFullSpan = true
                    (holder as RecommendEmptyViewHolder).bind(item, position)
                }
                else -> {
                    // Product rows each take a single column.
                    lp.isFullSpan = false
                    (holder as CommonRecommendViewHolder).bind(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        R.layout.adapter_recommend_empty_item -> RecommendEmptyViewHolder.create(parent)
        else -> CommonRecommendViewHolder.create(context, parent, onItemClick)
    }
}
