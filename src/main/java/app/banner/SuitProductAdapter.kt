package app.banner

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.loadImageWithFallback
import app.group.binding.SuitPagerBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.group.R
import com.quavovik.group.bean.GroupSuitProductBean
import ui.adapter.BaseBindingAdapter

/**
 * The strip of a suit's products ("detail": under the suit's pictures; "order": the order sheet's
 * product tabs, where the selected product stands out and the others are dimmed).
 */
class SuitProductAdapter(private val type: String) :
    BaseBindingAdapter<GroupSuitProductBean>(R.layout.group_suit_pager_image_layout) {

    private var selectedPosition = -1
    private val selectedMap = HashMap<Int, Boolean>()

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getSelectedMap() = selectedMap

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GroupSuitProductBean) {
        val binding = holder.getBinding<SuitPagerBaseBinding>() ?: return
        binding.suitPagerImage.loadImageWithFallback(context, item.pic_url)
        binding.suitPagerImage.alpha = if (type == "order" && !item.isSelect) 0.5f else 1f
        holder.setText(R.id.suit_pager_image_name, item.cname)
    }
}
