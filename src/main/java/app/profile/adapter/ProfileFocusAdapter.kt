/*
 * Binds ProfileFocusBean rows into BaseProfileFocusItemBinding views, filling avatar, nickname,
 * fan count and post count. The follow button is visible only when the list's target user matches
 * the signed-in user id read from KvStore. The button's text or style is never changed here.
 */
package app.profile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.AppUtils
import app.profile.binding.BaseProfileFocusItemBinding
import app.storage2.KvStore
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.profile.R
import com.quavovik.profile.bean.ProfileFocusBean
import ui.adapter.BaseBindingAdapter

/**
 *主页我的关注列表adapter
 */
class ProfileFocusAdapter(layoutResId: Int, context: Context, targetUserId: Long) : BaseBindingAdapter<Any?>(layoutResId) {

    private val targetUserId: Long
    private val currentUserId: Long
    init {
        this.targetUserId = targetUserId
        // Read once when the adapter is built; -1 when no id is stored under that key.
        currentUserId = KvStore.getInstance().store.getLong("user_long_id", -1)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: Any?) {
        bindFocusView(baseViewHolder, item as ProfileFocusBean?)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding the item view here lets getBinding in bindFocusView find it later.
        val binding = DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView) as BaseProfileFocusItemBinding?
    }

    /**
     * focus and funs
     * @param baseViewHolder
     */
    fun bindFocusView(baseViewHolder: BaseViewHolder, bean: ProfileFocusBean?) {
        val binding = baseViewHolder.getBinding<BaseProfileFocusItemBinding>()
        // A null binding or bean leaves the row untouched.
        if (null != binding && null != bean) {
            AppUtils.loadAvatar(binding.headImage, context, bean.headImgUrl)
            if (!TextUtils.isEmpty(bean.nickName)) {
                binding.nicknameText.text = bean.nickName
            } else {
                binding.nicknameText.text = "默认用户9527"
            }
            binding.countText.text = context.getString(R.string.profile_funs_count_string, bean.fansCount)
            binding.postCountText.text = context.getString(R.string.profile_post_count_string, bean.postsCount)
            // The button shows only when both ids are equal, for example 42 and 42; otherwise it
            // is GONE.
            binding.followText.visibility = if (targetUserId != currentUserId) View.GONE else View.VISIBLE
        }
    }
}
