/*
 * Shows each parameter item's key as a text row: a selected row gets the primary color and a check
 * drawable on the right, and an unselected row gets black text and no drawable. The resultMap is
 * keyed by layout position and shared with its owner. It holds pending choices that override each
 * item's isSelect on a full bind. A payload bind ignores both the map and the item and takes the
 * state only from the type of the last payload.
 */
package alliance.params

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AlliancePramsItemBean
import alliance.binding.PramsItemBindingBase
import ui.adapter.BaseBindingAdapter

class ParamsAdapter(@JvmField var resultMap: HashMap<Int, Boolean>) :
    BaseBindingAdapter<AlliancePramsItemBean>(R.layout.adapter_alliance_prams_item) {

    override fun convert(holder: BaseViewHolder, item: AlliancePramsItemBean) {
        val binding = holder.getBinding<PramsItemBindingBase>()
        binding?.nameView?.let {
            it.text = item.key
            val selected = resultMap[holder.layoutPosition] ?: item.isSelect
            it.setTextColor(
                ColorUtils.getColor(
                    if (selected) R.color.resource_color_primary
                    else R.color.resource_black
                )
            )
            // A missing map entry falls back to the item's confirmed state; an explicit entry
            // overrides it.
            if (selected) {
                val drawable = context.getDrawable(R.mipmap.sex_select)
                // setCompoundDrawables draws with the drawable's own bounds, so without setting
                // them here the icon would have no size and would not show.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                it.setCompoundDrawables(null, null, drawable, null)
            } else {
                // Rows are recycled, so the drawable must be cleared here, or a reused holder
                // would keep the check mark from an earlier selected row.
                it.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: AlliancePramsItemBean,
        payloads: List<Any>
    ) {
        // Empty payloads come from setList or notifyDataSetChanged, which need a full bind that
        // reads resultMap and the item.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val binding = holder.getBinding<PramsItemBindingBase>()
            binding?.nameView?.let {
                // An Int payload marks the item as selected, any other payload as unselected.
                if (payloads.last() is Int) {
                    // Only the last payload counts, so if notifyItemChanged(pos, 1) and then
                    // notifyItemChanged(pos, "1") are merged before layout, the row ends up
                    // unselected.
                    it.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    val drawable = context.getDrawable(R.mipmap.sex_select)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    it.setCompoundDrawables(null, null, drawable, null)
                } else {
                    it.setTextColor(ColorUtils.getColor(R.color.resource_black))
                    it.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached once per holder, so getBinding in convert finds it; without this
        // step the binding is null and convert leaves the row untouched.
        DataBindingUtil.bind<PramsItemBindingBase>(viewHolder.itemView)
    }
}
