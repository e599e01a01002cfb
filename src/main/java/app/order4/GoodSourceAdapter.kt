/*
 * Lists source names and colors the first occurrence of the current keyword in each name. Rows are
 * bound through the data binding created with the holder, and the keyword is shared adapter state
 * set through setKeywords.
 */
package app.order4

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import app.order.databinding.OrderGoodSourceBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.order.R
import ui.adapter.BaseBindingAdapter

class GoodSourceAdapter : BaseBindingAdapter<Any?>(R.layout.adapter_order_good_source) {

    /**
     * setKeywords does not refresh rows, so only rows bound afterwards use the new keyword.
     */
    private var keywords: String = ""

    private fun createSpannableString(
        text: CharSequence,
        startIndex: Int
    ): SpannableString {
        // indexOf gives -1 when the keyword is absent. Example: keyword "ab" in "xabc" starts at
        // 1, so characters 1 to 3 are colored. An empty keyword gives index 0 and a zero-length
        // span, so nothing visible changes.
        return if (startIndex > -1) {
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#F65730")),
                    startIndex,
                    startIndex + keywords.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } else {
            SpannableString(text)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        bindText(holder, item as String)
    }

    fun bindText(holder: BaseViewHolder, item: String) {
        // Finds the binding attached in onItemViewHolderCreated; if there is none, the row is left
        // unchanged.
        val binding: OrderGoodSourceBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.let {
            val startIndex = item.indexOf(keywords)
            it.goodSourceName.text = createSpannableString(item, startIndex)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

    public fun setKeywords(keywords: String) {
        this.keywords = keywords
    }
}
