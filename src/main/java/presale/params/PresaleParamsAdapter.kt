/*
 * Binds PresalePramsItemBean rows into a PresaleParamsItemBinding whose name view shows the bean's
 * value. A selected row gets the primary text colour and the sex_select drawable on the right of
 * the text; an unselected row gets the plain colour and no drawable. Full binds take the state
 * from isSelect, and payload binds take it from the newest payload, which lets the dialog show
 * pending selections without touching the beans. Each holder's data binding is attached when the
 * holder is created.
 */
package presale.params

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.presale.R
import com.quavovik.presale.bean.PresalePramsItemBean
import presale.databinding.PresaleParamsItemBinding
import ui.adapter.BaseBindingAdapter

class PresaleParamsAdapter(layoutResId: Int) : BaseBindingAdapter<Any>(layoutResId) {
    override fun convert(holder: BaseViewHolder, o: Any) {
        // Items that are not a PresalePramsItemBean fail this cast with ClassCastException.
        bindItem(holder, o as PresalePramsItemBean)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun bindItem(holder: BaseViewHolder, bean: PresalePramsItemBean) {
        val binding = holder.getBinding<PresaleParamsItemBinding>()
        if (null != binding) {
            binding.name.text = bean.value
            binding.name.setTextColor(if (bean.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(R.color.presale_pop_font_select))
            if (bean.isSelect) {
                val mStartDrawable = context.getDrawable(R.mipmap.sex_select)
                // setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the bounds
                // already set on the drawable, so they are set to its minimum size first. A null
                // drawable leaves the slot empty.
                mStartDrawable?.setBounds(
                    0,
                    0,
                    mStartDrawable.getMinimumWidth(),
                    mStartDrawable.getMinimumHeight()
                )
                // Only the right slot is used, and the left, top and bottom slots are cleared on
                // every bind.
                binding.name.setCompoundDrawables(null, null, mStartDrawable, null)
            } else {
                binding.name.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    protected override fun convert(holder: BaseViewHolder, o: Any, payloads: List<Any>) {
        bindItemPayloads(holder, o as PresalePramsItemBean, payloads)
    }

    fun bindItemPayloads(
        holder: BaseViewHolder,
        item: PresalePramsItemBean,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind. Otherwise only the newest payload counts: an
        // Int draws the item selected and anything else draws it unselected. The text is left as
        // it is.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding = holder.getBinding<PresaleParamsItemBinding>()
            if (binding != null) {
                if (payloads.last() is Int) {
                    binding.name.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    // A fresh drawable is loaded for each payload bind and sized the same way as
                    // in bindItem.
                    val mStartDrawable = context.getDrawable(R.mipmap.sex_select)
                    mStartDrawable?.setBounds(
                        0,
                        0,
                        mStartDrawable.getMinimumWidth(),
                        mStartDrawable.getMinimumHeight()
                    )
                    binding.name.setCompoundDrawables(null, null, mStartDrawable, null)
                } else {
                    binding.name.setTextColor(ColorUtils.getColor(R.color.presale_pop_font_select))
                    binding.name.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }
}
