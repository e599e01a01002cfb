/*
 * Binds PresalePramsItemBean rows into a PresaleTimeItemBinding that shows the key text in a
 * selected look (primary text colour, outlined background, visible icon) or an unselected look. A
 * full bind reads isSelect from the bean. A payload bind redraws only the look, so a caller can
 * preview a selection without changing the bean. The data binding is attached when each holder is
 * created and read back in both bind paths.
 */
package presale.params

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.presale.R
import com.quavovik.presale.bean.PresalePramsItemBean
import presale.databinding.PresaleTimeItemBinding
import ui.adapter.BaseBindingAdapter

class PresaleKeyAdapter(layoutResId: Int) : BaseBindingAdapter<Any>(layoutResId) {
    override fun convert(holder: BaseViewHolder, o: Any) {
        // Every item must be a PresalePramsItemBean, because any other type throws
        // ClassCastException on this cast.
        bindItem(holder, o as PresalePramsItemBean)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun bindItem(holder: BaseViewHolder, item: PresalePramsItemBean) {
        // If no binding was attached to the holder, nothing is drawn.
        val binding = holder.getBinding<PresaleTimeItemBinding>()
        if (null !== binding) {
            binding.time.text = item.key
            binding.time.setTextColor(if (item.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(R.color.presale_pop_font_select))
            binding.time.setBackgroundResource(if (item.isSelect) R.drawable.shape_primary_4dp_outline else R.drawable.shape_4dp_fafafa_bg)
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when
            // the selection changes.
            binding.icon.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
        }
    }

    protected override fun convert(holder: BaseViewHolder, o: Any, payloads: List<Any>) {
        bindItemPayloads(holder, o as PresalePramsItemBean, payloads)
    }

    fun bindItemPayloads(
        holder: BaseViewHolder,
        item: PresalePramsItemBean,
        payloads: List<Any?>
    ) {
        // Same payload rule as PresaleParamsAdapter: empty means a full rebind, and an Int newest
        // payload means selected, any other type unselected. The key text is not touched.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding = holder.getBinding<PresaleTimeItemBinding>()
            if (binding != null) {
                if (payloads.last() is Int) {
                    binding.time.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    binding.time.setBackgroundResource(R.drawable.shape_primary_4dp_outline)
                    binding.icon.visibility = View.VISIBLE
                } else {
                    binding.time.setTextColor(ColorUtils.getColor(R.color.presale_pop_font_select))
                    binding.time.setBackgroundResource(R.drawable.shape_4dp_fafafa_bg)
                    binding.icon.visibility = View.INVISIBLE
                }
            }
        }
    }
}
