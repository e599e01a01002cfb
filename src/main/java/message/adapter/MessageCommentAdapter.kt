/*
 * Binds comment notifications: the avatar and commenter name with a default fallback, and a label
 * marking a comment or a reply. It also shows an image grid sized by a single image's shape or
 * capped at nine images, plus a thumbnail with an optional video icon for the commented post. The
 * comment and post texts are replaced by deleted-state messages when needed. Grid taps go to the
 * supplied ErrorHandlerFunction with the item's image list and the grid's image views. Each bind
 * resets every view it touches, because rows are recycled.
 */
package message.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.common.util.AppUtils
import callback.ErrorHandlerFunction
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.message.R
import com.quavovik.message.bean.MessageForumBean
import message.databinding.ItemCommentBindingBase
import ui.adapter.BaseBindingAdapter

class MessageCommentAdapter(val onMediaClick: ErrorHandlerFunction) : BaseBindingAdapter<Any>(R.layout.item_message_comment_adapter) {
    /**
     * Fixed pixel sizes for a single image, converted from dp once per adapter. A square image
     * uses the portrait width on both sides.
     */
    val landscapeWidth: Int = ConvertUtils.dp2px(246f) // 横向
    val landscapeHeight: Int = ConvertUtils.dp2px(138f)
    val portraitWidth: Int = ConvertUtils.dp2px(148f) // 竖向
    val portraitHeight: Int = ConvertUtils.dp2px(186f)

    /**
     * view and imgArray are not read; the tapped position is passed on with the item's imgUrls and
     * the grid's own imageViews.
     */
    fun onMediaItemClick( item: MessageForumBean, binding: ItemCommentBindingBase, view: View, position: Int, imgArray: Array<ImageView>) {
        onMediaClick.invoke(position, item.imgUrls, binding.contentImageNgv.imageViews)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as MessageForumBean)
    }

    fun bindItem(holder: BaseViewHolder, item: MessageForumBean) {
        val binding = holder.getBinding<ItemCommentBindingBase>() ?: return
        AppUtils.loadAvatar(binding.headImg, context, item.userAvatar)
        if (!TextUtils.isEmpty(item.commentUserName)) {
            binding.nameTv.text = item.commentUserName
        } else {
            binding.nameTv.setText(R.string.message_default_name_string)
        }
        binding.typeTv.setText(if (item.commentType == 0) R.string.message_comment_my_comment_string else R.string.message_comment_my_replay_string)
        // A null or empty list hides the grid.
        binding.contentImageNgv.visibility = if (item.imgUrls == null || item.imgUrls.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (item.imgUrls != null && item.imgUrls.size == 1) {
            val bean = item.imgUrls[0]
            // Missing sizes count as 0.0, so an image with neither size falls into the equal case
            // and is shown square. Example: width "1920" and height "1080" take the landscape box.
            val width = if (TextUtils.isEmpty(bean.width)) 0.0 else bean.width.toDouble()
            val height = if (TextUtils.isEmpty(bean.height)) 0.0 else bean.height.toDouble()
            if (width > height) {
                binding.contentImageNgv.setImagesWithSize(item.imgUrls, landscapeWidth, landscapeHeight)
            } else if (width < height) {
                binding.contentImageNgv.setImagesWithSize(item.imgUrls, portraitWidth, portraitHeight)
            } else {
                binding.contentImageNgv.setImagesWithSize(item.imgUrls, portraitWidth, portraitWidth)
            }
        } else if (item.imgUrls != null && item.imgUrls.size > 9) {
            // Lists longer than nine show only the first nine. subList is a view backed by
            // imgUrls, not a copy.
            val list = item.imgUrls.subList(0, 9)
            binding.contentImageNgv.setList(list)
        } else if (item.imgUrls != null) {
            binding.contentImageNgv.setList(item.imgUrls)
        }
        // The listener is set on every bind, so it captures the item now shown in this row.
        binding.contentImageNgv.setOnItemClickListener { view: View, position: Int, imgArray: Array<ImageView?> ->
            onMediaItemClick(item, binding, view, position, imgArray as Array<ImageView>)
        }
        if (item.commentType == 0) {
            binding.commentImg.visibility = View.GONE
        } else if (item.commentType == 1) {
            binding.commentImg.visibility = View.VISIBLE
        }
        // Post type 2 shows the thumbnail, type 3 shows it with the video icon, and any other
        // value hides both.
        when (item.commentPostsType) {
            2 -> {
                binding.commentImg.visibility = View.VISIBLE
                binding.commentVideoIcon.visibility = View.GONE
                AppUtils.loadImage(binding.commentImg, context, item.image)
            }
            3 -> {
                binding.commentVideoIcon.visibility = View.VISIBLE
                binding.commentImg.visibility = View.VISIBLE
                AppUtils.loadImage(binding.commentImg, context, item.image)
            }
            else -> {
                binding.commentVideoIcon.visibility = View.GONE
                binding.commentImg.visibility = View.GONE
            }
        }
        binding.dateTv.text = item.createTimeStr
        // Made visible first, so that the deleted-comment and deleted-post checks below can hide
        // it again on a recycled row.
        binding.replayTv.visibility = View.VISIBLE
        if (item.commentStatus == 1) {
            // An empty comment body skips the assignment, leaving the text cleared.
            binding.contentTv.text = ""
            if (!TextUtils.isEmpty(item.commentContent)) {
                binding.contentTv.text = item.commentContent
            }
        } else {
            binding.replayTv.visibility = View.GONE
            binding.contentTv.text = context.getString(R.string.message_date_comment_deleted)
        }
        // A deleted post (postType 0) hides the reply button even when the comment itself is live.
        if (item.postType == 0) {
            binding.mineTv.setText(R.string.message_item_post_delete_string)
            binding.replayTv.visibility = View.GONE
        } else {
            binding.mineTv.text = ""
            if (!TextUtils.isEmpty(item.content)) {
                binding.mineTv.text = item.content
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemCommentBindingBase>(viewHolder.itemView)
    }
}
