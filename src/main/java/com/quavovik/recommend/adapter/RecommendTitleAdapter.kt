/*
 * Renders a full-width title row in a staggered grid, where the Boolean item decides whether the
 * title text is visible. The binding is attached when the holder is created, so convert can fetch
 * it later. Partial updates with a Boolean payload only toggle that visibility.
 */
package com.quavovik.recommend.adapter

import ui.adapter.BaseBindingAdapter
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import recommend.binding.RecommendTitleBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.recommend.R

class RecommendTitleAdapter :
    BaseBindingAdapter<Boolean>(R.layout.adapter_common_recommend_title) {

    override fun convert(holder: BaseViewHolder, data: Boolean) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            // If the item isn't laid out in a staggered grid, the method returns without touching
            // the title.
            this.isFullSpan = true
        } ?: return
        holder.getBinding<RecommendTitleBaseBinding>()?.apply {
            title.isVisible = data
        }
    }

    override fun convert(holder: BaseViewHolder, item: Boolean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else if (payloads.first() is Boolean) {
            holder.getBinding<RecommendTitleBaseBinding>()?.apply {
                val show = (payloads.first() as? Boolean) == true
                title.isVisible = show
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<RecommendTitleBaseBinding>(viewHolder.itemView)
    }

}
