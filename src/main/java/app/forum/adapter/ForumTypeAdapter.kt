/*
 * Shows each ForumTypeProperty's key in a data-bound row, coloured with the primary colour when
 * the item is selected and a fixed gray otherwise. onItemViewHolderCreated attaches a binding to
 * every new row view so both convert overloads can fetch it. The payload overload handles partial
 * refreshes by recolouring only, and treats an Int as the last payload as meaning selected.
 */
package app.forum.adapter

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumTypeProperty
import binding.SearchTypeBinding
import ui.adapter.BaseBindingAdapter

class ForumTypeAdapter(layoutResId: Int) : BaseBindingAdapter<ForumTypeProperty>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ForumTypeProperty) {
        val binding = holder.getBinding<SearchTypeBinding>() ?: return
        binding.run {
            typeText.text = item.key
            typeText.setTextColor(if (item.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else (Color.parseColor("#666666")))
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ForumTypeProperty,
        payloads: List<Any>
    ) {
        // With no payloads this is a full rebind, so it falls back to the two-argument convert,
        // which also sets the text.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val binding = holder.getBinding<SearchTypeBinding>() ?: return
            binding.run {
                // Only the last payload counts: an Int gives the primary colour and anything else
                // gives gray, without touching the text or reading item.isSelect.
                if (payloads.last() is Int) {
                    typeText.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                } else {
                    typeText.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a binding to the item view so that getBinding in convert can find it; convert
        // returns early when no binding is found.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
