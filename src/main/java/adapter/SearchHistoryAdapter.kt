package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavovik.presale.R

/**
 * Keyword chips of the presale searches' history: a tap hands the keyword to the listener, a long
 * press asks it to delete the entry.
 */
class SearchHistoryAdapter(private val listener: Listener?) :
    com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter<String>() {

    interface Listener {
        fun onItemClick(position: Int, keyword: String?)
        fun onItemDelete(position: Int)
    }

    interface SearchHistoryAdapterListener : Listener

    fun updateList(list: List<String>?) = setData(list)

    override fun createView(parent: ViewGroup, item: String, position: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_filter_history, null)

    override fun bindView(view: View, item: String, position: Int) {
        view.findViewById<TextView>(R.id.adapter_filter_history_tv)?.apply {
            text = item
            setOnClickListener { listener?.onItemClick(position, item) }
            setOnLongClickListener {
                listener?.onItemDelete(position)
                true
            }
        }
    }
}
