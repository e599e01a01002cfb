/*
 * Binds one goods card for the paging adapter. It loads the image, falls back to a default title,
 * and fills market price, discount, formatted monthly sales, the optional rank badge and the
 * wealth-code tag. Click listeners are wired on every bind: the rank block is routed to
 * onItemChildClick and the whole card to onItemClick. The factory inflates the binding against the
 * parent and keeps the caller's context for string and Glide lookups.
 */
package com.quavovik.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.quavovik.base.utils.UiUtils
import com.quavovik.mine.R
import com.quavovik.mine.bean.MineGoodsBean
import app.common.util.AppUtils
import recommend.binding.RecommendItemBaseBinding

/**
 * Click callbacks receive the adapter position read when the click happens.
 */
class GoodsViewHolder(
    private val context: Context,
    private val binding: RecommendItemBaseBinding,
    val onItemClick: (position: Int) -> Unit,
    val onItemChildClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MineGoodsBean, position: Int) {
        val indexGoodsImg = item.pic_url
        AppUtils.loadImageWithManager(
            binding.adapterRecommendItemRiv, com.bumptech.glide.Glide.with(context), indexGoodsImg, R.mipmap.image_null_list_icon
        )
        val tvTitle = item.product_name
        binding.title.text =
            if (tvTitle.isNullOrEmpty()) {
                StringUtils.getString(R.string.common_default_goods_name)
            } else {
                item.product_name
            }
        // Shows marketPrice, whereas GoodsRecommendAdapter shows proxyProce in the same field.
        binding.price.text = context.getString(R.string.mine_money_double3, item.marketPrice)
        binding.discount.text = context.getString(R.string.mine_index_goods_discount, item.discount)
        binding.sale.text =
            context.getString(R.string.mine_index_storage_tv, formatCount(item.monthOrderNum))
        // Visibility is reset on every bind, so a recycled card never keeps a badge from an
        // earlier item. The rank texts are written only when a tag exists.
        binding.adapterRecommendItemRankCl.visibility =
            if (item.goodsRankTag != null) View.VISIBLE else View.GONE
        if (item.goodsRankTag != null) {
            binding.rankLabel.text = item.goodsRankTag.goodsRankName
            // A goodsRank of 0 leaves the rank text empty beside the label; 5 becomes "TOP5".
            binding.rank.text = if (item.goodsRankTag.goodsRank == 0) "" else "TOP" + item.goodsRankTag.goodsRank
        }
        val indexClick = arrayOf<View>(
            binding.adapterRecommendItemRankCl,
        )
        UiUtils.setOnClickListeners(indexClick) {
            val current = bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter item, for example
            // during removal, so the click is dropped.
            if (current != RecyclerView.NO_POSITION) onItemChildClick(current)
        }
        binding.adapterRecommendItemWealthCode.visibility =
            if (item.wealthCodeRecommendFlag == 1) View.VISIBLE else View.GONE

        UiUtils.setOnClickListeners(arrayOf<View>(itemView)) {
            val current = bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick(current)
        }
    }

    /**
     * Uses the same bucketing as GoodsRecommendAdapter: 350 gives "300+" and 45000 gives "4万+".
     * Values under 100 or above 99999999 are shown as they are.
     */
    private fun formatCount(count: Int): String {
        return when (count) {
            in 100..999 -> {
                "${count / 100}00+"
            }

            in 1000..9999 -> {
                "${count / 1000}000+"
            }

            in 10000..99999999 -> {
                "${count / 10000}万+"
            }

            else -> {
                count.toString()
            }
        }
    }

    companion object GoodsViewHolderFactory {
        fun create(
            context: Context,
            parent: ViewGroup,
            onItemClick: (position: Int) -> Unit,
            onItemChildClick: (position: Int) -> Unit,
        ): GoodsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: RecommendItemBaseBinding =
                RecommendItemBaseBinding.inflate(layoutInflater, parent, false)
            return GoodsViewHolder(
                context, binding, onItemClick, onItemChildClick
            )
        }
    }
}
