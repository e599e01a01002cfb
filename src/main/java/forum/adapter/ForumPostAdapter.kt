/*
 * Binds post search results into data-binding rows, using the layout id passed to the constructor.
 * The title and the search content get the search keyword highlighted, and each row also shows a
 * like icon plus formatted comment and like counts. Full binds go through bindItem, while a
 * non-empty payload list refreshes only the like icon and like count.
 */
package forum.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import app.format.CountFormatter
import binding.ForumSearchItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumPostBean
import ui.adapter.BaseBindingAdapter

/**
 * 发布列表
 */
class ForumPostAdapter(itemModelType: Int) : BaseBindingAdapter<Any>(itemModelType) {

    /**
     * 关键字
     */
    private var keywords: String = ""

    /**
     * Works the same way as in the author list: a match at index i colours from i up to i plus the
     * keyword length, and -1 leaves the text plain.
     */
    private fun createSpannableString(content: CharSequence, keywordIndex: Int): SpannableString {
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

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as ForumPostBean)
    }

    fun bindItem(holder: BaseViewHolder, bean: ForumPostBean?) {
        // getBinding returns null when onItemViewHolderCreated did not bind this view. In that
        // case, or for a null bean, nothing is drawn.
        val binding = DataBindingUtil.getBinding<ForumSearchItemBinding>(holder.itemView)
        if (binding == null || bean == null) return
        // An empty title clears the text, so the row does not keep the title of its previous item.
        if (!TextUtils.isEmpty(bean.title)) {
            binding.titleText.text = bean.title.let {
                val keywordIndex = it.indexOf(keywords)
                createSpannableString(it, keywordIndex)
            }
        } else {
            binding.titleText.text = ""
        }
        // A null searchContent is replaced with an empty string on the bean itself, so indexOf and
        // SpannableString always get non-null input.
        if (bean.searchContent == null) bean.searchContent = ""
        bean.searchContent.let {
            val keywordIndex = it.indexOf(keywords)
            binding.contentText.text = createSpannableString(it, keywordIndex)
        }
        binding.likeIcon.setImageResource(if (bean.isIfKudos) R.mipmap.like_list_check else R.mipmap.like_list)
        binding.commentText.text = CountFormatter.format(bean.commentsCount)
        binding.likeText.text = CountFormatter.format(bean.kudosCount)
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        bindPayloads(holder, item as ForumPostBean, payloads)
    }

    /**
     * The payload contents are not inspected: any non-empty list is treated as a like change.
     */
    fun bindPayloads(holder: BaseViewHolder, bean: ForumPostBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, bean)
        } else {
            val binding = DataBindingUtil.getBinding<ForumSearchItemBinding>(holder.itemView)
            binding?.apply {
                likeIcon.setImageResource(if (bean.isIfKudos) R.mipmap.like_list_check else R.mipmap.like_list)
                likeText.text = CountFormatter.format(bean.kudosCount)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ForumSearchItemBinding>(viewHolder.itemView)
    }

    /**
     * Only rows bound after this call use the new keyword.
     */
    fun setKeywords(keywords: String) {
        this.keywords = keywords
    }
}
