/*
 * Holds and fills one recommended-goods card with a picture, title, price, discount, monthly
 * sales, an optional rank tag and a flag badge. The factory inflates the binding and builds the
 * holder. bindData fills the views and routes taps to the two callbacks, using the position passed
 * in at bind time.
 */
package com.quavovik.goods.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartRecommendBean
import com.quavovik.recommend.bean.GoodsRankTag
import recommend.binding.RecommendItemBaseBinding
import app.common.util.AppUtils

class RecommendViewHolder(
    private val mContext: Context,
    private val binding: RecommendItemBaseBinding,
    private val onItemClick: (actionType: Int, position: Int) -> Unit,
    private val onItemChildClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object factory {

        fun create(
            context: Context, parent: ViewGroup,
            onItemClick: (actionType: Int, position: Int) -> Unit,
            onItemChildClick: (position: Int) -> Unit
        ): RecommendViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView adds the view itself.
            val binding = RecommendItemBaseBinding.inflate(inflater, parent, false)
            // The context passed in, not the parent's, is kept for strings and image loading.
            return RecommendViewHolder(context, binding, onItemClick, onItemChildClick)
        }
    }

    fun bindData(item: CartRecommendBean, position: Int) {
        AppUtils.loadImage(binding.adapterRecommendItemRiv, mContext, item.picPath, R.mipmap.image_null_list_icon)
        binding.adapterRecommendItemTitle.text = if (item.title.isNullOrEmpty()) {
            StringUtils.getString(R.string.common_default_goods_name)
        } else {
            item.title
        }
        binding.adapterRecommendItemPrice.text = mContext.getString(
            R.string.goods_double_money3,
            if (TextUtils.isEmpty(item.proxyPrice)) "0.00" else item.proxyPrice
        )
        binding.adapterRecommendItemDiscount.text = mContext.getString(R.string.goods_params_discount_label, item.discount)
        binding.adapterRecommendItemSale.text = mContext.getString(R.string.goods_params_storage_tv, formatSalesCount(item.monthOrderNum))

        val tagBean: GoodsRankTag? = item.goodsRankTag
        // The rank block shows only when a tag exists. A rank of 0 shows empty text, and 3 shows
        // "TOP3".
        binding.adapterRecommendItemRankCl.visibility = if (tagBean == null) View.GONE else View.VISIBLE
        tagBean?.let {
            binding.adapterRecommendItemRankLabel.text = it.goodsRankName
            binding.adapterRecommendItemRank.text = if (it.goodsRank == 0) "" else "TOP${it.goodsRank}"
        }

        // Both taps are debounced and report the position captured at this bind. The card tap
        // always sends actionType 1.
        ClickUtils.applyGlobalDebouncing(itemView) {
            onItemClick.invoke(1, position)
        }
        ClickUtils.applyGlobalDebouncing(binding.adapterRecommendItemRankCl) {
            onItemChildClick.invoke(position)
        }

        binding.adapterRecommendItemWealthCode.visibility =
            if (item.wealthCodeRecommendFlag == 1) View.VISIBLE else View.GONE
    }

    fun bindPayloads(item: CartRecommendBean, payloads: List<Any>) {

    }

    /**
     * Rounds down to the leading digit. For example, 350 gives "300+", 4200 gives "4000+" and
     * 56789 gives "5万+". Values below 100, including negatives, and values of 100000000 or more
     * print as plain numbers.
     */
    fun formatSalesCount(count: Int): String {
        return when (count) {
            in 100 until 1000 -> "${count / 100}00+"
            in 1000 until 10000 -> "${count / 1000}000+"
            in 10000 until 100000000 -> "${count / 10000}万+"
            else -> count.toString()
        }
    }
}
