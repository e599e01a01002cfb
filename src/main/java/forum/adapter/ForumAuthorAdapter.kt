/*
 * Binds author search results into data-binding rows. Each row shows an avatar, the nickname with
 * the search keyword highlighted, a zero-padded level, either a nested label list or a
 * placeholder, and a follow button styled by relationship status. onItemViewHolderCreated attaches
 * the binding and creates a fresh AuthorSignAdapter for each new holder; convert casts the item
 * and hands it to bindItem. The payload overload handles partial refreshes: an Int payload
 * restyles only the follow button, and an empty payload rebinds the whole row. The keyword is
 * shared state, set through setKeywords and read on every bind.
 */
package forum.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.util.AppUtils
import binding.ForumAuthorItemBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumAuthorBean
import ui.adapter.BaseBindingAdapter

class ForumAuthorAdapter : BaseBindingAdapter<Any>(R.layout.adapter_forum_author) {

    /**
     * Lateinit, so a bind before onItemViewHolderCreated has run throws. It is reassigned for
     * every new view holder, and bindItem attaches whichever instance it holds at that moment.
     */
    lateinit var forumAuthorSignAdapter: AuthorSignAdapter
    /**
     * 关键字
     */
    private var keywords: String = ""

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as ForumAuthorBean)
    }

    /**
     * keywordIndex comes from indexOf on the nickname, and -1 means no match and yields plain
     * text. Example: nickname "abcdef" with keywords "cd" gives index 2 and a span over 2 to 4.
     * With the default empty keywords, indexOf returns 0 and the span is empty.
     */
    fun createSpannableString(content: CharSequence, keywordIndex: Int): SpannableString {
        return if (keywordIndex > -1) {
            SpannableString(content).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#F65730")), keywordIndex,
                    keywordIndex + keywords.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } else {
            SpannableString(content)
        }
    }

    fun bindItem(holder: BaseViewHolder, item: ForumAuthorBean) {
        // Returns without drawing anything when no ForumAuthorItemBinding is attached to the
        // holder.
        val binding = holder.getBinding<ForumAuthorItemBinding>() ?: return
        AppUtils.loadAvatar(binding.headIv, context, item.headImgUrl)
        if(item.nickName.isEmpty()) {
            binding.nicknameTv.text = "暂无昵称"
        }
        else {
            val keywordIndex = item.nickName.indexOf(keywords)
            binding.nicknameTv.text = createSpannableString(item.nickName, keywordIndex)
        }
        // Pads single digits: level 7 shows "LV 07", and level 12 shows "LV 12".
        binding.levelTv.text = if (item.level < 10) {
            "LV 0${item.level}"
        } else {
            "LV ${item.level}"
        }
        // Both visibilities are set in each branch, so a recycled row never shows the label list
        // and the placeholder together.
        if (item.lables.isEmpty()) {
            binding.signsPdd.visibility = View.GONE
            binding.signsDefault.visibility = View.VISIBLE
        } else {
            binding.signsPdd.visibility = View.VISIBLE
            binding.signsDefault.visibility = View.GONE
            binding.signsPdd.adapter = forumAuthorSignAdapter
            forumAuthorSignAdapter.setData(item.lables)
        }
        // The follow button is hidden on the current user's own row.
        binding.hasFoucTv.visibility = if (item.isMe) View.GONE else View.VISIBLE
        // Statuses 0 and 3 use the white text on the filled background, and 1 and 2 use the grey
        // text on the boxed background. bindPayloads repeats the same mapping.
        when (item.status) {
            /**
             * 0-未关注(不能互相关注)
             * 1-已关注(不是互相关注)
             * 2-已关注(互相关注)
             * 3-为关注(不过对方关注你)
             * */
            0 -> {
                binding.hasFoucTv.text = "关注"
                binding.hasFoucTv.setTextColor(ColorUtils.getColor(R.color.white))
                binding.hasFoucTv.background = context.getDrawable(R.drawable.shape_2dp_f65730)
            }
            1 -> {
                binding.hasFoucTv.text = "已关注"
                binding.hasFoucTv.setTextColor(Color.parseColor("#A4A4A4"))
                binding.hasFoucTv.background = context.getDrawable(R.drawable.shape_round_box_f2f0f0_bg)
            }
            2 -> {
                binding.hasFoucTv.text = "互关"
                binding.hasFoucTv.setTextColor(Color.parseColor("#A4A4A4"))
                binding.hasFoucTv.background = context.getDrawable(R.drawable.shape_round_box_f2f0f0_bg)
            }
            3 -> {
                binding.hasFoucTv.text = "回关"
                binding.hasFoucTv.setTextColor(ColorUtils.getColor(R.color.white))
                binding.hasFoucTv.background = context.getDrawable(R.drawable.shape_2dp_f65730)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        bindPayloads(holder, item as ForumAuthorBean, payloads)
    }

    fun bindPayloads(holder: BaseViewHolder, item: ForumAuthorBean, payloads: List<Any>) {
        // An empty payload list means a full rebind. Otherwise only the first payload is read, and
        // only when it is an Int, which is taken as the new follow status.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            if (payloads[0] is Int) {
                val binding = holder.getBinding<ForumAuthorItemBinding>()
                binding?.apply {
                    when (payloads[0]) {
                        /**
                         * 0-未关注(不能互相关注)
                         * 1-已关注(不是互相关注)
                         * 2-已关注(互相关注)
                         * 3-为关注(不过对方关注你)
                         * */
                        0 -> {
                            hasFoucTv.text = "关注"
                            hasFoucTv.setTextColor(ColorUtils.getColor(R.color.white))
                            hasFoucTv.background = context.getDrawable(R.drawable.shape_2dp_f65730)
                        }
                        1 -> {
                            hasFoucTv.text = "已关注"
                            hasFoucTv.setTextColor(Color.parseColor("#A4A4A4"))
                            hasFoucTv.background = context.getDrawable(R.drawable.shape_round_box_f2f0f0_bg)
                        }
                        2 -> {
                            hasFoucTv.text = "互关"
                            hasFoucTv.setTextColor(Color.parseColor("#A4A4A4"))
                            hasFoucTv.background = context.getDrawable(R.drawable.shape_round_box_f2f0f0_bg)
                        }
                        3 -> {
                            hasFoucTv.text = "回关"
                            hasFoucTv.setTextColor(ColorUtils.getColor(R.color.white))
                            hasFoucTv.background = context.getDrawable(R.drawable.shape_2dp_f65730)
                        }
                    }
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets getBinding in bindItem return it; without it, bindItem
        // returns early.
        DataBindingUtil.bind<ForumAuthorItemBinding>(viewHolder.itemView)
        forumAuthorSignAdapter = AuthorSignAdapter()
    }

    /**
     * Only rows bound after this call pick up the new keyword; rows already on screen keep their
     * old spans until rebound.
     */
    fun setKeywords(keywords: String) {
        this.keywords = keywords
    }
}
