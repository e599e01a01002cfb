/*
 * Binds rows of LookFilterItemBean, showing each name and marking a selected row with the primary
 * text colour and an end-side check icon. Full binds through bindItem take selection from
 * selectedMap, keyed by adapter position, and fall back to the bean's isSelect; partial binds
 * through bindPayload only switch colour and icon. Both paths read the row's data binding, which
 * onItemViewHolderCreated creates for every new holder.
 */
package app.look.dialog

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.look.R
import com.quavovik.look.bean.LookFilterItemBean
import app.look.AbstractLookPramsItemBinding

/**
 * selectedMap is held by reference and only read here, so entries its owner adds or changes show
 * on the row's next full bind.
 */
class LookFilterAdapter(layoutResId:Int, private val selectedMap: Map<Int, Boolean>) : BaseBindingAdapter<Any>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if the list holds anything but LookFilterItemBean.
        bindItem(holder, item as LookFilterItemBean)
    }

    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        bindPayload(helper, item as LookFilterItemBean, payloads)
    }

   fun bindItem(helper:BaseViewHolder,item:LookFilterItemBean){
        val binding=helper.getBinding<AbstractLookPramsItemBinding>()
        binding?.let {
            it.nameText.text = item.name
            // A pending tap at this position overrides the committed isSelect.
            val selected = selectedMap[helper.layoutPosition] ?: item.isSelect
            it.nameText.setTextColor(if(selected) ColorUtils.getColor(R.color.resource_color_primary)else ColorUtils.getColor(R.color.look_filter_font_select))
            if(selected){
                val drawable=context.getDrawable(R.mipmap.sex_select)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size; with no bounds the icon would take no space and not show.
                drawable!!.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                );

                it.nameText.setCompoundDrawables(
                    null, null, drawable,
                    null
                );
            }else{
                it.nameText.setCompoundDrawables(
                    null, null, null,
                    null
                );
            }
        }
    }
    fun bindPayload(helper:BaseViewHolder,item:LookFilterItemBean,payload:List<*>){
       // With no payload the whole row is rebound from the bean. Otherwise only colour and icon
       // change, taken from the payload rather than from item.isSelect, and only the newest payload
       // is read.
       if(payload.isNullOrEmpty()){
            bindItem(helper,item)
        }else{
            val binding=helper.getBinding<AbstractLookPramsItemBinding>()
            binding?.let {
                // An Int payload marks the item as selected, any other payload as unselected
                if(payload.last() is Int){
                    it.nameText.setTextColor( ColorUtils.getColor(R.color.resource_color_primary))
                    val drawable=context.getDrawable(R.mipmap.sex_select)
                    drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                    it.nameText.setCompoundDrawables(null, null, drawable, null, );
                }else{
                    it.nameText.setTextColor( ColorUtils.getColor(R.color.look_filter_font_select))
                    it.nameText.setCompoundDrawables(null, null, null, null, );
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this binding, getBinding returns null in both bind methods and their let blocks
        // skip, leaving the row's views unset.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
