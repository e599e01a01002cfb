/*
 * Binds filter-option rows, where selection shows as the title color plus a trailing check
 * drawable. A full bind reads the title, the item's isSelect flag and resultMap, which is keyed by
 * layout position. A partial bind with payloads restyles only the color and drawable and leaves
 * the title text alone.
 */
package app.special.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialFilterItemBean
import app.special.RelativeTextBaseBinding
import ui.adapter.BaseBindingAdapter

class SpecialFilterAdapter(var resultMap : HashMap<Int, Boolean>) : BaseBindingAdapter<SpecialFilterItemBean>(R.layout.adapter_special_prams_item) {

    override fun convert(holder: BaseViewHolder, item: SpecialFilterItemBean) {
        bindFilterItem(holder,item)
    }

    /**
     * Partial refresh. A latest payload of type Int styles the row as selected, any other latest
     * payload styles it as unselected, and an empty list falls back to a full bind.
     */
    override fun convert(holder: BaseViewHolder, item: SpecialFilterItemBean, payloads: List<Any>) {
        bindPayload(holder,item,payloads)
    }

    fun bindFilterItem(baseViewHolder: BaseViewHolder, lookFilterItemBean: SpecialFilterItemBean) {
        val binding = baseViewHolder.getBinding<RelativeTextBaseBinding>()
        if(binding!=null){
            binding.titleText.text = lookFilterItemBean.name
            // Text color follows only isSelect, but the drawable below also appears when resultMap
            // marks this position true. So a row can show the check icon in the unselected color.
            binding.titleText.setTextColor(if (lookFilterItemBean.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(
                R.color.special_filter_font_select))
            // A position missing from resultMap gives null, and the ==true comparison treats that
            // as unselected.
            if (lookFilterItemBean.isSelect || (resultMap[baseViewHolder.layoutPosition]==true)){
                val drawable = context.getDrawable(R.mipmap.sex_select)
                // setCompoundDrawables draws with the drawable's bounds, so they are set to its
                // minimum size first.
                drawable!!.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                binding.titleText.setCompoundDrawables(null,null,drawable,null)
            }else{
                // Clearing is needed because a recycled holder may still carry the icon from the
                // row it showed before.
                binding.titleText.setCompoundDrawables(null,null,null,null)
            }
        }
    }

    fun bindPayload(holder: BaseViewHolder, item: SpecialFilterItemBean, payloads: List<Any?>){

        if (!payloads.isNullOrEmpty()) {
            val binding = holder.getBinding<RelativeTextBaseBinding>()
            if(binding!=null){
                // An Int payload marks the item as selected
                if(payloads.last() is Int){
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    val drawable = context.getDrawable(R.mipmap.sex_select)
                    drawable!!.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                    binding.titleText.setCompoundDrawables(null,null,drawable,null)
                }else{
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.special_filter_font_select))
                    binding.titleText.setCompoundDrawables(null,null,null,null)
                }
            }
        } else {
            bindFilterItem(holder,item)
        }
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The bind methods skip the row whenever getBinding returns null. Binding the item view
        // once, when the holder is created, is what lets them get a binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
