/*
 * Fills one row of a sales-post list from a SalesPostBean: avatar, like state, an optional title
 * with status badges, expandable content, a coin price, counters and an image grid. The adapter
 * inflates the row through create, calls bind for a full refresh and calls bindPayloadUpdate to
 * redraw only the like icon and count. Each bind replaces every click listener, so each handler
 * captures the item and position of the latest bind. Taps are passed to
 * SalesPostAdapter.SalesPostListener, and an avatar tap also opens the profile route with the
 * author's userId.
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
import androidx.recyclerview.widget.RecyclerView
import app.common.util.AppUtils
import app.home.binding.AdapterHomeSalesImageBinding
import app.storage2.KvStore
import com.blankj.utilcode.util.ConvertUtils
import com.therouter.TheRouter
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.home.R
import com.quavovik.home.bean.SalesPostBean

/**
 * 销售贴子组件3
 */
class SalesPostImageViewHolder(
    private val context: Context,
    private val binding: AdapterHomeSalesImageBinding,
    private val listener: SalesPostAdapter.SalesPostListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from the store each time, so a click uses the current login state. When logged out,
     * share, avatar, like and comment call onRefresh instead of acting.
     */
    private val loggedIn get() = KvStore.getInstance().store.getBoolean("login_status", false)

    /**
     * Rows are recycled, so every view gets a value or a visibility in both branches of each
     * check; nothing from the previously shown item can stay visible.
     */
    fun bind(item: SalesPostBean, position: Int) {
        item.apply {
            AppUtils.loadAvatar(binding.avatar, context, item.headImgUrl)
            binding.likeIv.setImageResource(
                if (ifKudos)
                    R.mipmap.like_list_check
                else
                    R.mipmap.like_list
            )
            if (item.title.isNullOrEmpty()) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                bindTitle(binding.title, item)
            }
            if (item.content.isNullOrEmpty()) {
                binding.content.visibility = View.GONE
            } else {
                binding.content.visibility = View.VISIBLE
                binding.content.setExpandableText(item.content ?: "")
            }
            // The price shows only for payType 1, as payValue followed by the coin unit; every
            // other payType hides it.
            if (item.payType == 1) {
                binding.price.visibility = View.VISIBLE
                binding.price.text = "${item.payValue}金币"
            } else {
                binding.price.visibility = View.GONE
            }
            binding.level.text = "LV." + item.userGrade
            binding.special.text = item.typeName
            binding.nickname.text = item.authorName
            binding.hit.text = context.getString(R.string.home_sales_post_hit_int, item.readCount)
            // Counts go through for_int, so 9999 stays as it is while 10500 shows as 1.05w.
            binding.commentTv.text = for_int(item.commentsCount)
            binding.likeTv.text = for_int(item.kudosCount)
            binding.date.text = item.sendContentTimeText

            // Only a single image gets a fixed box chosen from its reported size; a null list or a
            // list of any other length goes to setList. Width and height arrive as strings, and an
            // empty one counts as 0.
            if (item.imgUrls != null && item.imgUrls?.size == 1) {
                val image = item.imgUrls!![0]
                val width =
                    (if (TextUtils.isEmpty(image.width)) 0 else image.width.toDouble()).toDouble()
                val height =
                    (if (TextUtils.isEmpty(image.height)) 0 else image.height.toDouble()).toDouble()
                // Example: width 800 and height 600 is landscape and gets IMAGE_WIDTH by
                // IMAGE_HEIGHT. 600 by 800 gets BADGE_HEIGHT by CARD_HEIGHT. Equal sizes,
                // including two empty strings (0 and 0), get a BADGE_HEIGHT square.
                if (width > height) {
                    binding.ngv.setImagesWithSize(
                        item.imgUrls,
                        SalesPostAdapter.IMAGE_WIDTH,
                        SalesPostAdapter.IMAGE_HEIGHT
                    )
                } else if (width < height) {
                    binding.ngv.setImagesWithSize(
                        item.imgUrls,
                        SalesPostAdapter.BADGE_HEIGHT,
                        SalesPostAdapter.CARD_HEIGHT
                    )
                } else {
                    binding.ngv.setImagesWithSize(
                        item.imgUrls,
                        SalesPostAdapter.BADGE_HEIGHT,
                        SalesPostAdapter.BADGE_HEIGHT
                    )
                }
            } else {
                binding.ngv.setList(item.imgUrls)
            }

            //图片预览
            binding.ngv.setOnItemClickListener { _, index, _ ->
                listener.onImagesClick(
                    index,
                    item.imgUrls,
                    null,
                    binding.ngv.imageViews
                )
            }

            //分享[暂不支持]
            binding.shareView.setOnClickListener {
                //未登录跳转
                if (!loggedIn) {
                    listener.onRefresh()
                    return@setOnClickListener
                }
                // Once logged in, a share tap only passes this text to onKeywordClick; no share
                // action runs here.
                listener.onKeywordClick("暂不支持分享~")
            }
            //跳转到头像中心
            binding.avatar.setOnClickListener {
                //未登录跳转
                if (!loggedIn) {
                    listener.onRefresh()
                    return@setOnClickListener
                }
                // An avatar tap first reports onLikeClick with this position and item, then builds
                // the profile route carrying the author's userId.
                listener.onLikeClick(position, item)
                //Profile 页
                TheRouter.build("/Profile/Index")
                    .withLong("forum_userId", item.userId)
                    .navigation()
            }
            //点赞
            binding.likeView.setOnClickListener {
                //未登录跳转
                if (!loggedIn) {
                    listener.onRefresh()
                    return@setOnClickListener
                }
                // A like tap only forwards onBuyClick; this handler does not change the icon or
                // the count itself.
                listener.onBuyClick(position, item)
            }
            //评论
            binding.commentView.setOnClickListener {
                //未登录跳转
                if (!loggedIn) {
                    listener.onRefresh()
                    return@setOnClickListener
                }
                // A comment tap forwards onShareClick with the bound position and item.
                listener.onShareClick(position, item)
            }
            //内容点击事件
            binding.content.setOnClickListener {
                // Taps on the content and on extraTv both report onCommentClick. Unlike the other
                // handlers, these two run without the login check.
                listener.onCommentClick(position, item)
            }
            binding.extraTv.setOnClickListener {
                listener.onCommentClick(position, item)
            }
        }
    }

    /**
     * Partial refresh: only the like icon and the like count are rebound, and the payload list is
     * never read. Any other field that changed keeps its old text until the next full bind.
     */
    fun bindPayloadUpdate(item: SalesPostBean, payloads: List<Any?>) {
        item.apply {
            binding.likeIv.setImageResource(
                if (ifKudos)
                    R.mipmap.like_list_check
                else
                    R.mipmap.like_list
            )
            binding.likeTv.text = for_int(item.kudosCount)
        }
    }

    /**
     * 将int大于10000则用万来描述,比如16114用1.61w
     */
    private fun for_int(i: Int): String {
        // Values of 10000 and up are shown in units of ten thousand with at most two decimals, cut
        // off rather than rounded. i1 is the whole part and i2 the hundreds digits of the
        // remainder. Traces: 20099 gives i2 0 and "2w"; 15000 gives i2 50, drops the trailing zero
        // and gives "1.5w"; 10500 gives i2 5, padded to "1.05w". Zero and negative values print as
        // plain numbers.
        if (i > 9999) {
            val i1 = i / 10000
            val i2 = i % 10000 / 100
            return if (i2 == 0) i1.toString() + "w" else if (i2 % 10 == 0) i1.toString() + "." + i2 / 10 + "w" else (if (i2 > 10) i1.toString() + "." + i2 else i1.toString() + ".0" + i2) + "w"
        }
        return i.toString()
    }

    /**
     * Badges are drawn by RoundBackgroundSpan over placeholder spaces placed before the title, so
     * each span range must match the spaces just appended: three for the review badge, two for the
     * pinned badge, and one each for the essence and recommend badges.
     */
    private fun bindTitle(view: TextView, bean: SalesPostBean) {
        val spannableStringBuilder = SpannableStringBuilder()
        // Status 0 shows only the under-review badge. The pinned, essence and recommend badges are
        // checked only for other statuses.
        when (bean.status) {
            0 -> {
                //审核中
                spannableStringBuilder.append("   ")
                val flag: Any = RoundBackgroundSpan(
                    context,
                    R.color.resource_color_primary,
                    ConvertUtils.sp2px(10f).toFloat(), "审核中", ConvertUtils.sp2px(12f)
                )
                spannableStringBuilder.setSpan(
                    flag,
                    0,
                    3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            else -> {
                // index is where the next badge's placeholder starts. Example: sticky 1, essence 2
                // and recommend 1 give spans 0-2, 2-3 and 3-4 before the title. With sticky 0,
                // essence moves to 0-1 and recommend to 1-2. Recommend comes last, so index is not
                // advanced after it.
                var index = 0

                if (bean.sticky == 1) {
                    //置顶
                    spannableStringBuilder.append("  ")
                    val flag: Any = RoundBackgroundSpan(
                        context,
                        R.color.home_sales_color_top, "置顶", ConvertUtils.sp2px(12f)
                    )
                    spannableStringBuilder.setSpan(
                        flag,
                        0,
                        2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    index = 2
                }
                if (bean.essence > 0) {
                    //精华
                    spannableStringBuilder.append(" ")
                    val flag: Any = RoundBackgroundSpan(
                        context,
                        R.color.home_sales_color_essence, "精", ConvertUtils.sp2px(12f)
                    )
                    spannableStringBuilder.setSpan(
                        flag,
                        index,
                        index + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    index += 1
                }
                if (bean.recommend == 1) {
                    //推荐
                    spannableStringBuilder.append(" ")
                    val flag: Any = RoundBackgroundSpan(
                        context,
                        R.color.home_sales_color_recommend, "荐", ConvertUtils.sp2px(12f)
                    )
                    spannableStringBuilder.setSpan(
                        flag,
                        index,
                        index + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // The title text follows all badges; bind calls this only when the title is non-empty.
        spannableStringBuilder.append(bean.title)
        view.text = spannableStringBuilder
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            listener: SalesPostAdapter.SalesPostListener
        ): SalesPostImageViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself; parent is still
            // passed so the layout's root params resolve.
            val item = AdapterHomeSalesImageBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SalesPostImageViewHolder(context, item, listener)
        }
    }
}
