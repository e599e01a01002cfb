/*
 * Renders selectable search options. A selected row gets the rounded grey background and a visible
 * icon, and an unselected one a white background with the icon gone. Updates that carry a payload
 * change only these selection visuals and leave the label as it is.
 */
package app.order4

import android.view.View
import androidx.databinding.DataBindingUtil
import app.order.databinding.OrderHeaderBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.order.R
import com.quavovik.order.bean.OrderSearchSelectBean
import ui.adapter.BaseBindingAdapter

class OrderSearchSelectAdapter : BaseBindingAdapter<Any?>(R.layout.adapter_order_search_select_item) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        bindItem(holder, item as OrderSearchSelectBean)
    }

    fun bindItem(holder: BaseViewHolder, item: OrderSearchSelectBean) {
        val binding: OrderHeaderBinding? = holder.getBinding()
        binding?.let {
            // A null label shows as empty text.
            it.headerText.text = item.label ?: ""
            it.headerContainer.setBackgroundResource(
                if (item.isSelect == true) R.drawable.shape_8dp_66f0f0f0_bg else R.color.white
            )
            it.headerIcon.visibility = if (item.isSelect == true) View.VISIBLE else View.GONE
        }
    }

    fun updateItem(
        holder: BaseViewHolder,
        item: OrderSearchSelectBean,
        payloads: List<Any>
    ) {
        // With no payload the whole row is rebound, label included; with any payload only the
        // selection state is refreshed.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding: OrderHeaderBinding? = holder.getBinding()
            binding?.let {
                it.headerContainer.setBackgroundResource(
                    if (item.isSelect == true) R.drawable.shape_8dp_66f0f0f0_bg else R.color.white
                )
                it.headerIcon.visibility = if (item.isSelect == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * The adapter calls this overload when a change carries payloads, which routes it to the
     * partial path in updateItem.
     */
    override fun convert(holder: BaseViewHolder, item: Any?, payload: List<Any>) {
        updateItem(holder, item as OrderSearchSelectBean, payload)
    }
}
