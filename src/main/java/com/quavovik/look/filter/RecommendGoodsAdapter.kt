/*
 * Binds LookGoodsBean items to rows backed by RecommendItemBaseBinding, filling the image, title,
 * discount, price, sales text and an optional rank badge. While each row is bound, it may ask the
 * optional listener for the next page once that row sits a set distance from the end. The
 * isPreloading flag blocks repeat requests, and nothing in this class sets it back to false.
 */
package com.quavovik.look.filter

import ui.adapter.BaseBindingAdapter
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.look.R
import com.quavovik.look.bean.LookGoodsBean
import recommend.binding.RecommendItemBaseBinding
import app.common.util.AppUtils

class RecommendGoodsAdapter(
    layoutResId: Int,
    private val preloadDistance: Int,
    private val listener: PreloadListener?
) : BaseBindingAdapter<LookGoodsBean>(layoutResId) {

    var isPreloading = false

    /**
     * Fires only when the bound position equals itemCount - preloadDistance. With 20 items and a
     * distance of 5, binding position 15 triggers it; with 5 or fewer items it never fires.
     */
    private fun maybePreload(position: Int) {
        if (listener != null && itemCount > preloadDistance && !isPreloading) {
            if (position == itemCount - preloadDistance) {
                isPreloading = true
                listener.onPreload()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: LookGoodsBean) {
        bindItem(holder, item)
    }

    fun bindItem(
        holder: BaseViewHolder,
        item: LookGoodsBean
    ) {
        val binding = DataBindingUtil.getBinding<RecommendItemBaseBinding>(holder.itemView)
        binding?.let {

            maybePreload(holder.layoutPosition)

            AppUtils.loadImageWithErrorIcon(binding.adapterRecommendItemRiv,context,item.picPath,R.mipmap.image_null_list_icon)

            // An empty or null title falls back to the default goods name string.
            binding.adapterRecommendItemTitle.text = if (TextUtils.isEmpty(item.title)) StringUtils.getString(R.string.common_default_goods_name) else item.title
            binding.adapterRecommendItemDiscount.text = context.getString(R.string.look_filter_goods_discount,item.discount)
            binding.adapterRecommendItemPrice.text = context.getString(R.string.look_money_double2,item.proxyPrice)
            binding.adapterRecommendItemSale.text = context.getString(R.string.look_filter_goods_storage_tv,item.monthOrderNumStr)
            // The badge container is hidden when goodsRankTag is null, and its texts are then left
            // unchanged.
            binding.adapterRecommendItemRankCl.visibility = if(item.goodsRankTag == null) View.GONE else View.VISIBLE

            item.goodsRankTag?.let {rt->
                binding.adapterRecommendItemRankLabel.text = rt.goodsRankName
                // A rank of 0 shows no number, while rank 3 shows TOP3.
                binding.adapterRecommendItemRank.text = if(0 == rt.goodsRank) "" else "TOP" + rt.goodsRank
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding that bindItem later fetches with getBinding; a row whose view has no
        // binding is left unfilled there.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**分页预加载监听*/
    interface PreloadListener {
        fun onPreload()
    }
}
