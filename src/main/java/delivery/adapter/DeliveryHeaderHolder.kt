/*
 * Binds one DeliveryGoodsBean to a RecyclerView row showing trade ID, name, item number, counts,
 * address tag, thumbnail and size list, and sends taps back through listener as a DeliveryAction
 * with that item. Factory.create inflates the binding and builds the holder. Callers then use bind
 * for a full refresh or bindPayloads for partial Int-keyed updates. Both paths share
 * updateSizeVisibility, which edits the root's RecyclerView.LayoutParams in place, so the root
 * must already carry that type of params.
 */
package delivery.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.AppUtils
import app.order.databinding.DeliveryHeaderBinding
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.order.R
import com.quavovik.order.bean.DeliveryGoodsBean

class DeliveryHeaderHolder(
    val context: Context, val binding: DeliveryHeaderBinding,
    val listener: ((action: DeliveryAction, item: DeliveryGoodsBean) -> Unit),
) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(context: Context, parent: ViewGroup, listener: ((action: DeliveryAction, item: DeliveryGoodsBean) -> Unit)): DeliveryHeaderHolder {
            val binding = DeliveryHeaderBinding.inflateHeader(LayoutInflater.from(parent.context), parent, false)
            return DeliveryHeaderHolder(context, binding, listener)
        }
    }

    /**
     * Ten dp in pixels, computed once per holder and used for the start, end and bottom margins.
     */
    val margin = com.blankj.utilcode.util.ConvertUtils.dp2px(10f)

    fun bind(item: DeliveryGoodsBean, position: Int) {

        //尺码的显示与隐藏
        updateSizeVisibility(item)

        binding.tradeIdText.text = "交易ID: ${item.tid}"
        binding.goodsNameText.text = if (TextUtils.isEmpty(item.productName)) "暂无名称" else item.productName
        binding.goodsNoText.text = "货号：${item.goodsNo}"
        binding.totalNumText.text = "共拿${item.numAll}件"
        binding.unsendNumText.text = "${item.numNot}"

        //得物仓
        if (!TextUtils.isEmpty(item.tradeAddressTag)) {
            binding.deliveryAddressText.visibility = View.VISIBLE
            binding.deliveryAddressText.text = item.tradeAddressTag
        } else {
            binding.deliveryAddressText.visibility = View.GONE
        }

        //单独或组合的两
        if (item.isSingle) {
            //单独的两
            binding.root.setBackgroundResource(R.drawable.shape_10dp_white)
            val lp = (binding.root.layoutParams as RecyclerView.LayoutParams)
            // Example: isHide false gives margin, the same value updateSizeVisibility set; a
            // hidden single row keeps 0 so the collapsed row takes no space.
            lp.bottomMargin = if (item.isHide) 0 else margin
            lp.marginStart = margin
            lp.marginEnd = margin
            binding.root.layoutParams = lp
        } else {
            //组合的两
            binding.root.setBackgroundResource(R.drawable.shape_10dp_white_up)
            val lp = (binding.root.layoutParams as RecyclerView.LayoutParams)
            lp.bottomMargin = 0
            lp.marginStart = margin
            lp.marginEnd = margin
            binding.root.layoutParams = lp
        }

        ///图片
        AppUtils.loadImage(binding.thumbImage, context, item.picPath ?: "", R.mipmap.image_null_list_icon)

        //补多拿
        binding.replenishmentText.visibility = if (item.wantReplenishButton) View.VISIBLE else View.GONE
        binding.replenishedText.visibility = if (item.havaReplenishButton) View.VISIBLE else View.GONE

        //确认收货
        binding.confirmReceivedText.visibility = if (!item.orderIdGoodsReceiveList.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Re-registered on every bind so the lambda captures the current item, meaning a recycled
        // holder reports the item last bound to it; repeated quick taps are debounced.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.replenishmentText, binding.replenishedText, binding.clickView, binding.copyText, binding.confirmReceivedText)
        ) { onActionClick(this@DeliveryHeaderHolder, item, it) }
    }

    private fun onActionClick(holder: DeliveryHeaderHolder, item: DeliveryGoodsBean, view: View) {
        // Maps the tapped view's id to an action; an id matching no branch is ignored, and holder
        // is always the one passed from bind.
        when (view.id) {
            //进入详情
            R.id.adapter_delivery_header_click -> holder.listener.invoke(DeliveryAction.GoDetail, item)
            //补多拿
            R.id.adapter_delivery_header_replenishment -> holder.listener.invoke(DeliveryAction.Replenishment, item)
            //已补多拿
            R.id.adapter_delivery_header_replenished -> holder.listener.invoke(DeliveryAction.Replenished, item)
            //复制
            R.id.adapter_delivery_header_copy -> holder.listener.invoke(DeliveryAction.Copy, item)
            //确认收货
            R.id.adapter_delivery_header_confirm_received -> holder.listener.invoke(DeliveryAction.ConfirmReceived, item)
        }
    }

    private fun updateSizeVisibility(bean: DeliveryGoodsBean) {
        if (bean.isHide) {
            // Height 0 with no bottom margin collapses the row while it stays in the adapter; the
            // size list is not refreshed while hidden.
            binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply { height = 0;bottomMargin = 0 }
        } else {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which restores natural height; a null
            // sizeList is shown as an empty list.
            binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply { height = -2;bottomMargin = margin }
            binding.goodsListView.setData(bean.sizeList ?: arrayListOf())
        }
    }

    fun bindPayloads(item: DeliveryGoodsBean, payloads: List<Any>) {
        // Only the first payload is read, and an empty list throws, so callers must pass at least
        // one; values other than the Ints 1, 2 and 3 change nothing.
        val payload = payloads[0]
        if (payload == 1) {
            //刷新尺码
            binding.goodsListView.setData(item.sizeList ?: arrayListOf())

            //补多拿
            binding.replenishmentText.visibility = if (item.wantReplenishButton) View.VISIBLE else View.GONE
            binding.replenishedText.visibility = if (!item.havaReplenishButton) View.GONE else View.VISIBLE

        } else if (payload == 2) {
            //尺码可见性
            updateSizeVisibility(item)

        } else if (payload == 3) {
            //隐藏确认收货并刷新尺码
            binding.confirmReceivedText.visibility = View.GONE
            binding.goodsListView.setData(item.sizeList ?: arrayListOf())
        }
    }

}
