/*
 * Lists child categories as rounded chips, colored primary on a light fill when selected and grey
 * on a pale fill otherwise. A full bind reads item.isSelect. A partial bind reads only the payload
 * type, which matches the Int-or-String payloads used for selection elsewhere in this code.
 */
package app.forum.adapter2

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import binding.SquareTwoTitleBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumSquareChildrenBean
import ui.adapter.BaseBindingAdapter

class ForumSquareChildrenAdapter(layoutResId: Int) : BaseBindingAdapter<ForumSquareChildrenBean?>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ForumSquareChildrenBean?) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: ForumSquareChildrenBean?) {
        val binding = holder.getBinding<SquareTwoTitleBinding>()
        if (binding != null) {
            // The item must be non-null; the non-null assertion throws on a null row.
            binding.titleText.text = item!!.name
            binding.titleText.setTextColor(
                if (item.isSelect) ColorUtils.getColor(R.color.resource_color_primary) else Color.parseColor("#666666")
            )
            // Text color and background are chosen from the same flag, so a chip is never half
            // selected.
            binding.titleText.background = context.getDrawable(
                if (item.isSelect) R.drawable.shape_16dp_ffede8 else R.drawable.shape_16dp_7aeeeeee
            )
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ForumSquareChildrenBean?, payloads: List<Any>) {
        updatePartial(holder, item, payloads)
    }

    /**
     * An empty payload list falls back to the full bind, which also sets the name.
     */
    fun updatePartial(holder: BaseViewHolder, item: ForumSquareChildrenBean?, payloads: List<*>) {
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding = holder.getBinding<SquareTwoTitleBinding>()
            if (binding != null) {
                // Only the newest payload is read. An Int means selected, anything else means
                // unselected; item.isSelect is not consulted.
                if (payloads.last() is Int) {
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    binding.titleText.background = context.getDrawable(R.drawable.shape_16dp_ffede8)
                } else {
                    binding.titleText.setTextColor(Color.parseColor("#666666"))
                    binding.titleText.background = context.getDrawable(R.drawable.shape_16dp_7aeeeeee)
                }
            }
        }
    }
}
