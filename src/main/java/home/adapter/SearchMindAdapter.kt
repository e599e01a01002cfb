/*
 * Shows suggestion strings in bound text rows and colours the first place where each one contains
 * the current keyword. setKeywords stores the keyword and convert passes each item to bindText,
 * which finds the match and has createSpannableString build the styled label. Rows already on
 * screen keep their old colouring until they are bound again.
 */
package home.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import app.home.binding.SingleTextViewBinding
import ui.adapter.BaseBindingAdapter

class SearchMindAdapter : BaseBindingAdapter<Any>(R.layout.adapter_subscribe_search_mind) {

    private var keywords = ""

    fun setKeywords(keywords: String) {
        this.keywords = keywords
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindText(holder, item as String)
    }

    /**
     * A negative start leaves the text plain. Otherwise the span runs for the keyword's length:
     * for example, "apple pie" with keywords "pie" gives start 6 and colours characters 6 to 9.
     */
    private fun createSpannableString(input: CharSequence, startPos: Int): SpannableString {
        return if (startPos > -1) {
            SpannableString(input).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#F65730")), startPos,
                    startPos + keywords.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } else {
            SpannableString(input)
        }
    }

    fun bindText(holder: BaseViewHolder, item: String) {
        val binding = holder.getBinding<SingleTextViewBinding>()
        binding?.apply {
            // indexOf is case-sensitive and returns only the first match.
            val saveStartLocation = item.indexOf(keywords)
            label.text = createSpannableString(item, saveStartLocation)
        }

    }

    /**
     * Attaches a data binding to each new row so that getBinding in bindText finds it instead of
     * null.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
