/*
 * Lists square names as selectable rows. A selected row gets a white background and accent text
 * color; any other row is transparent with dark text. A tap paints the row as selected at once and
 * passes its position to the optional ItemClickListener, but it never changes item.isSelect. A
 * partial rebind therefore repaints from whatever isSelect the caller has set.
 */
package app.forum.adapter2

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import binding.SquareOneTitleBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.forum.bean.ForumSquareBean
import ui.adapter.BaseBindingAdapter

class ForumSquareAdapter(
        layoutResId: Int,
        private val listener: ItemClickListener?
) : BaseBindingAdapter<ForumSquareBean>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ForumSquareBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: ForumSquareBean) {
        val binding = holder.getBinding<SquareOneTitleBinding>()
        if (binding != null) {
            binding.titleText.text = item.name
            // The click listener is replaced on each bind, so it always refers to the item
            // currently shown in this row.
            binding.rootLayout.setOnClickListener { onItemClick(this, item, binding, it) }

            if (item.isSelect) {
                binding.rootLayout.setBackgroundColor(Color.WHITE)
                binding.titleText.setTextColor(Color.parseColor("#F65730"))
            } else {
                binding.rootLayout.setBackgroundColor(Color.TRANSPARENT)
                binding.titleText.setTextColor(Color.parseColor("#111111"))
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ForumSquareBean, payloads: List<Any>) {
        updatePartial(holder, item, payloads)
    }

    /**
     * An empty payload list means a full bind. Any payload repaints only the colors, taken from
     * item.isSelect, and the payload contents are not read.
     */
    fun updatePartial(holder: BaseViewHolder, item: ForumSquareBean, payloads: List<*>) {
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding = holder.getBinding<SquareOneTitleBinding>()
            if (binding != null) {
                if (item.isSelect) {
                    binding.rootLayout.setBackgroundColor(Color.WHITE)
                    binding.titleText.setTextColor(Color.parseColor("#F65730"))
                } else {
                    binding.rootLayout.setBackgroundColor(Color.TRANSPARENT)
                    binding.titleText.setTextColor(Color.parseColor("#111111"))
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemSelected(position: Int)
    }

    companion object {
        private fun onItemClick(
                adapter: ForumSquareAdapter,
                item: ForumSquareBean,
                binding: SquareOneTitleBinding,
                view: View
        ) {
            // The position is looked up at tap time, so it reflects the current list rather than
            // the position at bind time.
            val position = adapter.getItemPosition(item)
            // Without a listener the tap does nothing, not even the highlight.
            if (adapter.listener == null) {
                return
            }
            // This highlight does not update item.isSelect, so a later rebind paints the row from
            // the item's flag again.
            binding.rootLayout.setBackgroundColor(Color.WHITE)
            binding.titleText.setTextColor(Color.parseColor("#F65730"))
            adapter.listener.onItemSelected(position)
        }
    }
}
