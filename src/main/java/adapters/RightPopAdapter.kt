/*
 * Binds the filter groups on the right: name, options folded to FOLDED entries unless the group is
 * open, and min/max inputs shown for price and discount groups. Option taps and typed ranges are
 * reported to the listener with the row's current position. The text watchers are attached once
 * per holder and write into the bean at that position, so typed values persist through rebinding.
 */
package adapters

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SearchRightPopItemBean
import com.quavovik.home.bean.SearchRightPopListBean
import com.quavovik.home.views.SearchRightListView

/**
 * The search filter panel's groups on the right: a group's options (folded to two rows until opened) and, for the
 * price and discount groups, the range the user types. A typed range reports onReset for its group.
 */
class RightPopAdapter(private val listener: Listener) :
    BaseQuickAdapter<SearchRightPopListBean, BaseViewHolder>(R.layout.adapter_search_right_pop_list) {

    interface Listener {
        fun onReset(currentIndex: Int)
        fun onItemSelected(index: Int, bean: SearchRightPopItemBean, keyName: String)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val min = viewHolder.getView<EditText>(R.id.adapter_search_right_pop_list_min)
        val max = viewHolder.getView<EditText>(R.id.adapter_search_right_pop_list_max)
        // The watchers are added once per holder, so they read the holder's position when the text
        // changes rather than when it was created.
        for (input in arrayOf(min, max)) input.doAfterTextChanged {
            val position = viewHolder.bindingAdapterPosition
            // Only the user's typing changes the group: the texts set while binding are left alone.
            if (!input.hasFocus() || position < 0 || position >= data.size) return@doAfterTextChanged
            val item = data[position]
            // Any group whose key is not priceList writes its range into the discount fields.
            if ("priceList" == item.searchKeys) {
                item.minPrice = min.text.toString(); item.maxPrice = max.text.toString()
            } else {
                item.discountMin = min.text.toString(); item.discountMax = max.text.toString()
            }
            listener.onReset(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchRightPopListBean) {
        holder.setText(R.id.adapter_search_right_pop_list_name, item.keyName)
        val options = item.options.orEmpty()
        // The toggle is hidden when there are FOLDED or fewer options, since folding would hide
        // nothing.
        holder.setGone(R.id.adapter_search_right_pop_list_toggle, options.size <= FOLDED)
        holder.setText(R.id.adapter_search_right_pop_list_toggle, if (item.isOpen) "收起" else "展开")
        val isPrice = "priceList" == item.searchKeys
        // The range inputs show only for the priceList and discountList groups.
        holder.setGone(R.id.adapter_search_right_pop_list_range, !isPrice && "discountList" != item.searchKeys)
        holder.setText(R.id.adapter_search_right_pop_list_min, if (isPrice) item.minPrice else item.discountMin)
        holder.setText(R.id.adapter_search_right_pop_list_max, if (isPrice) item.maxPrice else item.discountMax)
        val list = holder.getView<SearchRightListView>(R.id.adapter_search_right_pop_list_options)
        // E.g. 10 options show the first 6 until isOpen is true.
        list.setList(if (item.isOpen) options else options.take(FOLDED))
        // The position is read at click time, so it stays right after rows move.
        list.setItemClickListener { _, bean ->
            listener.onItemSelected(holder.bindingAdapterPosition, bean, item.keyName ?: "")
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchRightPopListBean, payloads: List<Any>) {
        convert(holder, item)
    }

    private companion object {
        /**
         * Six options, the folded limit used by both convert and the toggle's visibility.
         */
        const val FOLDED = 6
    }
}
