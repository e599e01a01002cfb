/*
 * Binds one DeliveryGoodsBean to a RecyclerView row showing name, item number, counts, thumbnail
 * and size list, and passes taps to listener as a DeliveryAction with that item. Factory.create
 * inflates the binding. Callers then use bind for a full refresh or bindPayloads for Int-keyed
 * partial updates. Both paths rely on updateSizeVisibility, which edits the root's
 * RecyclerView.LayoutParams in place. Unlike the other holder, bind sets no background and no
 * start or end margins.
 */
package delivery.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.AppUtils
import app.order.databinding.DeliveryTailBinding
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.order.R
import com.quavovik.order.bean.DeliveryGoodsBean

//尾部的ViewHolder
class DeliveryTailHolder(
    val context: Context,
    val binding: DeliveryTailBinding,
    val listener: ((action: DeliveryAction, item: DeliveryGoodsBean) -> Unit),
) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(context: Context, parent: ViewGroup, listener: ((action: DeliveryAction, item: DeliveryGoodsBean) -> Unit)): DeliveryTailHolder {
            //生成对应的ViewBinding
            val binding = DeliveryTailBinding.inflateTail(LayoutInflater.from(parent.context), parent, false)
            return DeliveryTailHolder(context, binding, listener)
        }
    }

    /**
     * Ten dp in pixels, used only as the bottom margin of a visible row.
     */
    val margin = com.blankj.utilcode.util.ConvertUtils.dp2px(10f)

    fun bind(item: DeliveryGoodsBean, position: Int) {

        //尺码的显示与隐藏
        updateSizeVisibility(item)

        binding.goodsNameText.text = if (TextUtils.isEmpty(item.productName)) "暂无名称" else item.productName
        binding.goodsNoText.text = "货号：${item.goodsNo}"
        binding.totalNumText.text = "共拿${item.numAll}件"
        binding.unsendNumText.text = "${item.numNot}"

        ///图片
        AppUtils.loadImage(binding.thumbImage, context, item.picPath ?: "", R.mipmap.image_null_list_icon)

        //补多拿
        binding.replenishmentText.visibility = if (item.wantReplenishButton) View.VISIBLE else View.GONE
        binding.replenishedText.visibility = if (item.havaReplenishButton) View.VISIBLE else View.GONE

        //确认收货
        binding.confirmReceivedText.visibility = if (!item.orderIdGoodsReceiveList.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Registered again on each bind so the click lambda holds the item currently bound, not
        // one from before recycling; repeated quick taps are debounced.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.replenishmentText, binding.replenishedText, binding.clickView, binding.copyText, binding.confirmReceivedText)
        ) { onActionClick(this@DeliveryTailHolder, item, it) }
    }

    private fun onActionClick(holder: DeliveryTailHolder, item: DeliveryGoodsBean, view: View) {
        // Ids that match no branch do nothing; the replenishment branches match ids named with
        // center rather than tail, exactly as written.
        when (view.id) {
            //进入详情
            R.id.adapter_delivery_tail_click -> holder.listener.invoke(DeliveryAction.GoDetail, item)
            //补多拿
            R.id.adapter_delivery_center_replenishment -> holder.listener.invoke(DeliveryAction.Replenishment, item)
            //已补多拿
            R.id.adapter_delivery_center_replenished -> holder.listener.invoke(DeliveryAction.Replenished, item)
            //复制
            R.id.adapter_delivery_tail_copy -> holder.listener.invoke(DeliveryAction.Copy, item)
            //确认收货
            R.id.adapter_delivery_tail_confirm_received -> holder.listener.invoke(DeliveryAction.ConfirmReceived, item)
        }
    }

    private fun updateSizeVisibility(bean: DeliveryGoodsBean) {
        if (bean.isHide) {
            // Collapses the row to zero height and zero bottom margin; the size list is left
            // unrefreshed while hidden.
            binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply { height = 0;bottomMargin = 0 }
        } else {
            // -2 is WRAP_CONTENT; a null sizeList is shown as an empty list.
            binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply { height = -2;bottomMargin = margin }
            binding.goodsListView.setData(bean.sizeList ?: arrayListOf())
        }
    }

    fun bindPayloads(item: DeliveryGoodsBean, payloads: List<Any>) {
        // Reads only the first payload, so an empty list throws; payloads other than 1, 2 or 3
        // leave the row untouched.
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
