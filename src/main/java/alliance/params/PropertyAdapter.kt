/*
 * Binds AllianceOrdersProperty items to a data-binding row that shows the key text, with selected
 * styling (primary color, outlined background, visible icon) or unselected styling (black text,
 * plain background, hidden icon). A full bind reads item.isSelect, while a payload bind reads only
 * the type of the last payload, so a row can show staged state that differs from its bean.
 */
package alliance.params

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceOrdersProperty
import alliance.binding.PresaleTimeItemBindingBase
import ui.adapter.BaseBindingAdapter

class PropertyAdapter(layoutResId: Int) : BaseBindingAdapter<AllianceOrdersProperty>(layoutResId) {

    /**
     * The binding is attached once per holder, so getBinding in both convert methods finds it
     * without inflating again.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // 创建itemView时绑定DataBinding，之后由holder取出
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AllianceOrdersProperty) {
        val binding = holder.getBinding<PresaleTimeItemBindingBase>()
        // Without an attached binding, the row is left untouched.
        if (binding != null) {
            binding.timeView.text = item.key
            binding.timeView.setTextColor(if (item.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(R.color.resource_black))
            binding.timeView.setBackgroundResource(if (item.isSelect) R.drawable.shape_primary_4dp_outline else R.drawable.shape_4dp_fafafa_bg)
            binding.iconImage.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: AllianceOrdersProperty,
        payloads: List<Any>
    ) {
        // An empty payload list comes from an update without a payload, such as
        // notifyDataSetChanged, so the row is redrawn from isSelect.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // 少刷新
            val binding = holder.getBinding<PresaleTimeItemBindingBase>()
            if (binding != null) {
                // Only the latest payload is checked, and item.isSelect is ignored. An Int gives
                // selected styling and anything else gives unselected styling, so callers must
                // send the payload that matches the staged state.
                if (payloads.last() is Int) {
                    binding.timeView.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    binding.timeView.setBackgroundResource(R.drawable.shape_primary_4dp_outline)
                    binding.iconImage.visibility = View.VISIBLE
                } else {
                    binding.timeView.setTextColor(ColorUtils.getColor(R.color.resource_black))
                    binding.timeView.setBackgroundResource(R.drawable.shape_4dp_fafafa_bg)
                    binding.iconImage.visibility = View.INVISIBLE
                }
            }
        }
    }
}
