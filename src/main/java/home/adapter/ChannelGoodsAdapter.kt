/*
 * Binds channel goods rows. Each item is cast to ChannelGoodsBean, its picture is loaded with a
 * fallback icon, and its label shows either a masked price or a discounted price formatted through
 * a string resource. computeDiscountPrice supplies the discounted price. onItemViewHolderCreated
 * attaches the data binding, which lets convert fetch it from the holder.
 */
package home.adapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.common.util.NumberCalc
import app.common.util.loadImageWithFallback
import app.home.binding.ImageTextBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.ChannelGoodsBean
import ui.adapter.BaseBindingAdapter

class ChannelGoodsAdapter(layoutId: Int, showPrice: Boolean) :
    BaseBindingAdapter<Any>(layoutId) {

    val showPrice: Boolean

    init {
        this.showPrice = showPrice
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as ChannelGoodsBean
        val binding: ImageTextBinding = holder.getBinding() ?: return
        binding.icon.loadImageWithFallback(
            context,
            bean.picPath,
            R.mipmap.image_null_icon
        )
        // The masked text stays in place unless the adapter was built with showPrice true.
        var text = "¥***"
        if (showPrice) {
            val discountPrice = computeDiscountPrice(bean)
            text = context.getString(R.string.home_money_double, discountPrice)
        }
        binding.label.setText(text)
    }

    /**
     * Multiplies marketPrice by discount and divides the result by 10.0, with 2 passed as the
     * scale argument to both NumberCalc calls. Read that way, a discount of 8 on 100.0 gives 80.0.
     */
    fun computeDiscountPrice(bean: ChannelGoodsBean): Double {
        val originPrice = bean.marketPrice
        val discount = bean.discount
        return NumberCalc.divide2(
            NumberCalc.multiplyScaled(originPrice, discount.toDouble(), 2),
            10.0,
            2
        )
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
