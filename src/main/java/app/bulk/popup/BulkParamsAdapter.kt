/*
 * Binds each filter option to a grid cell that shows its value text. A selected cell gets the
 * primary colour and the sex_select drawable on the right; an unselected cell gets the other
 * colour and no drawable. The full bind reads the bean's isSelect. The payload bind lets the popup
 * change how a cell looks without changing the bean. onItemViewHolderCreated attaches the data
 * binding that both bind paths fetch with getBinding.
 */
package app.bulk.popup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import app.bulk.binding.BaseSpecialParamsItemBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.bulk.R
import com.quavovik.bulk.bean.BulkPramsItemBean
import ui.adapter.BaseBindingAdapter

class BulkParamsAdapter(@LayoutRes layoutResId: Int) :
    BaseBindingAdapter<BulkPramsItemBean>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: BulkPramsItemBean) {
        val binding = holder.getBinding<BaseSpecialParamsItemBinding>()
        binding?.let {
            it.nameTv.text = item.value
            it.nameTv.setTextColor(if (item.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(R.color.bulk_filter_font_select))
            if (item.isSelect) {
                val drawable = context.getDrawable(R.mipmap.sex_select)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                it.nameTv.setCompoundDrawables(null, null, drawable, null)
            } else {
                // Holders are recycled, so the drawable is cleared even if this cell never had
                // one, or a cell that was selected before would keep it.
                it.nameTv.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this bind, getBinding in both convert methods finds no binding, and the let
        // blocks leave the cell blank.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Reads only the latest payload and never isSelect, so pending selections show without touching the
     * bean; the popup sends 1 or "1".
     */
    override fun convert(holder: BaseViewHolder, item: BulkPramsItemBean, payloads: List<Any>) {
        // An empty payload list means a full rebind, for example after notifyDataSetChanged, so
        // the bean-driven convert decides the look.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        val binding = holder.getBinding<BaseSpecialParamsItemBinding>()
        binding?.let {
            // An Int payload marks the item as selected, any other payload as unselected
            if (payloads.last() is Int) {
                it.nameTv.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                val drawable = context.getDrawable(R.mipmap.sex_select)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                it.nameTv.setCompoundDrawables(null, null, drawable, null)
            } else {
                it.nameTv.setTextColor(ColorUtils.getColor(R.color.bulk_filter_font_select))
                it.nameTv.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
