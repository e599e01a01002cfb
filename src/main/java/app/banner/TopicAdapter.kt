/*
 * Fills each recycled topic cell with its background picture and name, through a binding attached
 * once per view holder.
 */
package app.banner

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.loadImageWithFallback
import app.group.binding.IndexAdapterBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.group.R
import com.quavovik.group.bean.GroupTopicBean
import ui.adapter.BaseBindingAdapter

/** The group-buy zone's topic tiles: the topic's picture and name. */
class TopicAdapter : BaseBindingAdapter<GroupTopicBean>(R.layout.group_adapter_index) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // convert relies on this binding; a view without one is skipped there by the early return.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GroupTopicBean) {
        val binding = holder.getBinding<IndexAdapterBaseBinding>() ?: return
        // Image and text are both set on every call, so nothing from a recycled cell's earlier
        // topic stays.
        binding.image.loadImageWithFallback(context, item.app_bg_img)
        binding.text.text = item.topicName
    }
}
