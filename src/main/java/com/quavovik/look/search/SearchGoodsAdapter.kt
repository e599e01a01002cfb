/*
 * Renders SearchGoodsBean results into rows using RecommendItemBaseBinding, showing the picture,
 * product title, discount, proxy price, sales text and an optional rank badge. Binding a row also
 * checks whether to request the next page from the optional listener. That request is guarded by
 * isPreloading, which stays true until something outside this class resets it.
 */
package com.quavovik.look.search

import ui.adapter.BaseBindingAdapter
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.look.R
import com.quavovik.look.bean.SearchGoodsBean
import recommend.binding.RecommendItemBaseBinding
import app.common.util.AppUtils

class SearchGoodsAdapter(
    layoutResId: Int,
    private val preloadDistance: Int,
    private val listener: PreloadListener?
) :
    BaseBindingAdapter<SearchGoodsBean>(layoutResId) {

    /**
     * Turns true when onPreload is called and suppresses further calls until it is cleared from
     * outside.
     */
    var isPreloading = false

    private fun maybePreload(position: Int) {
        if (listener != null && itemCount > preloadDistance && !isPreloading) {
            // Only that exact position triggers a request. For example, preloadDistance 4 with
            // itemCount 12 gives layoutPosition 8, and rows bound later do not trigger it.
            if (position == itemCount - preloadDistance) {
                isPreloading = true
                listener.onPreload()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
        bindItem(holder, item)
    }

    fun bindItem(
        holder: BaseViewHolder,
        item: SearchGoodsBean,
    ) {
        val binding = DataBindingUtil.getBinding<RecommendItemBaseBinding>(holder.itemView)
        binding?.let {

            // The check runs before the row is filled, using the holder's layout position at bind
            // time.
            maybePreload(holder.layoutPosition)

            AppUtils.loadImageWithErrorIcon(binding.adapterRecommendItemRiv, context, item.pic_url, R.mipmap.image_null_list_icon)
            // Falls back to the default goods name when appProductTitle is null or empty.
            binding.adapterRecommendItemTitle.text = if (TextUtils.isEmpty(item.appProductTitle)) StringUtils.getString(R.string.common_default_goods_name) else item.appProductTitle
            binding.adapterRecommendItemDiscount.text = context.getString(R.string.look_filter_goods_discount,item.appProductDiscount)
            binding.adapterRecommendItemPrice.text = context.getString(R.string.look_money_double2,item.appProductProxyPrice)
            binding.adapterRecommendItemSale.text = context.getString(R.string.look_filter_goods_storage_tv, item.appSales30Str)
            // With no goodsRankTag the badge is hidden, and the label and rank texts below are not
            // touched.
            binding.adapterRecommendItemRankCl.visibility = if(item.goodsRankTag == null) View.GONE else View.VISIBLE


            item.goodsRankTag?.let {rt->
                binding.adapterRecommendItemRankLabel.text = rt.goodsRankName
                // A rank of 0 leaves the rank text empty; any other value n shows as TOPn.
                binding.adapterRecommendItemRank.text = if(0 == rt.goodsRank) "" else "TOP" + rt.goodsRank
            }

        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds each new item view so getBinding in bindItem can return it; when getBinding
        // returns null, bindItem does nothing for that row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    interface PreloadListener {
        fun onPreload()
    }
}
