/*
 * Binds each row's view once when its holder is created, then looks that binding up on every
 * convert; a holder without a binding is left untouched. A full convert writes every field and
 * then calls the badge helper, which is the same helper the payload path calls on its own.
 */
package message.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.message.R
import com.quavovik.message.bean.MessageSaledBean
import app.common.util.loadImageWithOptions
import message.databinding.SaledItemBaseBinding
import ui.adapter.BaseBindingAdapter

/**
 * The after-sale message list: each row the goods picture, title, last message, date and the
 * unread badge (hidden at 0). A payload (the screen clears an opened row's badge) repaints only the badge.
 */
class MessageSaledAdapter(layoutResId: Int, private val ctx: Context?) : BaseBindingAdapter<MessageSaledBean>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This attaches a binding to the item view so that getBinding in convert can find it.
        // Without it, getBinding returns null and convert returns early, leaving the row blank.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MessageSaledBean) {
        val binding = holder.getBinding<SaledItemBaseBinding>() ?: return
        binding.avatarImage.loadImageWithOptions(ctx, item.img_path, R.mipmap.image_null_list_icon)
        binding.titleText.text = item.title
        binding.contentText.text = item.content
        binding.dateText.text = item.addTimeStr
        paintUnread(binding, item)
    }

    override fun convert(holder: BaseViewHolder, item: MessageSaledBean, payloads: List<Any>) {
        val binding = holder.getBinding<SaledItemBaseBinding>() ?: return
        if (payloads.isEmpty()) convert(holder, item) else paintUnread(binding, item)
    }

    private fun paintUnread(binding: SaledItemBaseBinding, item: MessageSaledBean) {
        binding.unreadNumText.visibility = if (item.noReadNum > 0) View.VISIBLE else View.GONE
        // Counts above 99 are capped as text, so 150 shows "99+" and 7 shows "7". At 0 or below
        // the text is still set, but the view is gone.
        binding.unreadNumText.text = if (item.noReadNum > 99) "99+" else item.noReadNum.toString()
    }
}
