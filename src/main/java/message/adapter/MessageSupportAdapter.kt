/*
 * Binds like notifications: the liker's avatar and name, a label for a liked comment or a liked
 * post, and details that depend on whether the post still exists and what was liked. A deleted
 * post shows only the time and a deleted-post message. A liked comment shows its text or a
 * deleted-comment message. A liked post shows its content, title and thumbnail, and a video icon
 * for type 3 when it has an image.
 */
package message.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.message.R
import com.quavovik.message.bean.MessageForumBean
import app.common.util.AppUtils
import message.databinding.SupportBaseBinding
import ui.adapter.BaseBindingAdapter

class MessageSupportAdapter : BaseBindingAdapter<Any>(R.layout.item_message_support_adapter) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as MessageForumBean)
    }

    fun bindItem(holder: BaseViewHolder, item: MessageForumBean) {
        val binding = holder.getBinding<SupportBaseBinding>() ?: return
        // The liker's name goes into dateText, with the default name string when it is empty.
        AppUtils.loadAvatar(binding.contentImage, context, item.userAvatar)
        if (!TextUtils.isEmpty(item.kudosUserName)) {
            binding.dateText.text = item.kudosUserName
        } else {
            binding.dateText.setText(R.string.message_default_name_string)
        }
        // kudosType 0 picks the comment label; every other value, not just 1, picks the post
        // label.
        binding.unreadNumText.setText(if (item.kudosType == 0) R.string.message_kudo_my_comment_string else R.string.message_kudo_my_post_string)
        // Returns early, so for a deleted post the thumbnail keeps whatever this
        // recycled view last showed.
        if (item.postType == 0) {//帖子被删除
            binding.videoIcon.visibility = View.GONE
            binding.typeText.text = item.createTimeStr
            binding.avatarImage.visibility = View.GONE
            binding.contentText.visibility = View.GONE
            binding.nameText.setText(R.string.message_item_post_delete_string)
            return
        }
        if (item.kudosType == 0) {//被评论点赞
            binding.videoIcon.visibility = View.GONE
            binding.avatarImage.visibility = View.GONE
            binding.contentText.visibility = View.GONE
            if (!TextUtils.isEmpty(item.commentContent)) {
                binding.nameText.text = item.commentContent
            } else {
                binding.nameText.setText(R.string.message_item_comment_delete_string)
            }
        } else if (item.kudosType == 1) {//被帖点赞
            // The video icon needs both a non-empty image and commentPostsType 3.
            if (!TextUtils.isEmpty(item.image)) {
                if (item.commentPostsType == 3) {
                    binding.videoIcon.visibility = View.VISIBLE
                } else {
                    binding.videoIcon.visibility = View.GONE
                }
            } else {
                binding.videoIcon.visibility = View.GONE
            }

            binding.avatarImage.visibility = View.VISIBLE
            binding.contentText.visibility = View.VISIBLE
            binding.nameText.text = item.content
            binding.contentText.text = item.title
        }
        // These lines run for every kudosType except on the early-return path, so the thumbnail is
        // loaded even when it is hidden for a liked comment.
        binding.typeText.text = item.createTimeStr
        AppUtils.loadImage(binding.avatarImage, context, item.image)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<SupportBaseBinding>(viewHolder.itemView)
    }
}
