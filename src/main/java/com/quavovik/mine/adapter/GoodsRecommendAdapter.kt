/*
 * Binds recommended goods cards through a data-binding adapter base. Each item view gets a binding
 * when its holder is created, and convert fills the image, title, price area, monthly sales, rank
 * badge and wealth-code tag from a MineGoodsBean. When showPriceCount is on, the price area
 * follows the item's priceCountState; otherwise discount and proxy price show directly. A partial
 * refresh with any payload rewrites only the price area, so other fields keep their earlier
 * binding.
 */
package com.quavovik.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BaseBindingAdapter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.mine.R
import com.quavovik.mine.bean.MineGoodsBean
import app.common.util.AppUtils
import recommend.binding.RecommendItemBaseBinding

class GoodsRecommendAdapter(layoutResId: Int) :
    BaseBindingAdapter<MineGoodsBean>(layoutResId) {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards. When false,
     * priceCountState is ignored and the price row always shows discount and proxyProce.
     */
    var showPriceCount: Boolean = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to the inflated view so that convert can fetch it with
        // getBinding. Without this step, convert returns early and the row stays unbound.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MineGoodsBean) {
        val binding = DataBindingUtil.getBinding<RecommendItemBaseBinding>(holder.itemView) ?: return
        binding.run {
            val indexGoodsImg = item.pic_url
            AppUtils.loadImageWithManager(
                adapterRecommendItemRiv, com.bumptech.glide.Glide.with(context), indexGoodsImg, R.mipmap.image_null_list_icon
            )
            val tvTitle = item.product_name
            // A null or empty product_name falls back to the shared default goods name string.
            title.text = if (tvTitle.isNullOrEmpty()) {
                StringUtils.getString(R.string.common_default_goods_name)
            } else {
                item.product_name
            }

            if (showPriceCount) {
                // Any state other than 1 or 2, including 0 or an unknown code, shows the counting
                // text.
                when (item.priceCountState) {
                    1 -> {
                        //计算完成
                        adapterRecommendItemDiscountLl.visibility = View.VISIBLE
                        adapterRecommendItemCountingTv.visibility = View.GONE
                        discount.text =
                            context.getString(R.string.mine_index_goods_discount, item.discount)
                        price.text =
                            context.getString(R.string.mine_money_double3, item.proxyProce)
                    }

                    2 -> {
                        //计算失败
                        adapterRecommendItemDiscountLl.visibility = View.GONE
                        adapterRecommendItemCountingTv.visibility = View.VISIBLE
                        adapterRecommendItemCountingTv.text = "最低价计算失败"
                    }

                    else -> {
                        //计算中
                        adapterRecommendItemDiscountLl.visibility = View.GONE
                        adapterRecommendItemCountingTv.visibility = View.VISIBLE
                        adapterRecommendItemCountingTv.text = "正在计算最低价"
                    }
                }

            } else {
                // Without price counting, the discount block is shown and the counting text hidden
                // on every bind. This resets rows reused from a counting or failed state.
                adapterRecommendItemDiscountLl.visibility = View.VISIBLE
                adapterRecommendItemCountingTv.visibility = View.GONE
                discount.text =
                    context.getString(R.string.mine_index_goods_discount, item.discount)
                price.text = context.getString(R.string.mine_money_double3, item.proxyProce)
            }

            // Sales go through formatCount, so 2500 monthly orders render as "2000+" inside the
            // storage string.
            sale.text = context.getString(
                R.string.mine_index_storage_tv, formatCount(item.monthOrderNum)
            )

            // Visibility is set on every bind, but the rank texts are written only when a tag
            // exists, since a hidden block needs none.
            adapterRecommendItemRankCl.visibility = if (item.goodsRankTag != null) View.VISIBLE else View.GONE
            if (item.goodsRankTag != null) {
                rankLabel.text = item.goodsRankTag.goodsRankName
                // A rank of 0 clears the text; a rank of 3 shows "TOP3".
                rank.text = if (item.goodsRankTag.goodsRank == 0) {
                    ""
                } else {
                    "TOP" + item.goodsRankTag.goodsRank
                }
            }

            // Only a flag value of 1 shows the wealth-code tag; any other value hides it.
            adapterRecommendItemWealthCode.visibility =
                if (item.wealthCodeRecommendFlag == 1) View.VISIBLE else View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder, item: MineGoodsBean, payloads: List<Any>) {
        // No payloads means a full bind. Any payload, whatever its content, triggers only the
        // price-area refresh below, which repeats the price logic of the full convert.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val binding = DataBindingUtil.getBinding<RecommendItemBaseBinding>(holder.itemView) ?: return
            binding.run {
                if (showPriceCount) {
                    when (item.priceCountState) {
                        1 -> {
                            //计算完成
                            adapterRecommendItemDiscountLl.visibility = View.VISIBLE
                            adapterRecommendItemCountingTv.visibility = View.GONE
                            discount.text =
                                context.getString(R.string.mine_index_goods_discount, item.discount)
                            price.text =
                                context.getString(R.string.mine_money_double3, item.proxyProce)
                        }

                        2 -> {
                            //计算失败
                            adapterRecommendItemDiscountLl.visibility = View.GONE
                            adapterRecommendItemCountingTv.visibility = View.VISIBLE
                            adapterRecommendItemCountingTv.text = "最低价计算失败"
                        }

                        else -> {
                            //计算中
                            adapterRecommendItemDiscountLl.visibility = View.GONE
                            adapterRecommendItemCountingTv.visibility = View.VISIBLE
                            adapterRecommendItemCountingTv.text = "正在计算最低价"
                        }
                    }

                } else {
                    adapterRecommendItemDiscountLl.visibility = View.VISIBLE
                    adapterRecommendItemCountingTv.visibility = View.GONE
                    discount.text =
                        context.getString(R.string.mine_index_goods_discount, item.discount)
                    price.text = context.getString(R.string.mine_money_double3, item.proxyProce)
                }
            }
        }
    }

    /**
     * Rounds down to the leading digit of its range: 150 gives "100+", 2500 gives "2000+" and
     * 12345 gives "1万+". Values under 100, negatives and anything above 99999999 print as plain
     * digits.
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
}
