/*
 * Lists collected goods with image, goods number, display name, minimum price and discount,
 * through a data binding attached when each holder is created. Full binds go through convert to
 * bind. Rebinds that carry payloads go through the three-argument convert to bindPayloads, which
 * leaves the row as it is.
 */
package com.quavovik.goods.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BaseBindingAdapter
import app.binding.AdapterGoodsSuccessCollectBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsSuccessCollectBean
import app.common.util.loadImage

/**
 *
 * 商品列表
 *
 */
class GoodsSuccessCollectAdapter : BaseBindingAdapter<GoodsSuccessCollectBean>(R.layout.adapter_goods_success_collect_item) {

    override fun convert(holder: BaseViewHolder, item: GoodsSuccessCollectBean) {
        bind(holder, item)
    }

    fun bind(holder: BaseViewHolder, item: GoodsSuccessCollectBean) {
        holder.getBinding<AdapterGoodsSuccessCollectBinding>()?.let { binding ->
            binding.adapterGoodsSuccessCollectRiv.loadImage(context, item.picUrl ?: "")
            binding.goodsNoTv.text = context.getString(R.string.goods_update_goods_no, item.goodsNo)
            // Both a null and an empty showName fall back to the default goods name.
            binding.titleTv.text = if (item.showName.isNullOrEmpty()) {
                StringUtils.getString(R.string.common_default_goods_name)
            } else {
                item.showName
            }
            binding.priceTv.text = context.getString(R.string.goods_double_money, item.minProxyPrice)
            binding.discountTv.text = context.getString(R.string.goods_success_label3, item.minDiscount)
        }
    }

    fun bindPayloads(holder: BaseViewHolder, item: GoodsSuccessCollectBean, payloads: List<Any>) {
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Receives the rebinds that carry payloads and does not fall back to a full bind, so the row
     * keeps its earlier content.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsSuccessCollectBean, payloads: List<Any>) {
        bindPayloads(holder, item, payloads)
    }
}
