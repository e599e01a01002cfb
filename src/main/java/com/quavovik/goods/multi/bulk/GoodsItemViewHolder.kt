/*
 * Binds one bulk goods row (image with fallback, composed name, recommendation badge, discount and
 * price) and forwards debounced taps to a listener as (clickType, position). Instances come from
 * create, which inflates the row layout.
 */
package com.quavovik.goods.multi.bulk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.MultiBulkGoodsBean
import app.pay.databinding.AdapterGoodsItemBinding
import app.common.util.AppUtils

internal class GoodsItemViewHolder(
    private val context: Context,
    private val binding: AdapterGoodsItemBinding,
    private val listener: (clickType: Int, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MultiBulkGoodsBean, position: Int) {
        // Rank and sale views are hidden for every bulk goods row.
        binding.adapterGoodsItemRankCl.visibility = View.GONE
        binding.adapterGoodsItemSale.visibility = View.GONE
        AppUtils.loadImageWithFallback(binding.adapterGoodsItemRiv, context, item.picUrl ?: "", R.mipmap.image_null_list_icon)
        // The parts are joined with single spaces, so all-null parts yield three spaces rather
        // than an empty string.
        val nameBuilder = StringBuilder(item.bname ?: "")
            .append(" ").append(item.sex ?: "")
            .append(" ").append(item.cname ?: "")
            .append(" ").append(item.goods_no ?: "")
        // Trim catches that all-blank case, while only bname "A" leaves "A   " with its trailing
        // spaces.
        binding.adapterGoodsItemName.text = if (nameBuilder.trim().isEmpty()) StringUtils.getString(R.string.common_default_goods_name) else nameBuilder.toString()
        // Only flag value 1 shows the profit badge.
        binding.adapterGoodsItemProfitRl.visibility = if (item.wealthCodeRecommendFlag ==1) View.VISIBLE else View.GONE
        binding.adapterGoodsItemDiscount.text = context.getString(R.string.common_list_goods_discount, item.discount)
        binding.adapterGoodsItemPrice.text = context.getString(R.string.common_money_double2, item.proxyPrice)
        ClickUtils.applySingleDebouncing(binding.adapterGoodsItemContent) { onClickItem() }
    }

    private fun onClickItem() {
        // Click type 1 means the item content, and layoutPosition is read at tap time so it tracks
        // moves since binding.
        listener.invoke(1, layoutPosition)
    }

    fun bindPayloads(item: MultiBulkGoodsBean, payloads: List<Any>) {
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            listener: (clickType: Int, position: Int) -> Unit
        ): GoodsItemViewHolder {
            // Inflated with the parent's context and attachToRoot false, since RecyclerView
            // attaches the view itself.
            val binding = AdapterGoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GoodsItemViewHolder(context, binding, listener)
        }
    }
}
