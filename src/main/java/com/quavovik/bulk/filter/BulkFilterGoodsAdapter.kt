/*
 * Fills data-bound list rows with a goods item's image, title, discount and price. A binding is
 * attached to each row view when its holder is created, and bindGoods later reads it back; if none
 * is found, the row stays unfilled. The title joins brand, sex, category and goods number with
 * spaces.
 */
package com.quavovik.bulk.filter

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.bulk.R
import com.quavovik.bulk.bean.BulkGoodsBean
import app.bulk.binding.BaseBulkFilterItemBinding
import app.common.util.loadImageWithErrorIcon

class BulkFilterGoodsAdapter constructor(layoutResId: Int) :
    BaseBindingAdapter<BulkGoodsBean>(layoutResId){

    override fun convert(helper: BaseViewHolder, item: BulkGoodsBean) {
        bindGoods(helper, item)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This has to run before convert, since bindGoods reads this binding back from the holder.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun bindGoods(helper: BaseViewHolder, item: BulkGoodsBean){
        var binding = helper.getBinding<BaseBulkFilterItemBinding>()
        binding?.apply {
            imageView.loadImageWithErrorIcon(context, item.picUrl ?: "", R.mipmap.image_null_list_icon)
            val buffer = StringBuilder(item.bname ?: "")
                .append(" ")
                .append(item.sex ?: "")
                .append(" ")
                .append(item.cname ?: "")
                .append(" ")
                .append(item.goods_no ?: "")
            // If every part is null or empty, the joined text is three spaces, which trim to
            // nothing and select the default name; otherwise the untrimmed text is shown.
            titleTv.text = if (buffer.trim().isEmpty()) StringUtils.getString(R.string.common_default_goods_name)
            else buffer.toString()
            discountTv.text = context.getString(R.string.bulk_filter_goods_discount, item.discount)
            priceTv.text = context.getString(R.string.bulk_money_double2, item.proxyPrice)
        }
    }
}
