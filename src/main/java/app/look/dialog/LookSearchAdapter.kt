/*
 * Binds rows of LookSearchItemBean for a RecyclerView, putting each bean's value in nameText and
 * giving a selected row the primary colour plus a check icon at its end. bindItem resolves
 * selection from selectedMap at the holder's position before falling back to isSelect, while
 * bindPayload changes only colour and icon. The binding used by both is attached once per holder
 * in onItemViewHolderCreated.
 */
package app.look.dialog

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.look.R
import com.quavovik.look.bean.LookSearchItemBean
import app.look.AbstractLookPramsItemBinding

/**
 * The adapter only reads selectedMap; since it is the caller's own map, a row with no entry at its
 * position follows the bean's isSelect.
 */
class LookSearchAdapter(layoutResId:Int, private val selectedMap: Map<Int, Boolean>) : BaseBindingAdapter<Any>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as LookSearchItemBean)
    }

    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        // Reached when a notifyItemChanged carries a payload; the cast fails with
        // ClassCastException for any other item type.
        bindPayload(helper, item as LookSearchItemBean, payloads)
    }

   fun bindItem(helper:BaseViewHolder,item:LookSearchItemBean){
        val binding=helper.getBinding<AbstractLookPramsItemBinding>()
        binding?.let {
            it.nameText.text = item.value
            // A pending tap at this position overrides the committed isSelect.
            val selected = selectedMap[helper.layoutPosition] ?: item.isSelect
            it.nameText.setTextColor(if(selected) ColorUtils.getColor(R.color.resource_color_primary)else ColorUtils.getColor(R.color.look_filter_font_select))
            if(selected){
                // The bounds give the drawable a size, which setCompoundDrawables needs because it
                // does not measure the drawable itself.
                val drawable=context.getDrawable(R.mipmap.sex_select)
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
    fun bindPayload(helper:BaseViewHolder,item:LookSearchItemBean,payload:List<*>){
       // Empty payloads mean a full rebind. A partial update trusts the newest payload, not the
       // bean's isSelect, so the bean can differ from what is shown.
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
        // Attaching the binding here is what getBinding returns later; without it both bind paths
        // skip their work.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
