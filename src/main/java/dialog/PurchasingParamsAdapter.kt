/*
 * Binds each purchasing parameter to a grid cell whose name turns the primary colour and gains a
 * right-hand check icon when selected. A full bind reads the pending state from the map shared
 * with PurchasingParamsDialog, keyed by adapter position, and falls back to the bean's isSelect. A
 * payload bind restyles the cell from the payload alone, which the dialog sends as 1 for selected
 * and "1" for unselected.
 */
package dialog

import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.quavovik.home.R
import com.quavovik.home.bean.PurchasingPramsBean
import app.home.binding.PurchasingParamsItemBinding

/**
 * This is the dialog's own map, and it is only read here, so pending changes the dialog makes show
 * up on the next full bind.
 */
class PurchasingParamsAdapter(private val selectionMap: HashMap<Int, Boolean>) : BaseBindingAdapter<Any>(R.layout.adapter_purchasing_prams_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding at creation so that getBinding can return it in both bind methods.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun bindItem(holder: BaseViewHolder, item: PurchasingPramsBean) {
        val binding = holder.getBinding<ViewDataBinding>() as PurchasingParamsItemBinding?
        if (binding == null) {
            return
        }
        binding.name.text = item.name
        // A pending entry at this position overrides the confirmed isSelect.
        val selected = selectionMap[holder.layoutPosition] ?: item.isSelect
        binding.name.setTextColor(
            if (selected)
                ColorUtils.getColor(R.color.resource_color_primary)
            else
                ColorUtils.getColor(R.color.resource_black))
        if (selected) {
            val drawable: Drawable? = context.getDrawable(R.mipmap.sex_select)
            if (drawable != null) {
                // setCompoundDrawables draws with the bounds as given, so without this the icon
                // would have zero size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            }
            binding.name.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.name.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Empty payloads mean a full bind. Otherwise only the latest payload counts: an Int draws the
     * selected state, and anything else draws the unselected state.
     */
    fun bindPayload(holder: BaseViewHolder, item: PurchasingPramsBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding = holder.getBinding<ViewDataBinding>() as PurchasingParamsItemBinding?
            if (binding == null) {
                return
            }
            // RecyclerView may merge several changes to one cell into a single list, so only the
            // last entry counts: [1, "1"] draws unselected.
            if (payloads.last() is Int) {
                binding.name.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                val drawable = context.getDrawable(R.mipmap.sex_select)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                binding.name.setCompoundDrawables(null, null, drawable, null)
            } else {
                binding.name.setTextColor(ColorUtils.getColor(R.color.resource_black))
                binding.name.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Throws ClassCastException for any item that is not a PurchasingPramsBean.
        bindItem(holder, item as PurchasingPramsBean)
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        bindPayload(holder, item as PurchasingPramsBean, payloads)
    }

}
