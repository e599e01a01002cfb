/*
 * Binds goods beans into grid cells showing an image, the name or a default name, the proxy price
 * and a struck-through market price. While binding, it asks the listener to preload more once a
 * cell near the end is shown. The isPreloading flag is set here before the callback and stays set
 * until outside code clears it, which blocks repeat requests in the meantime.
 */
package com.quavovik.group.finish

import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import app.common.util.AppUtils
import app.group.binding.FinishAdapterBaseBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.group.R
import com.quavovik.group.bean.GroupGoodsBean
import ui.adapter.BaseBindingAdapter

class GoodsAdapter(var listener: PreloadListener) : BaseBindingAdapter<GroupGoodsBean>(R.layout.group_adapter_finish_item) {

    /**
     * 预加载开关
     */
    var isPreloading = false

    /**
     * 预加载阈值
     */
    private var preloadThreshold = 10

    private fun preloadIfNeeded(position: Int) {
        // The list needs more items than the threshold, so with 10 or fewer rows no preload fires.
        if (this.itemCount > preloadThreshold && !isPreloading) {
            val t = itemCount - preloadThreshold
            // Only the cell exactly threshold rows from the end fires: with 30 items and a
            // threshold of 10, binding position 20 triggers it.
            if (position == t) {
                isPreloading = true
                listener.onPreload()
            }
        }
    }


    override fun convert(helper: BaseViewHolder, item: GroupGoodsBean) {
        val binding = helper.getBinding() as FinishAdapterBaseBinding?
        if (binding != null) {
            preloadIfNeeded(helper.layoutPosition)
            AppUtils.loadImage(binding.image, context, item.pic_url, R.mipmap.image_null_list_icon)
            binding.title.text = if (!item.name.isNullOrEmpty()) item.name else StringUtils.getString(
                R.string.common_default_goods_name
            )
            binding.price.text = context.getString(R.string.group_double_money2, item.proxy_price)
            binding.marketPrice.text = context.getString(R.string.group_double_money,
                item.market_price
            )
            // Assigning flags replaces all paint flags, so anti-aliasing has to be turned back on
            // on the next line.
            binding.marketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.marketPrice.paint.isAntiAlias = true
        }

    }

    interface PreloadListener {
        /**
         * 预加载数据
         */
        fun onPreload()
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        // Attaches a data binding to each new item view, and convert skips any cell whose binding
        // is null.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

}
