/*
 * Renders each recommended-goods row in a list adapter that draws through data binding. A binding
 * is attached to every row view when its holder is created. Each later convert call fetches that
 * binding and fills it from the bean: image, title, price, discount, monthly sales, the rank badge
 * and a flag-driven marker.
 */
package com.quavovik.goods.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BaseBindingAdapter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodRecommendBean
import app.common.util.loadImage
import recommend.binding.RecommendItemBaseBinding

/**
 *
 * 公共推荐列表
 *
 */
class CommonRecommendAdapter : BaseBindingAdapter<GoodRecommendBean>(R.layout.adapter_common_recommend_item) {

    /**
     * Delegates here so the same filling logic is also reachable through the public bind method.
     */
    override fun convert(holder: BaseViewHolder, item: GoodRecommendBean) {
        bind(holder, item)
    }

    fun bind(holder: BaseViewHolder, item: GoodRecommendBean) {
        // Returns null when no binding is attached to the view, and then the row is left
        // untouched; onItemViewHolderCreated attaches it beforehand.
        DataBindingUtil.getBinding<RecommendItemBaseBinding>(holder.itemView)?.let { binding ->
            binding.adapterRecommendItemRiv.loadImage(context, item.picPath)
            binding.title.text = if (item.title.isEmpty()) {
                StringUtils.getString(R.string.common_default_goods_name)
            } else {
                item.title
            }
            binding.price.text = context.getString(R.string.goods_total_unsign_double, item.proxyPrice)
            binding.discount.text = context.getString(R.string.goods_params_discount_label, item.discount)
            binding.sale.text = context.getString(R.string.goods_params_storage_tv, item.monthOrderNum.toString())
            binding.adapterRecommendItemRankCl.visibility = if (item.goodsRankTag != null) View.VISIBLE else View.GONE
            item.goodsRankTag?.let {
                binding.rankLabel.text = it.goodsRankName
                // A goodsRank of 3 gives "TOP3"; a goodsRank of 0 gives an empty text while the
                // label and its container stay visible.
                binding.rank.text = if (it.goodsRank == 0) "" else "TOP" + it.goodsRank
            }
            binding.adapterRecommendItemWealthCode.visibility = if (item.wealthCodeRecommendFlag == 1) View.VISIBLE else View.GONE
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
