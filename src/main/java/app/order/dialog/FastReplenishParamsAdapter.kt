/*
 * RecyclerView adapter that renders each replenish parameter as a name label. A selected label is
 * drawn in the primary color with a trailing check drawable. A full bind reads the item's isSelect
 * flag. A payload bind restyles the label from the payload's type alone, without reading the item.
 * Item views are bound to data binding when their holder is created, so that both convert
 * overloads can fetch the binding later.
 */
package app.order.dialog

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.order.R
import com.quavovik.order.bean.FastReplnishPramsItemBean
import app.order.databinding.AdapterReplenishParamsBindingBase
import ui.adapter.BaseBindingAdapter

class FastReplenishParamsAdapter(layoutResId: Int) :
    BaseBindingAdapter<FastReplnishPramsItemBean>(
        layoutResId
    ) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // getBinding in convert returns the binding created here; when it is null, both overloads
        // return without touching the row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: FastReplnishPramsItemBean
    ) {
        val binding = holder.getBinding<AdapterReplenishParamsBindingBase>()
            ?: return
        binding.nameText.text = item.name
        binding.nameText.setTextColor(
            if (item.isSelect)
                ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(
                R.color.order_fast_replenish_pramas_text
            )
        )
        if (item.isSelect) {
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size first; a missing drawable leaves the label with no right-hand icon.
            val drawable = context.getDrawable(R.mipmap.sex_select)
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            binding.nameText.setCompoundDrawables(null, null, drawable, null)
        } else {
            // Recycled views may still carry the check from an earlier selected item, so the
            // drawable is cleared explicitly.
            binding.nameText.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: FastReplnishPramsItemBean,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full rebind. Otherwise only the latest payload is examined, and the
        // name text is left as it is.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val binding = holder.getBinding<AdapterReplenishParamsBindingBase>()
                ?: return
            // An Int payload marks the item as selected, any other payload as unselected
            if (payloads.last() is Int) {
                binding.nameText.setTextColor(
                    ColorUtils.getColor(
                        R.color.resource_color_primary
                    )
                )
                val drawable = context.getDrawable(R.mipmap.sex_select)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                binding.nameText.setCompoundDrawables(null, null, drawable, null)
            } else {
                binding.nameText.setTextColor(
                    ColorUtils.getColor(
                        R.color.order_fast_replenish_pramas_text
                    )
                )
                binding.nameText.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
