/*
 * Binds a goods row: name, goods number, counts, thumbnail, size list, an optional trade address
 * tag, the replenishment buttons, and a title shown only when orderIdGoodsReceiveList is
 * non-empty. A full bind goes through bind and a partial one through bindPayloads. Both use
 * updateLayout to collapse or restore the row, and that method also sets the 10 dp bottom gap.
 * Clicks on five views become DeliveryAction values, ConfirmReceived among them, which are sent
 * with the bean to the listener.
 */
package delivery.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.util.loadImage
import app.order.databinding.AdapterDeliveryListGoodsBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.order.R
import com.quavovik.order.bean.DeliveryGoodsBean

class GoodsViewHolder(
    private val mContext: Context,
    private val binding: AdapterDeliveryListGoodsBinding,
    private val listener: (DeliveryAction, DeliveryGoodsBean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Converted to pixels once per holder so updateLayout can restore the gap after a hidden row
     * has set it to 0.
     */
    private val bottomMarginPx = ConvertUtils.dp2px(10f)

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            listener: (DeliveryAction, DeliveryGoodsBean) -> Unit,
        ): GoodsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = AdapterDeliveryListGoodsBinding.inflate(layoutInflater, parent, false)
            return GoodsViewHolder(context, binding, listener)
        }
    }

    /**
     * updateLayout runs first so height, margin and size list follow isHide; position is not used.
     */
    fun bind(item: DeliveryGoodsBean, position: Int) {
        updateLayout(item)
        binding.apply {
            // A null or empty orderIdGoodsReceiveList hides this view.
            titleText.isVisible = !item.orderIdGoodsReceiveList.isNullOrEmpty()
            colorText.text = if (TextUtils.isEmpty(item.productName)) "暂无名称" else item.productName
            sizeText.text = "货号：${item.goodsNo}"
            stockText.text = "共拿${item.numAll}件"
            labelText.text = "${item.numNot}"
            goodsImage.loadImage(mContext, item.picPath ?: "", R.mipmap.image_null_list_icon)
            totalText.isVisible = item.wantReplenishButton
            remarkText.isVisible = item.havaReplenishButton
            // countText appears only for a non-empty tradeAddressTag. The else branch is needed
            // because a recycled holder may still show the previous row's tag.
            if (!TextUtils.isEmpty(item.tradeAddressTag)) {
                countText.isVisible = true
                countText.text = item.tradeAddressTag
            } else {
                countText.isVisible = false
            }
            // The listener is set again on every bind so the lambda holds the current item, not
            // one a recycled holder showed earlier; the debounce drops rapid repeat clicks.
            ClickUtils.applySingleDebouncing(arrayOf(totalText, remarkText, divider, priceText, titleText)) {
                onItemClick(item, it)
            }
        }
    }

    /**
     *  1-刷新尺码列表和补货按钮
     *  2-刷新显示状态和尺码列表
     *  3-隐藏确认收货按钮并刷新尺码列表
     */
    fun bindPayloads(item: DeliveryGoodsBean, payloads: List<Any>) {
        // Only payloads[0] counts, and the adapter never calls this with an empty list. Case 1
        // leaves titleText and the texts alone, and case 3 hides titleText without checking
        // orderIdGoodsReceiveList. Any other value changes nothing.
        when (payloads[0]) {
            1 -> { //仅刷新尺码列表和补货按钮
                binding.apply {
                    sizeLayout.setData(item.sizeList ?: arrayListOf())
                    totalText.isVisible = item.wantReplenishButton
                    remarkText.isVisible = item.havaReplenishButton
                }
            }

            2 -> { updateLayout(item) }
            3 -> {
                binding.titleText.isVisible = false
                binding.sizeLayout.setData(item.sizeList ?: arrayListOf())
            }
        }
    }

    /**
     * A clicked view whose id is not listed sends no action.
     */
    private fun onItemClick(item: DeliveryGoodsBean, view: View) {
        when (view.id) {
            R.id.adapter_delivery_goods_click -> listener(DeliveryAction.GoDetail, item)
            R.id.adapter_delivery_goods_replenishment -> listener(DeliveryAction.Replenishment, item)
            R.id.adapter_delivery_goods_replenished -> listener(DeliveryAction.Replenished, item)
            R.id.adapter_delivery_goods_copy -> listener(DeliveryAction.Copy, item)
            R.id.adapter_delivery_goods_confirm_received-> listener(DeliveryAction.ConfirmReceived, item)
        }
    }

    /**
     * A hidden row keeps its place in the adapter with zero height and zero bottom margin, so no
     * gap is left. A shown row gets wrap_content, the 10 dp margin and a redrawn size list, while
     * a hidden row's size list is left as it is.
     */
    private fun updateLayout(bean: DeliveryGoodsBean) {
        if (bean.isHide) {
            //隐藏
            val params = binding.goodsLayout.layoutParams as RecyclerView.LayoutParams
            params.height = 0
            params.bottomMargin = 0
            // Reassigning the params is what requests a new layout pass; changing the object alone
            // would not.
            binding.goodsLayout.layoutParams = params
        } else {
            //显示
            val params = binding.goodsLayout.layoutParams as RecyclerView.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.bottomMargin = bottomMarginPx
            binding.goodsLayout.layoutParams = params
            binding.sizeLayout.setData(bean.sizeList ?: arrayListOf())
        }
    }

}
