package ui.popup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.live.binding.PopItemBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.live.R
import com.quavovik.live.bean.LiveFilterItemBean
import ui.adapter.BaseBindingAdapter

/**
 * One filter value of the live-selection grid popup. A chosen value shows in the primary colour; the popup redraws
 * a row with payload Int for chosen and any other payload for not chosen, before committing the choice.
 */
class FilterParamsAdapter(layoutResId: Int) : BaseBindingAdapter<Any>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as LiveFilterItemBean
        val binding = holder.getBinding<PopItemBinding>() ?: return
        binding.name.text = bean.name
        paint(binding, bean.isSelect)
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        val binding = holder.getBinding<PopItemBinding>() ?: return
        if (payloads.isEmpty()) convert(holder, item) else paint(binding, payloads.last() is Int)
    }

    private fun paint(binding: PopItemBinding, selected: Boolean) {
        binding.name.setTextColor(ColorUtils.getColor(if (selected) R.color.resource_color_primary else R.color.presale_pop_font_select))
    }
}
