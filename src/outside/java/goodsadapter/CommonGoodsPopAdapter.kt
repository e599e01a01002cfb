/*
 * Binds CommonGoodsBean items into the popup goods layout. Each bind loads the thumbnail with a
 * fallback image and formats the product number and price from string resources. It then passes
 * the whole size list to popIll. The price comes from the first size entry.
 */
package goodsadapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.AdapterCommonPopBinding
import app.common.util.loadImageWithFallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CommonGoodsBean
import ui.adapter.BaseBindingAdapter

class CommonGoodsPopAdapter : BaseBindingAdapter<Any> {

    constructor() : super(R.layout.adapter_common_goods_pop)

    /**
     * Items are cast to CommonGoodsBean, so other types throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindCommonGoods(holder, item as CommonGoodsBean)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the data binding when the holder is made, so bindCommonGoods can fetch it with
        // getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun bindCommonGoods(holder: BaseViewHolder, item: CommonGoodsBean) {
        val binding: AdapterCommonPopBinding? = holder.getBinding()
        binding?.let {
            it.adapterCommonPopThumb.loadImageWithFallback(context, item.picIUrl)
            it.popCode.text = context.getString(R.string.goods_update_goods_no, item.productNo)
            // Reads sizeBeanList[0], so an empty size list throws IndexOutOfBoundsException here.
            it.popMoney.text = context.getString(R.string.goods_double_money, item.sizeBeanList[0].proxyPrice)
            it.popIll.setData(item.sizeBeanList)
        }
    }


}
