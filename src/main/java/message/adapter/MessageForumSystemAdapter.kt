/*
 * Binds system notification rows, showing each bean's message text and creation time.
 */
package message.adapter

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.message.R
import com.quavovik.message.bean.MessageForumSystemBean
import message.databinding.ItemTextBindingBase
import ui.adapter.BaseBindingAdapter

class MessageForumSystemAdapter : BaseBindingAdapter<Any>(R.layout.item_message_forum_system_adapter) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as MessageForumSystemBean)
    }

    fun bindItem(holder: BaseViewHolder, bean: MessageForumSystemBean) {
        val binding = holder.getBinding<ItemTextBindingBase>() ?: return
        // Empty fields clear the text, so a recycled row does not keep the previous message or time.
        if (!TextUtils.isEmpty(bean.msg)) {
            binding.subtitleTv.text = bean.msg
        } else {
            binding.subtitleTv.text = ""
        }
        if (!TextUtils.isEmpty(bean.createTime)) {
            binding.timeTv.text = bean.createTime
        } else {
            binding.timeTv.text = ""
        }
    }

    /**
     * Attaches the binding once per holder, and getBinding in bindItem depends on it; without it,
     * bindItem returns before setting any text.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemTextBindingBase>(viewHolder.itemView)
    }
}
