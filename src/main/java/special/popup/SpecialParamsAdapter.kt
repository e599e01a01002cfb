/*
 * Binds filter items to a text cell whose label shows the item name, in one color when isSelect is
 * set and another when it is not. A full bind sets both the name and the color. A bind with a
 * non-empty payload list, as sent by notifyItemChanged with a payload, only recolors the existing
 * text.
 */
package special.popup

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialFilterItemBean
import app.special.TextRelativeBaseBinding
import ui.adapter.BaseBindingAdapter

class SpecialParamsAdapter : BaseBindingAdapter<SpecialFilterItemBean>(R.layout.adapter_special_index_prams_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches data binding to each new item view so that convert can fetch it from the
        // holder.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialFilterItemBean) {
        (holder.getBinding<TextRelativeBaseBinding>())?.let {
            it.nameText.text = item.name
            it.nameText.setTextColor(Color.parseColor(if (item.isSelect) "#F65730" else "#111111"))
        }
    }

    override fun convert(holder: BaseViewHolder, item: SpecialFilterItemBean, payloads: List<Any>) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            holder.getBinding<TextRelativeBaseBinding>()?.apply {
                nameText.setTextColor(Color.parseColor(if (item.isSelect) "#F65730" else "#111111"))
            }
        }
    }
}
