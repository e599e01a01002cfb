/*
 * Renders one post card in a list. bind fills author info, a title with status tags, expandable
 * content, an optional price, shortened counters and a cover sized by the first image's shape,
 * then wires clicks to the SalesPostListener. bindPayloads redraws only the like state. Login
 * state is read from the key-value store on each click, and logged-out taps on the avatar, share,
 * like and comment areas call onRefresh instead of their action.
 */
package home.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.therouter.TheRouter
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.home.R
import com.quavovik.home.bean.SalesPostBean
import app.home.binding.HomeSalesVideoBinding
import app.storage2.KvStore
import app.common.util.AppUtils

/**
 * Does not change the item itself; every user action is handed to the listener.
 */
class SalesPostViewHolder(
    private val context: Context,
    private val binding: HomeSalesVideoBinding,
    private val listener: SalesPostAdapter.SalesPostListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from the store each time, so the click handlers below use the current login state.
     */
    private val loggedIn get() = KvStore.getInstance().store.getBoolean("login_status", false)

    /**
     * Redraws the whole row. Click handlers capture the position passed here, not the adapter
     * position at click time.
     */
    fun bind(item: SalesPostBean, position: Int) {
        AppUtils.loadAvatar(binding.avatar, context, item.headImgUrl)
        binding.likeIv.setImageResource(
            if (item.ifKudos) {
                R.mipmap.like_list_check
            } else {
                R.mipmap.like_list
            }
        )
        if (item.title.isNullOrEmpty()) {
            binding.title.visibility = GONE
        } else {
            binding.title.visibility = View.VISIBLE
            appendStatusTags(binding.title, item)
        }
        if (item.content.isNullOrEmpty()) {
            binding.content.visibility = GONE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.content.setExpandableText(item.content ?: "")
        }
        // Price shows only for payType 1, e.g. payValue 50 shows "50金币"; any other pay type hides
        // it.
        if (item.payType == 1) {
            binding.price.visibility = View.VISIBLE
            binding.price.text = "${item.payValue}金币"
        } else {
            binding.price.visibility = GONE
        }
        binding.level.text = "LV.${item.userGrade}"
        binding.special.text = item.typeName
        binding.nickname.text = item.authorName
        binding.hit.text = context.getString(R.string.home_sales_post_hit_int, item.readCount)
        // Counters go through formatCount, e.g. 12345 comments show "1.23w".
        binding.commentTv.text = formatCount(item.commentsCount)
        binding.likeTv.text = formatCount(item.kudosCount)
        binding.date.text = item.sendContentTimeText

        // Only the first image is used; with a null or empty list this block leaves the cover
        // alone.
        item.imgUrls?.let { images ->
            if (images.size > 0) {
                val image = images[0]
                // Empty width or height strings count as 0.0, so an image missing both dimensions
                // takes the square branch below.
                val width = if (TextUtils.isEmpty(image.width)) 0.0 else image.width.toDouble()
                val height = if (TextUtils.isEmpty(image.height)) 0.0 else image.height.toDouble()
                // Assigned in each branch of the size choice, so the fallback icon passed to the
                // loader matches the cover's shape.
                val imageNullIcon: Int
                // 按首图的横竖比例决定封面尺寸
                val layoutParams = if (width > height) {
                    imageNullIcon = R.mipmap.image_null_hor_icon
                    ConstraintLayout.LayoutParams(SalesPostAdapter.ITEM_WIDTH_LARGE, SalesPostAdapter.ITEM_WIDTH_SMALL)
                } else if (width < height) {
                    imageNullIcon = R.mipmap.image_null_ver_icon
                    ConstraintLayout.LayoutParams(SalesPostAdapter.ITEM_HEIGHT_MEDIUM, SalesPostAdapter.ITEM_HEIGHT_LARGE)
                } else {
                    imageNullIcon = R.mipmap.image_null_icon
                    ConstraintLayout.LayoutParams(SalesPostAdapter.ITEM_HEIGHT_MEDIUM, SalesPostAdapter.ITEM_HEIGHT_MEDIUM)
                }
                // The new params replace any earlier ones, so the margins and the constraints
                // below the content view and at the parent's left edge must be set again on each
                // bind.
                layoutParams.leftMargin = SalesPostAdapter.MARGIN_START
                layoutParams.topMargin = SalesPostAdapter.MARGIN_MIDDLE
                layoutParams.topToBottom = R.id.adapter_sales_video_content
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                binding.cover.layoutParams = layoutParams
                binding.cover.setOnClickListener {
                    // Passes index 0 with the whole image list, not just the cover image.
                    listener.onImagesClick(0, item.imgUrls, binding.cover, null)
                }
                AppUtils.loadImageWithFallback(binding.cover, context, image.thumUrl, imageNullIcon)
                binding.cover.setTag(R.id.image_key, image.thumUrl)
            }
        }
        // Each of these four handlers checks login first; when logged out it calls onRefresh and
        // skips its action.
        binding.avatar.setOnClickListener {
            if (!loggedIn) {
                listener.onRefresh()
                return@setOnClickListener
            }
            // When logged in, this reports onLikeClick and then routes to the profile page with
            // the post's userId.
            listener.onLikeClick(position, item)
            TheRouter.build("/Profile/Index")
                .withLong("forum_userId", item.userId).navigation()
        }
        binding.shareView.setOnClickListener {
            if (!loggedIn) {
                listener.onRefresh()
                return@setOnClickListener
            }
            // Sharing only passes a fixed notice string to onKeywordClick.
            listener.onKeywordClick("暂不支持分享~")
        }
        binding.likeView.setOnClickListener {
            if (!loggedIn) {
                listener.onRefresh()
                return@setOnClickListener
            }
            listener.onBuyClick(position, item)
        }
        binding.commentView.setOnClickListener {
            if (!loggedIn) {
                listener.onRefresh()
                return@setOnClickListener
            }
            listener.onShareClick(position, item)
        }
        // Content and tv1 taps need no login, and both go to onCommentClick.
        binding.content.setOnClickListener {
            listener.onCommentClick(position, item)
        }
        binding.tv1.setOnClickListener {
            listener.onCommentClick(position, item)
        }
    }

    /**
     * Partial rebind that redraws only the like icon and like count. The payloads are never read,
     * so any payload gives the same update.
     */
    fun bindPayloads(item: SalesPostBean, payloads: List<Any>) {
        binding.likeIv.setImageResource(
            if (item.ifKudos) {
                R.mipmap.like_list_check
            } else {
                R.mipmap.like_list
            }
        )
        binding.likeTv.text = formatCount(item.kudosCount)
    }

    /**
     * Counts above 9999 become tens of thousands: w is count / 10000 and j is the remaining
     * hundreds, 0 to 99. For example, 20000 gives "2w". 15000 (j 50) drops the trailing zero to
     * "1.5w". 12345 (j 23) gives "1.23w". 10500 (j 5) is padded to "1.05w". Values up to 9999
     * print unchanged.
     */
    private fun formatCount(count: Int): String {
        return if (count > 9999) {
            val w = count / 10000
            val j = (count % 10000) / 100L
            val sb = StringBuilder()
            sb.append(w)
            if (j == 0L) {
                sb.append('w')
            } else if (j % 10 == 0L) {
                sb.append('.')
                sb.append(j / 10)
                sb.append('w')
            } else {
                if (j > 10) {
                    sb.append('.')
                } else {
                    sb.append(".0")
                }
                sb.append(j)
                sb.append('w')
            }
            sb.toString()
        } else {
            "$count"
        }
    }

    /**
     * Builds the title as placeholder spaces carrying tag spans, followed by the title text.
     * Status 0 gives only the 审核中 tag. Otherwise the 置顶, 精 and 荐 tags are added in that order, and
     * startIndex marks where the next tag's spaces begin. E.g. sticky plus recommend gives spans
     * [0,2) and [2,3), with the title starting at index 3.
     */
    private fun appendStatusTags(textView: TextView, bean: SalesPostBean) {
        val span = SpannableStringBuilder()
        var startIndex = 0
        if (bean.status == 0) {
            span.append("   ") // 标签后面要加3个空格
            val span1 = RoundBackgroundSpan(
                context,
                R.color.resource_color_primary,
                ConvertUtils.sp2px(10f).toFloat(),
                "审核中",
                ConvertUtils.sp2px(12f)
            )
            // The range 0..3 must match the three spaces just appended.
            span.setSpan(span1, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            if (bean.sticky == 1) { // 置顶
                span.append("  ") // 标签后面要加两个空格
                val span1 = RoundBackgroundSpan(
                    context,
                    R.color.home_sales_color_top,
                    "置顶",
                    ConvertUtils.sp2px(12f)
                )
                span.setSpan(span1, 0, startIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex += 2
            }

            if (bean.essence > 0) { // 精
                span.append(" ") // 标签后面要加1个空格
                val span1 = RoundBackgroundSpan(
                    context,
                    R.color.home_sales_color_essence,
                    "精",
                    ConvertUtils.sp2px(12f)
                )

                span.setSpan(
                    span1, startIndex, startIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startIndex++
            }
            if (bean.recommend == 1) { // 荐
                span.append(" ") // 标签后面要加1个空格
                val span1 = RoundBackgroundSpan(
                    context,
                    R.color.home_sales_color_recommend,
                    "荐",
                    ConvertUtils.sp2px(12f)
                )
                span.setSpan(
                    span1, startIndex, startIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        span.append(bean.title)
        textView.text = span
    }

    /**
     * Inflates without attaching to parent because RecyclerView attaches item views itself; the
     * given context is kept for image loading and strings.
     */
    companion object Factory {
        fun create(
            context: Context, parent: ViewGroup, listener: SalesPostAdapter.SalesPostListener
        ): SalesPostViewHolder {
            val binding = HomeSalesVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SalesPostViewHolder(context, binding, listener)
        }

        /**
         * Lets bind write GONE in place of View.GONE.
         */
        private const val GONE = View.GONE
    }
}
