/*
 * Shows each RecordPramsItemBean as one text view, through a data binding attached when the holder
 * is created. A full bind writes item.key and picks the highlighted or plain color and background
 * from isSelect. A bind with payloads only restyles the row and keeps the text from the last full
 * bind. Every item is cast to RecordPramsItemBean, so the list must hold nothing else.
 */
package app.datepicker

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import app.wallet.databinding.AbstractSimpleTextBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.RecordPramsItemBean
import ui.adapter.BaseBindingAdapter

/**
 * Items are typed Any, but both convert overrides cast to RecordPramsItemBean, so any other
 * element throws ClassCastException during binding.
 */
class RecordParamsAdapter(@LayoutRes layoutResId: Int) : BaseBindingAdapter<Any>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as RecordPramsItemBean)
    }

    fun bindItem(
        holder: BaseViewHolder,
        item: RecordPramsItemBean
    ) {
        // The binding is only looked up here, not created; it exists because
        // onItemViewHolderCreated bound it, and if it is null the row is left unstyled.
        val binding = DataBindingUtil.getBinding<AbstractSimpleTextBinding>(holder.itemView)
        if (binding != null) {
            binding.textView.text = item.key
            binding.textView.setTextColor(if (item.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(R.color.resource_black))
            binding.textView.setBackgroundResource(if (item.isSelect) R.drawable.shape_4dp_10_f65730_outline else R.drawable.shape_4dp_f6f5f5)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        bindItemWithPayloads(holder, item as RecordPramsItemBean, payloads)
    }

    fun bindItemWithPayloads(
        holder: BaseViewHolder,
        item: RecordPramsItemBean,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, such as notifyItemChanged called with no
        // payload, so the key text is rewritten as well.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding = DataBindingUtil.getBinding<AbstractSimpleTextBinding>(holder.itemView)
            if (binding != null) {
                // Only the latest payload is checked. Int selects the highlighted style, anything
                // else the plain one, and the text is left as is.
                if (payloads.last() is Int) {
                    binding.textView.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    binding.textView.setBackgroundResource(R.drawable.shape_4dp_10_f65730_outline)
                } else {
                    binding.textView.setTextColor(ColorUtils.getColor(R.color.resource_black))
                    binding.textView.setBackgroundResource(R.drawable.shape_4dp_f6f5f5)
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding to each new item view once, so getBinding in both bind paths can
        // find it later.
        DataBindingUtil.bind<AbstractSimpleTextBinding>(viewHolder.itemView)
    }

}
