/*
 * Binds one delivery row of the center layout: product name, goods number, total and unsent
 * counts, thumbnail, a size list and two replenishment buttons whose visibility comes from the
 * bean's flags. DeliveryGoodsAdapter calls bind for a full bind and bindPayloads for a partial
 * one, and both go through updateLayout, which collapses or restores the row. Clicks on four views
 * become a DeliveryAction, which is passed with the bean to the listener given at construction.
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
import app.order.databinding.DeliveryListCenterBinding
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.order.R
import com.quavovik.order.bean.DeliveryGoodsBean

class DeliveryCenterViewHolder(
    private val mContext: Context,
    private val binding: DeliveryListCenterBinding,
    private val listener: (DeliveryAction,DeliveryGoodsBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        /**
         * Inflates with attachToRoot false because RecyclerView adds the view itself. Inflation
         * uses the parent's context, while the context passed in is kept for image loading.
         */
        fun create(context: Context, parent: ViewGroup,listener: (DeliveryAction,DeliveryGoodsBean) -> Unit): DeliveryCenterViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DeliveryListCenterBinding.inflate(layoutInflater, parent, false)
            return DeliveryCenterViewHolder(context,binding,listener)
        }
    }

    /**
     * updateLayout runs first so the row's height and size list follow isHide before the texts are
     * filled; position is not used.
     */
    fun bind(item: DeliveryGoodsBean,position:Int) {
        updateLayout(item)
        binding.apply {
            // A null or empty productName shows a fixed placeholder label instead.
            adapterDeliveryCenterGoodsName.text = if (TextUtils.isEmpty(item.productName)) "暂无名称" else item.productName
            adapterDeliveryCenterGoodsNo.text = "货号：${item.goodsNo}"
            adapterDeliveryCenterTotalNum.text = "共拿${item.numAll}件"
            adapterDeliveryCenterUnsendNum.text = "${item.numNot}"
            // A null picPath is turned into an empty string before loading.
            adapterDeliveryCenterThumb.loadImage(mContext, item.picPath?:"",R.mipmap.image_null_list_icon)
            // The two button flags are read independently, so both buttons, one of them or neither
            // can show.
            adapterDeliveryCenterReplenishment.isVisible = item.wantReplenishButton
            adapterDeliveryCenterReplenished.isVisible = item.havaReplenishButton
            // The listener is set again on each bind so the lambda holds the current item rather
            // than one a recycled holder showed earlier; the debounce drops rapid repeat clicks.
            ClickUtils.applySingleDebouncing(arrayOf(adapterDeliveryCenterReplenishment, adapterDeliveryCenterReplenished, adapterDeliveryCenterClick,adapterDeliveryCenterCopy)) {
                onItemClick(item,it)
            }
        }
    }

    /**
     *  1-刷新尺码列表和补货按钮
     *  2-刷新显示状态和尺码列表
     *  3-仅刷新尺码列表
     */
    fun bindPayloads(item: DeliveryGoodsBean,payloads:List<Any>) {
        // Only the first payload is read, so payloads [3, 1] refreshes just the size list. The
        // adapter calls this only with a non-empty list, so payloads[0] exists; any value other
        // than 1, 2 or 3 leaves the row unchanged.
        when(payloads[0]){
            1->{ //刷新尺码列表和补货按钮
                binding.apply {
                    // A null sizeList becomes an empty list, so the size view is cleared instead
                    // of keeping a recycled row's sizes.
                    adapterDeliveryCenterList.setData(item.sizeList ?: arrayListOf())
                    adapterDeliveryCenterReplenishment.isVisible = item.wantReplenishButton
                    adapterDeliveryCenterReplenished.isVisible = item.havaReplenishButton
                }
            }
            // Unlike a full bind, the texts and click listeners are left as they were.
            2->{ updateLayout(item) } //刷新显示状态和尺码列表
            3->{ binding.adapterDeliveryCenterList.setData(item.sizeList ?: arrayListOf()) } //仅刷新尺码列表
        }
    }

    /**
     * Hides a row by giving it zero height instead of removing it, so adapter positions stay
     * unchanged. A visible row gets wrap_content and has its size list redrawn, but a hidden row's
     * size list is not touched.
     */
    fun updateLayout(bean: DeliveryGoodsBean) {
        if (bean.isHide) {
            //隐藏
            val params = binding.adapterDeliveryCenterCl.layoutParams as RecyclerView.LayoutParams
            params.height = 0
            // Assigning the params back is what requests a new layout; changing the object alone
            // would not remeasure the row.
            binding.adapterDeliveryCenterCl.layoutParams = params
        } else {
            val params = binding.adapterDeliveryCenterCl.layoutParams as RecyclerView.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.adapterDeliveryCenterCl.layoutParams = params
            binding.adapterDeliveryCenterList.setData(bean.sizeList ?: arrayListOf())
        }
    }

    private fun onItemClick(item: DeliveryGoodsBean,view: View) {
        // Maps the clicked view's id to an action; an id not listed here sends nothing.
        when(view.id) {
            R.id.adapter_delivery_center_click -> { listener(DeliveryAction.GoDetail, item) }
            R.id.adapter_delivery_center_replenishment -> { listener(DeliveryAction.Replenishment, item) }
            R.id.adapter_delivery_center_replenished -> { listener(DeliveryAction.Replenished, item) }
            R.id.adapter_delivery_center_copy -> { listener(DeliveryAction.Copy, item) }
        }
    }
}
