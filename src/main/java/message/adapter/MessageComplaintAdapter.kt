/*
 * Binds complaint rows showing time, name and content, and calls the listener when a row near the
 * end of the list is bound, so the next page can be fetched early.
 */
package message.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.message.R
import com.quavovik.message.bean.MessageComplaintBean
import message.databinding.ComplaintItemBindingBase
import ui.adapter.BaseBindingAdapter

class MessageComplaintAdapter(var listener: OnLoadMoreListener) : BaseBindingAdapter<Any>(R.layout.message_adapter_complaint_item) {
    private val preloadThreshold = 10
    var isPreloading = false

    private fun checkPreload(position: Int) {
        // Fires only when the list has more than 10 items and the bound position is exactly the
        // tenth from the end; with 25 items, that is position 15. isPreloading then stays true and
        // blocks further calls until it is set back to false outside this class.
        if (itemCount > preloadThreshold && !isPreloading && position == itemCount - preloadThreshold) {
            isPreloading = true
            listener.onLoadMore()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as MessageComplaintBean)
    }

    fun bindItem(holder: BaseViewHolder, bean: MessageComplaintBean) {
        val binding = holder.getBinding<ComplaintItemBindingBase>()
        binding?.apply {
            checkPreload(holder.layoutPosition)
            complaintTime.text = bean.createTime
            complaintName.text = bean.returnName
            complaintContent.text = bean.content
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ComplaintItemBindingBase>(viewHolder.itemView)
    }

    /**
     * 列表滑动到距底部指定条数时回调，用于提前加载下一页
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
