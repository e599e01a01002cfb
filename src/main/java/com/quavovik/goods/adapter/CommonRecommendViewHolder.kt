/*
 * Holds one recommended-goods row backed by a generated view binding, built through create with
 * the parent's inflater. bind copies the bean into the views and hides the rank area when the bean
 * has no rank tag. It also reports taps to the callback as a type code plus the row position.
 */
package com.quavovik.goods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodRecommendBean
import app.common.util.loadImage
import recommend.binding.RecommendItemBaseBinding

class CommonRecommendViewHolder(private val context: Context,
                                val binding: RecommendItemBaseBinding,
                                val onItemClick: (type: Int, position: Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs on every rebind of a recycled holder, so each visibility is set in both directions to
     * clear what the previously shown item left behind.
     */
    fun bind(item: GoodRecommendBean, position: Int) {
        binding.adapterRecommendItemRiv.loadImage(context, item.picPath, R.mipmap.image_null_list_icon)
        binding.adapterRecommendItemTitle.text = if (item.title.isEmpty()) {
            StringUtils.getString(R.string.common_default_goods_name)
        } else {
            item.title
        }
        binding.adapterRecommendItemPrice.text = context.getString(R.string.goods_total_unsign_double, item.proxyPrice)
        binding.adapterRecommendItemDiscount.text = context.getString(R.string.goods_params_discount_label, item.discount)
        binding.adapterRecommendItemSale.text = context.getString(R.string.goods_params_storage_tv, item.monthOrderNum.toString())
        binding.adapterRecommendItemRankCl.visibility = if (item.goodsRankTag != null) View.VISIBLE else View.GONE
        item.goodsRankTag?.let {
            binding.adapterRecommendItemRankLabel.text = it.goodsRankName
            // goodsRank 5 gives "TOP5"; 0 leaves the text empty.
            binding.adapterRecommendItemRank.text = if (it.goodsRank == 0) "" else "TOP" + it.goodsRank
        }
        binding.adapterRecommendItemWealthCode.visibility = if (item.wealthCodeRecommendFlag == 1) View.VISIBLE else View.GONE
        // A tap on the rank area sends type 1, and a tap anywhere else on the row sends type 0.
        // The position passed is the one captured at this bind, and the listeners are registered
        // again on every bind.
        ClickUtils.applySingleDebouncing(arrayOf(itemView, binding.adapterRecommendItemRankCl)) {
            (if (it.id == R.id.adapter_recommend_item_rank_cl) {
                onItemClick.invoke(1, position)
            } else {
                onItemClick.invoke(0, position)
            })
        }
    }

    companion object {
        fun create(context: Context, parent: ViewGroup, listener: (type: Int, position: Int) -> Unit): CommonRecommendViewHolder {
            // attachToParent is false because RecyclerView adds the row itself; the parent is
            // still passed so the root's layout params are resolved.
            val binding = RecommendItemBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return CommonRecommendViewHolder(context, binding, listener)
        }
    }
}
