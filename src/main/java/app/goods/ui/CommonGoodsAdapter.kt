/*
 * Renders each goods entry of a recycler list as a row with its thumbnail, product number, first
 * size's proxy price and the full size list. onItemViewHolderCreated attaches a data binding to
 * every new row view, so convert can later read that binding from the holder and fill it. Items
 * arrive typed as Any and are cast to CommonGoodsBean before binding.
 */
package app.goods.ui

import androidx.databinding.DataBindingUtil
import app.binding.AdapterCommonPopBinding
import app.common.util.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CommonGoodsBean
import ui.adapter.BaseBindingAdapter

class CommonGoodsAdapter :
    BaseBindingAdapter<Any>(R.layout.adapter_common_goods_pop) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws if the list holds anything other than a CommonGoodsBean.
        bindItem(holder, item as CommonGoodsBean)

    }

    fun bindItem(
        holder: BaseViewHolder,
        item: CommonGoodsBean,
    ) {

        val commonPopBinding = holder.getBinding<AdapterCommonPopBinding>()
        // When the holder carries no binding, the row is left unfilled.
        if (commonPopBinding != null) {
            AppUtils.loadImageWithFallback(
                commonPopBinding.adapterCommonPopThumb,
                context,
                item.picIUrl
            )
            commonPopBinding.adapterCommonPopCode.setText(
                context.getString(
                    R.string.goods_update_goods_no,
                    item.productNo
                )
            )
            // The price comes from the first entry of sizeBeanList, so each item needs at least
            // one size entry.
            commonPopBinding.adapterCommonPopMoney.setText(
                context.getString(
                    R.string.goods_double_money,
                    item.sizeBeanList.get(0).proxyPrice
                )
            )
            commonPopBinding.adapterCommonPopIll.setData(item.sizeBeanList)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds the row view so that getBinding in bindItem finds a binding; the returned object
        // is not kept.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }
}
