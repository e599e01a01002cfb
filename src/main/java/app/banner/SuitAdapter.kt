package app.banner

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.loadImageWithFallback
import app.group.binding.GroupAdapterSuitBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.group.R
import com.quavovik.group.bean.GroupSuitResultBean
import ui.adapter.BaseBindingAdapter

/**
 * The group-buy zone's suit tiles: the suit's picture with its name and price, the label on top in even
 * cells and below in odd ones; an empty filler cell shows only the empty mark.
 */
class SuitAdapter : BaseBindingAdapter<GroupSuitResultBean>(R.layout.group_adapter_suit_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GroupSuitResultBean) {
        val binding = holder.getBinding<GroupAdapterSuitBinding>() ?: return
        binding.suitEmpty.visibility = if (item.empty) View.VISIBLE else View.GONE
        binding.suitIv.visibility = if (item.empty) View.GONE else View.VISIBLE
        val top = holder.layoutPosition % 2 == 0
        binding.suitTop.visibility = if (!item.empty && top) View.VISIBLE else View.GONE
        binding.suitBottom.visibility = if (!item.empty && !top) View.VISIBLE else View.GONE
        if (item.empty) return
        binding.suitIv.loadImageWithFallback(context, item.app_main_pic)
        val price = context.getString(R.string.group_double_money, item.totalDiscountPrice)
        binding.suitTvTop.text = item.suit_name
        binding.suitPriceTop.text = price
        binding.suitTv.text = item.suit_name
        binding.suitPrice.text = price
    }
}
