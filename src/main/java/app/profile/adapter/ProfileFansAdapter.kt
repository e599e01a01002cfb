/*
 * Binds ProfileFansBean rows into BaseProfileFunsItemBinding views on a profile page. The item
 * binding is attached when the holder is created. The plain convert fills every field. The payload
 * convert goes through updateFansView, which either repeats that full bind or restyles only the
 * follow button. The follow button is shown only when the list's target user equals the signed-in
 * user id read from KvStore.
 */
package app.profile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.AppUtils
import app.profile.binding.BaseProfileFunsItemBinding
import app.storage2.KvStore
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.profile.R
import com.quavovik.profile.bean.ProfileFansBean
import ui.adapter.BaseBindingAdapter

/**
 *主页粉丝adapter
 */
class ProfileFansAdapter(layoutResId: Int, context: Context, targetUserId: Long) : BaseBindingAdapter<Any?>(layoutResId) {

    private val targetUserId: Long
    private val currentUserId: Long
    init {
        // The id is read once per adapter and is -1 when nothing is stored, so the follow button
        // then shows only if targetUserId is also -1.
        currentUserId = KvStore.getInstance().store.getLong("user_long_id", -1)
        this.targetUserId = targetUserId
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: Any?) {
        bindFansView(baseViewHolder, item as ProfileFansBean?)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets getBinding in bindFansView return it instead of
        // null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * focus and funs
     * @param baseViewHolder
     */
    fun bindFansView(baseViewHolder: BaseViewHolder, bean: ProfileFansBean?) {
        var binding = baseViewHolder.getBinding<BaseProfileFunsItemBinding>()
        // A null binding or bean skips the row, so a recycled view keeps whatever it showed
        // before.
        if (null != binding && null != bean) {
            AppUtils.loadImage(binding.headImage, context, bean.headImgUrl)
            if (!TextUtils.isEmpty(bean.nickName)) {
                binding.nicknameText.text = bean.nickName
            } else {
                binding.nicknameText.text = "默认用户9527"
            }
            binding.countText.text = context.getString(R.string.profile_funs_count_string, bean.fansCount)
            binding.postCountText.text = context.getString(R.string.profile_post_count_string, bean.postsCount)
            // The button appears only on the signed-in user's own list: target 42 with current 42
            // makes it VISIBLE, while 42 against 7 makes it GONE so it takes no space.
            binding.followText.visibility = if (targetUserId != currentUserId) View.GONE else View.VISIBLE
            // Status 2 gets grey text on the light box and status 1 gets white text on the colored
            // shape; any other value leaves the button's text and style unchanged.
            if (bean.status == 2) {
                binding.followText.text = "已关注"
                binding.followText.setTextColor(context.resources.getColor(R.color.profile_a4a4a4_grey_color))
                binding.followText.background = context.resources.getDrawable(R.drawable.shape_round_box_f2f0f0_bg)
            } else if (bean.status == 1) {
                binding.followText.text = "回关"
                binding.followText.setTextColor(context.resources.getColor(R.color.white))
                binding.followText.background = context.resources.getDrawable(R.drawable.shape_tv_f65730_bg)
            }
        }
    }

    /**
     * 根据payloads更新关注状态
     */
    fun updateFansView(holder: BaseViewHolder, bean: ProfileFansBean?, payloads: List<*>) {
        val binding = holder.getBinding<BaseProfileFunsItemBinding>()
        if (null != binding && null != bean) {
            // Empty payloads trigger a full rebind; a non-empty list, whatever it holds, only
            // redraws the follow button from bean.status.
            if (payloads.isEmpty()) {
                bindFansView(holder, bean)
            } else {
                when (bean.status) {
                    2 -> {
                        binding.followText.text = "已关注"
                        binding.followText.setTextColor(context.resources.getColor(R.color.profile_a4a4a4_grey_color))
                        binding.followText.background = context.resources.getDrawable(R.drawable.shape_round_box_f2f0f0_bg)
                    }
                    1 -> {
                        binding.followText.text = "回关"
                        binding.followText.setTextColor(context.resources.getColor(R.color.white))
                        binding.followText.background = context.resources.getDrawable(R.drawable.shape_tv_f65730_bg)
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any?, payloads: List<Any>) {
        updateFansView(holder, item as ProfileFansBean?, payloads)
    }
}
