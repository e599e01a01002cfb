/*
 * Fills one goods row of the fast-replenish list from a FastReplenishBean and passes debounced
 * taps on the whole row to the listener the adapter supplies. create inflates the row layout and
 * wraps it together with that context and listener.
 */
package app.order.fastreplenish

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.loadImageWithFallback
import app.order.databinding.FastReplenishGoodsBinding
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.order.R
import com.quavovik.order.bean.FastReplenishBean

class GoodsViewHolder(
    private val mContext: Context,
    private val binding: FastReplenishGoodsBinding,
    private val listener: (FastReplenishBean) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(item: FastReplenishBean, position: Int) {
        // A null or empty title shows the fixed placeholder name.
        binding.nameText.text = if (TextUtils.isEmpty(item.title)) "暂无名称" else item.title
        binding.goodsNoText.text = item.goodsNo
        // A missing proxyPrice is formatted as 0.0 rather than left blank.
        binding.priceText.text = mContext.getString(R.string.order_money_double, item.proxyPrice ?: 0.0)
        binding.discountText.text = "${item.vipDiscount}折"

        binding.thumbImage.loadImageWithFallback(
            mContext,
            item.picUrl ?: "",
            R.mipmap.image_null_list_icon
        )

        // Each bind replaces the row's click listener, so a recycled row reports its current bean;
        // repeated taps within the debounce window are dropped.
        ClickUtils.applySingleDebouncing(itemView) {
            listener(item)
        }
    }

    fun bindWithPayload(item: FastReplenishBean, payloads: MutableList<Any>) {

    }

    companion object {
        fun create(context: Context, parent: ViewGroup, listener: (FastReplenishBean) -> Unit): GoodsViewHolder {
            val binding = FastReplenishGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GoodsViewHolder(context, binding, listener)
        }
    }
}
