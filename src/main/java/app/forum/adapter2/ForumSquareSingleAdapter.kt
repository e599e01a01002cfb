/*
 * Binds a square's image and name into one SquareSingleBinding row.
 */
package app.forum.adapter2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.loadImageWithPlaceholder
import binding.SquareSingleBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.forum.bean.ForumSquareBean
import ui.adapter.BaseBindingAdapter

class ForumSquareSingleAdapter(layoutResId: Int) : BaseBindingAdapter<ForumSquareBean?>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ForumSquareBean?) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: ForumSquareBean?) {
        val binding = holder.getBinding<SquareSingleBinding>()
        if (binding != null) {
            // A null item passes a null image to the loader.
            binding.imageView.loadImageWithPlaceholder(context, item?.img)
            // A missing item or name is shown as empty text.
            val name = item?.name ?: ""
            binding.titleText.text = name
        }
    }

    /**
     * Attaches the data binding on creation, so getBinding in bindItem finds it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
