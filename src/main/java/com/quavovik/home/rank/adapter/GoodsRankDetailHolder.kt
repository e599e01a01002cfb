/*
 * Binds one ranked goods row. It shows name, image, price, discount and a position-based rank
 * badge, plus an optional tag strip. The onZxpoint callback fires the first time each bean is
 * bound, and the bean's own isAlreadyShow flag records this. The row binding is created on first
 * bind and cached on the AdapterItem.
 */
package com.quavovik.home.rank.adapter

import android.content.Context
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.common.util.AppUtils
import app.home.binding.OrderItemBinding
import com.blankj.utilcode.util.StringUtils
import com.quavovik.base.paging.adapter.AdapterItem
import com.quavovik.base.paging.simple.SimpleHolder
import com.quavovik.home.R
import com.quavovik.home.bean.GoodsRankDetailBean

class GoodsRankDetailHolder(
    val context: Context,
    var onZxpoint: (GoodsRankDetailBean) -> Unit
) : SimpleHolder<GoodsRankDetailBean>(R.layout.adapter_home_goods_rank_detail_item) {

    override fun bindItem(
        item: AdapterItem,
        data: GoodsRankDetailBean,
        payloads: List<Any>
    ) {
        // The flag lives on the bean, so rebinding or scrolling back does not call onZxpoint
        // again. A fresh bean instance with the flag false will call it again.
        if (!data.isAlreadyShow) {
            data.isAlreadyShow = true
            onZxpoint.invoke(data)
        }
        // binding is cached on the item, bound on first use
        val binding = item.getExtra("DataBinding_Key") as? OrderItemBinding
            ?: DataBindingUtil.bind<OrderItemBinding>(item.view)?.also {
                item.putExtra("DataBinding_Key", it)
            }
        binding?.apply {
            amountView.text =
                data.productName.ifEmpty { StringUtils.getString(R.string.common_default_goods_name) }
            AppUtils.loadImageWithFallback(avatarView, context, data.picUrl)
            priceView.text = context.getString(R.string.home_money_double, data.proxyPrice)
            nameView.text = context.getString(R.string.search_list_goods_discount, data.discount)
            // item.position is zero-based, so the shown rank is position + 1. For example,
            // position 0 shows "1" with the ranking1 icon. Position 3 shows "4" with the ranking4
            // icon, as does every later position.
            countView.text = (item.position + 1).toString()
            when(item.position + 1){
                1 ->countView.setBackgroundResource(R.mipmap.good_ranking1_icon)
                2 ->countView.setBackgroundResource(R.mipmap.good_ranking2_icon)
                3 ->countView.setBackgroundResource(R.mipmap.good_ranking3_icon)
                else -> countView.setBackgroundResource(R.mipmap.good_ranking4_icon)
            }
            // The tag strip is visible only when tagShowFlag is 1. The texts below are filled for
            // any non-zero flag, so a flag of 2 fills them while the strip stays hidden. With a
            // flag of 0, a recycled view keeps its old texts and colours, hidden.
            infoLayout.isVisible = (data.tagShowFlag == 1)
            if (data.tagShowFlag != 0) {
                dateView.text = data.tagName
                statusView.text = data.tagRemark
                // Tag 2 gets the grey text and blue gradient style. Every other tag value gets the
                // orange-red style.
                if(data.tag == 2){
                    statusView.setTextColor(Color.parseColor("#666666"))
                    dateView.setBackgroundResource(R.drawable.shape_100dp_8cf7a5_to_05c1f4_bg)
                    infoLayout.setBackgroundResource(R.drawable.shape_100dp_f0f0f0_bg)
                }else{
                    statusView.setTextColor(Color.parseColor("#F2552D"))
                    dateView.setBackgroundResource(R.drawable.shape_100dp_ff9736_to_f65730_bg)
                    infoLayout.setBackgroundResource(R.drawable.shape_100dp_1af2552d_bg)
                }
            }
        }
    }

}
