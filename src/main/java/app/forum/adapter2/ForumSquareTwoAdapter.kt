/*
 * Binds a child square's name and icon into a SquareTwoBinding row.
 */
package app.forum.adapter2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.loadImageWithPlaceholder
import binding.SquareTwoBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.forum.bean.ForumSquareChildrenBean
import ui.adapter.BaseBindingAdapter

class ForumSquareTwoAdapter(layoutResId: Int) : BaseBindingAdapter<ForumSquareChildrenBean?>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ForumSquareChildrenBean?) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: ForumSquareChildrenBean?) {
        val binding = holder.getBinding<SquareTwoBinding>()
        if (binding != null) {
            // A missing item or name is shown as empty text instead of "null".
            val name = item?.name ?: ""
            binding.titleText.text = name
            binding.iconView.loadImageWithPlaceholder(context, item?.icon)
        }
    }

    /**
     * Binding at creation time lets bindItem fetch it through holder.getBinding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
