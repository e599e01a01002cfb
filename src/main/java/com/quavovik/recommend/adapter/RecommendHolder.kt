/*
 * Binds one RecommendBean into a recommended-goods list item: image, title, discount, price,
 * monthly order count, an optional rank badge and a wealth-code marker. The data binding is
 * created once per item view and kept as a tag, so later binds reuse it. If the binding can't be
 * obtained, nothing is set.
 */
package com.quavovik.recommend.adapter

import android.content.Context
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import recommend.binding.RecommendItemBaseBinding
import com.blankj.utilcode.util.StringUtils
import com.quavovik.base.paging.adapter.AdapterItem
import com.quavovik.base.paging.simple.SimpleHolder
import com.quavovik.base.utils.UiUtils
import com.quavovik.recommend.R
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.ext.loadImage
import com.quavovik.recommend.ext.navigateToRankDetail

class RecommendHolder(val context: Context) : SimpleHolder<RecommendBean>(R.layout.adapter_common_recommend_item) {

    override fun bindItem(item: AdapterItem, data: RecommendBean, payloads: List<Any>) {
        // The binding is cached on the item so it is only created once
        val dataBinding = item.getTag("DataBinding_Key") as? RecommendItemBaseBinding
            ?: DataBindingUtil.bind<RecommendItemBaseBinding>(item.view)?.apply {
                item.setTag("DataBinding_Key", this)
            }

        dataBinding?.apply {
            adapterRecommendItemRiv.loadImage(context, data.picPath)
            // An empty or null title falls back to the default goods name string.
            adapterRecommendItemTitle.text = if (TextUtils.isEmpty(data.title)) {
                StringUtils.getString(R.string.recommend_default_goods_name)
            } else {
                data.title
            }
            adapterRecommendItemDiscount.text = context.getString(R.string.recommend_list_goods_discount, data.discount)
            adapterRecommendItemPrice.text = context.getString(R.string.recommend_money_double2, data.proxyPrice)
            adapterRecommendItemSale.text =
                context.getString(R.string.recommend_list_goods_storage_tv, CountFormatter.format(data.monthOrderNum))

            val rankTag = data.goodsRankTag
            // The rank area shows only when goodsRankTag exists, and its texts are set only in
            // that case.
            adapterRecommendItemRankCl.isVisible = rankTag != null
            if (rankTag != null) {
                adapterRecommendItemRankLabel.text = rankTag.goodsRankName
                // A rank of 0 shows no number, while a rank of 3 shows TOP3.
                adapterRecommendItemRank.text = if (rankTag.goodsRank == 0) "" else "TOP${rankTag.goodsRank}"
            }
            // Clicking the rank area opens rank detail with the item's rank tag, a fixed source
            // label and its goods number.
            UiUtils.setOnClickListeners(adapterRecommendItemRankCl) {
                navigateToRankDetail(0, RankTag(data.goodsRankTag, "商品列表页", data.goodsNo, 0), "")
            }

            // The marker shows only when the flag equals exactly 1, and any other value hides it.
            adapterRecommendItemWealthCode.isVisible = data.wealthCodeRecommendFlag == 1
        }
    }

}
