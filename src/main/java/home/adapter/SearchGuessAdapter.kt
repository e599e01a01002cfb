/*
 * Shows each guess suggestion string as the text of one row, using the binding attached to the
 * item view when its holder is created. A missing binding leaves the row unchanged.
 */
package home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import app.home.binding.SearchGuessBinding
import ui.adapter.BaseBindingAdapter

class SearchGuessAdapter : BaseBindingAdapter<String>(R.layout.adapter_search_guess_text_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getBinding<SearchGuessBinding>()
        if (binding != null) {
            binding.guessTextTv.text = item
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
