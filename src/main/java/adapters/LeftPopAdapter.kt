/*
 * Binds each filter group row on the left. A selected group gets the highlight text color and a
 * white background, while others get black text and no background; a dot appears only when hasData
 * is true.
 */
package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SearchRightPopLeftBean

/** The search filter panel's groups on the left: the selected one stands out, a dot marks a group with choices. */
class LeftPopAdapter : BaseQuickAdapter<SearchRightPopLeftBean, BaseViewHolder>(R.layout.adapter_search_right_pop_left) {
    override fun convert(holder: BaseViewHolder, item: SearchRightPopLeftBean) {
        holder.setText(R.id.adapter_search_right_pop_left_name, item.name)
        holder.setTextColor(R.id.adapter_search_right_pop_left_name,
            ColorUtils.getColor(if (item.isSelect) R.color.resource_color_ff4714 else R.color.resource_black))
        // 0 is fully transparent, which clears the white of a row that was selected before being
        // recycled.
        holder.itemView.setBackgroundColor(if (item.isSelect) 0xFFFFFFFF.toInt() else 0)
        holder.setGone(R.id.adapter_search_right_pop_left_dot, !item.hasData)
    }

    /**
     * Payload updates rebind the whole row, the same as a full bind.
     */
    override fun convert(holder: BaseViewHolder, item: SearchRightPopLeftBean, payloads: List<Any>) {
        convert(holder, item)
    }
}
