/*
 * Shows recommended goods with image, title, formatted price and discount. It uses a data binding
 * attached to each row when its holder is created and fetched again in convert.
 */
package com.quavovik.goods.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BaseBindingAdapter
import app.binding.AbstractGoodRecommendBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodRecommendBean
import app.common.util.loadImage

/**
 *
 * 推荐商品列表
 *
 */
class GoodRecommendListAdapter : BaseBindingAdapter<GoodRecommendBean>(R.layout.adapter_good_recommend_item) {

    override fun convert(holder: BaseViewHolder, item: GoodRecommendBean) {
        bind(holder, item)
    }

    fun bind(holder: BaseViewHolder, item: GoodRecommendBean) {
        // Yields null when no binding is attached, and then the row is skipped;
        // onItemViewHolderCreated attaches the binding first.
        holder.getBinding<AbstractGoodRecommendBinding>()?.let { binding ->
            binding.goodRecommendIv.loadImage(context, item.picPath, R.mipmap.image_null_list_icon)
            binding.title.text = if (item.title.isEmpty()) {
                StringUtils.getString(R.string.common_default_goods_name)
            } else {
                item.title
            }
            // The price here uses the goods_double_money format, which differs from the format the
            // common recommend rows use.
            binding.price.text = context.getString(R.string.goods_double_money, item.proxyPrice)
            binding.discount.text = context.getString(R.string.goods_params_discount_label, item.discount)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
