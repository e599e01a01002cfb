/*
 * Renders search-history strings as text rows and forwards taps to the listener: a click sends the
 * position and text, and a long press sends only the position.
 */
package app.order4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavovik.base.widget.custom.search_history.BaseSearchHistoryAdapter
import com.quavovik.order.R

class SearchHistoryAdapter(
    private val listener: SearchHistoryListener
) : BaseSearchHistoryAdapter<String>() {

    override fun createItemView(parent: ViewGroup, item: String, i: Int): View {
        // The layout is inflated with a null root, so the layout attributes on its root element
        // are not applied at this point.
        return LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_order_source_history,
            null
        )
    }

    override fun bindItemView(view: View, item: String, i: Int) {
        val textView = view.findViewById<TextView>(R.id.adapter_order_source_history_tv)
        textView.text = item
        // The position i is captured when the row is bound and reported as is on click.
        textView.setOnClickListener {
            listener.onItemClicked(i, item)
        }
        textView.setOnLongClickListener {
            listener.onItemLongClicked(i)
            // Returning true consumes the long press, so releasing it does not fire the
            // click listener.
            true
        }
    }

    interface SearchHistoryListener {
        fun onItemClicked(position: Int, content: String)
        fun onItemLongClicked(position: Int)
    }
}
