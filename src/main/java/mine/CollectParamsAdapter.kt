/*
 * Binds grid cells of CollectPramsItemBean: each shows the bean's value, with the primary colour
 * and a check icon when selected and black text with no icon otherwise. A full bind reads only
 * item.isSelect, while a partial bind through bindPayload sets the look from the payload alone, so
 * a cell can show a pending choice the bean does not yet hold. onItemViewHolderCreated attaches
 * the data binding that both paths fetch.
 */
package mine

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.mine.R
import com.quavovik.mine.bean.CollectPramsItemBean
import mine.databinding.CollectParamsItemBinding

class CollectParamsAdapter constructor(layoutResId:Int): BaseBindingAdapter<Any>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder,item as CollectPramsItemBean)
    }

    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        bindPayload(helper,item as CollectPramsItemBean, payloads)
    }

    /**
     * A full bind undoes any pending look set by a payload, since it redraws from the bean's
     * committed isSelect.
     */
    fun bindItem(holder: BaseViewHolder, item: CollectPramsItemBean) {
        val binding = holder.getBinding<CollectParamsItemBinding>()
        binding?.let {
            it.nameText.text = item.value
            it.nameText.setTextColor(
                if (item.isSelect) {  ColorUtils.getColor(R.color.resource_color_primary) }
                else { ColorUtils.getColor(R.color.resource_black) }
            )

            if (item.isSelect) {
                val drawable = context.getDrawable(R.mipmap.sex_select)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                it.nameText.setCompoundDrawables(null, null, drawable, null)
            } else {
                it.nameText.setCompoundDrawables(null, null, null, null)
            }
        }
    }
    fun bindPayload(holder: BaseViewHolder, item: CollectPramsItemBean, payloads:List<*>){
        // An empty payload list rebinds the text too. A partial update reads only the newest payload
        // and ignores item.isSelect.
        if(payloads.isNullOrEmpty()){
            bindItem(holder,item)
        }else{
            val binding = holder.getBinding<CollectParamsItemBinding>()
            binding?.let {
                // An Int payload marks the item as selected, any other payload as unselected
                if (payloads.last() is Int) {
                    it.nameText.setTextColor( ColorUtils.getColor(R.color.resource_color_primary))
                    val drawable = context.getDrawable(R.mipmap.sex_select)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    it.nameText.setCompoundDrawables(null, null, drawable, null)
                } else {
                    it.nameText.setTextColor( ColorUtils.getColor(R.color.resource_black))
                    it.nameText.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding that getBinding later finds on the holder's item view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
