/*
 * Renders sales-type tabs that show a name plus a selected or unselected style. A full bind sets
 * the text and the style. A payload bind only restyles, so flipping isSelect and notifying with a
 * payload repaints the tab without resetting its text. The binding is attached in
 * onItemViewHolderCreated, which lets both paths read it from the holder.
 */
package home.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.home.binding.AbstractSalesTabItemBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.HomeSalesTypeBean
import ui.adapter.BaseBindingAdapter

class SalesTabAdapter : BaseBindingAdapter<Any>(R.layout.adapter_home_sales_tab_item) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as HomeSalesTypeBean)
    }

    fun bindItem(holder: BaseViewHolder, item: HomeSalesTypeBean) {
        val binding: AbstractSalesTabItemBinding = holder.getBinding() ?: return
        binding.salesTabText.setText(item.name)
        // A selected tab gets the primary-color text and the outline drawable. Any other tab gets
        // grey #797878 text and the plain background drawable.
        if (item.isSelect) {
            binding.salesTabText.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
            binding.salesTabRoot.setBackgroundResource(R.drawable.shape_5dp_f65730_outline)
        } else {
            binding.salesTabText.setTextColor(Color.parseColor("#797878"))
            binding.salesTabRoot.setBackgroundResource(R.drawable.shape_5dp_efefef_bg)
        }
    }

    /**
     * The payload contents are never inspected. Any non-empty list leads to the same restyle, and
     * an empty list falls back to the full bind.
     */
    fun bindItemWithPayloads(holder: BaseViewHolder, item: HomeSalesTypeBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding: AbstractSalesTabItemBinding = holder.getBinding() ?: return
            if (item.isSelect) {
                binding.salesTabText.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                binding.salesTabRoot.setBackgroundResource(R.drawable.shape_5dp_f65730_outline)
            } else {
                binding.salesTabText.setTextColor(Color.parseColor("#797878"))
                binding.salesTabRoot.setBackgroundResource(R.drawable.shape_5dp_efefef_bg)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * The payload overload of convert is routed here, while the plain overload goes straight to
     * bindItem.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        bindItemWithPayloads(holder, item as HomeSalesTypeBean, payloads)
    }
}
