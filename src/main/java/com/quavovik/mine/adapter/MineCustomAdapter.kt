/*
 * Binds the entries of the mine page's custom grid from MineCustomBean: the icon, the title text,
 * a hot tag driven by isHotShow, and a red-point area. Each item view gets a data binding when its
 * holder is created, so that convert can retrieve it.
 */
package com.quavovik.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.mine.R
import com.quavovik.mine.bean.MineCustomBean
import mine.databinding.MineSummaryBinding

class MineCustomAdapter :
    BaseBindingAdapter<MineCustomBean>(R.layout.adapter_mine_index_custom_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MineCustomBean) {
        val binding = holder.getBinding<MineSummaryBinding>() ?: return
        binding.run {
            iconImg.setImageResource(item.picResource)
            noteTv.text = item.title
            subTv.visibility = if (item.isHotShow) View.VISIBLE else View.GONE
            titleTv.visibility = if (item.isRedPointShow) View.VISIBLE else View.GONE
            // titleTv and valueTv are exclusive. With a red point and redDotNum 3, valueTv shows
            // "3". With 0 or less, only titleTv shows. With no red point, both are hidden, which
            // overrides the visibility set just above.
            if (item.isRedPointShow) {
                if (item.redDotNum > 0) {
                    valueTv.visibility = View.VISIBLE
                    titleTv.visibility = View.GONE
                    valueTv.text = item.redDotNum.toString()
                } else {
                    valueTv.visibility = View.GONE
                    titleTv.visibility = View.VISIBLE
                }
            } else {
                valueTv.visibility = View.GONE
                titleTv.visibility = View.GONE
            }
        }
    }
}
