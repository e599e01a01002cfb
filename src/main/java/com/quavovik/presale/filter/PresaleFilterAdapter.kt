/*
 * Binds presale goods entries into list rows through data binding, and asks its listener for more
 * data as scrolling nears the end of the list. The list library calls convert for each row, which
 * casts the item and fills the title, image, price, stock, discount and arrival views. The same
 * pass checks the row position against a fixed threshold. isPreloading lets only one load request
 * through, because this class sets it but never clears it.
 */
package com.quavovik.presale.filter

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.presale.R
import com.quavovik.presale.bean.PresaleFilterBean
import presale.databinding.PresaleFilterItemBinding
import app.common.util.AppUtils

class PresaleFilterAdapter(layoutId: Int, listener: OnLoadMoreListener) : BaseBindingAdapter<Any>(layoutId) {

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    var listener: OnLoadMoreListener = listener
    private var loadMoreThreshold: Int = 10
    var isPreloading = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding once per view holder so that holder.getBinding() in bindItem finds
        // it; without it, binding?.let would skip and leave the row empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a PresaleFilterBean throws ClassCastException here.
        bindItem(holder, item as PresaleFilterBean)
    }

    fun bindItem(holder: BaseViewHolder, item: PresaleFilterBean) {
        val binding: PresaleFilterItemBinding? = holder.getBinding()
        binding?.let {
            checkLoadMore(holder.layoutPosition)

            val goodsName = StringBuffer(item.bname ?: "")
                    .append(item.season)
                    .append(item.cname)
                    .append(item.goods_no)
                    .toString()

            // Falls back to a default name when all four parts join to an empty string.
            binding.title.text = goodsName.ifEmpty { StringUtils.getString(R.string.common_default_goods_name) }

            AppUtils.loadImageWithErrorIcon(binding.riv, context, item.pic_url, R.mipmap.image_null_list_icon)

            binding.price.text = context.getString(R.string.presale_money_double2, item.marketPrice)

            binding.storage.text = context.getString(R.string.presale_adapter_filter_storage_label, item.num2Str)

            binding.discount.text = context.getString(R.string.presale_adapter_filter_discount_label, item.discount)

            binding.arrive.text = context.getString(R.string.presale_adapter_filter_arrive_label, item.expiredTimeApp)

            binding.stateImage.setImageResource(if (item.type == 1) R.mipmap.recent_arrival else R.mipmap.futures_icon)
        }
    }

    private fun checkLoadMore(position: Int) {
        if (itemCount > loadMoreThreshold) {
            // With 40 items the request fires when position 30 is bound; lists of 10 items or
            // fewer never trigger it.
            if (!isPreloading && position == itemCount - loadMoreThreshold) {
                isPreloading = true
                listener.onLoadMore()
            }
        }
    }
}
