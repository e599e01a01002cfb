/*
 * Supplies the rows of the search-history list. The base adapter's createView and bindView pass
 * the work to inflateItem, which inflates the row layout, and to bindItem, which shows the keyword
 * and sends taps to the listener.
 */
package com.quavovik.bulk.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter
import com.quavovik.bulk.R

internal class BulkHistoryAdapter(private val listener: OnHistoryItemListener) : SearchHistoryAdapter<String>() {
    override fun createView(group: ViewGroup, item: String, position: Int): View {
        return inflateItem(group, item, position)
    }

    override fun bindView(view: View, item: String, position: Int) {
        bindItem(view, item, position)
    }

    fun inflateItem(parent: ViewGroup, item: String, position: Int): View {
        // With a null parent, the layout_ attributes on the row's root view are ignored.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bulk_history, null)
    }

    fun bindItem(view: View, item: String, position: Int) {
        val tv: TextView = view.findViewById<TextView>(R.id.adapter_bulk_history_tv)!!
        tv.setText(item)
        // The position and keyword are captured when the row is bound, so a view that is bound
        // again reports its new row.
        tv.setOnClickListener(View.OnClickListener { listener.onItemClick(position, item) })
        // Returning true consumes the long press, so releasing it does not fire the
        // click handler and onItemClick.
        tv.setOnLongClickListener(View.OnLongClickListener { listener.onItemLongClick(position); true })
    }

    internal interface OnHistoryItemListener {
        fun onItemClick(position: Int, item: String?)
        fun onItemLongClick(position: Int)
    }
}
