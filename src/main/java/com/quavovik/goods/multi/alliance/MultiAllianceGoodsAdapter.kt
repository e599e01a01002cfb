/*
 * Shows paged alliance goods in a RecyclerView and builds each row with
 * MultiAllianceGoodsViewHolder.create, passing the click listener on to it. PagingDataAdapter uses
 * DIFF_CALLBACK to match items by productId and compare their contents with equals. Both bind
 * paths set the cell to a single column in a staggered grid before binding. A non-empty payload
 * list goes to bindPayloads instead of a full bind.
 */
package com.quavovik.goods.multi.alliance

import android.content.Context
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.quavovik.goods.R
import com.quavovik.goods.bean.MultiAllianceGoodsBean

class MultiAllianceGoodsAdapter(private val context: Context, private val listener: (Int, Int) -> Unit) :
    PagingDataAdapter<MultiAllianceGoodsBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Every position returns the same view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_goods_list_item
    }

    /**
     * DiffUtil定制刷新界面，用于优化刷新性能
     */
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MultiAllianceGoodsBean>() {
            // Items are matched by productId, so a bean whose productId stays the same but whose
            // other fields change is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: MultiAllianceGoodsBean, newItem: MultiAllianceGoodsBean)
                    : Boolean = oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: MultiAllianceGoodsBean, newItem: MultiAllianceGoodsBean)
                    : Boolean = oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MultiAllianceGoodsViewHolder.create(context, parent, listener)
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full span is turned off so each card fills one column; if the layout params are null or
        // are not staggered-grid params, the method returns without binding.
        holder.itemView.layoutParams?.also {
            if (it is StaggeredGridLayoutManager.LayoutParams) {
                it.isFullSpan = false
            } else {
                return
            }
        } ?: return
        // getItem returns null for rows whose page has not loaded yet, and those rows are left
        // unbound.
        val item = getItem(position) ?: return
        (holder as MultiAllianceGoodsViewHolder).bind(item, position)
    }

    /**
     * 绑定数据
     * 按照payloads中内容精细化刷新
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which goes through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.itemView.layoutParams?.also {
                if (it is StaggeredGridLayoutManager.LayoutParams) {
                    it.isFullSpan = false
                } else {
                    return
                }
            } ?: return
            val item = getItem(position) ?: return
            (holder as MultiAllianceGoodsViewHolder).bindPayloads(item, payloads)
        }
    }



}
