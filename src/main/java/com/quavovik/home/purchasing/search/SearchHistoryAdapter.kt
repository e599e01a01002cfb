/*
 * Builds one text row per history string and reports taps and long presses to the listener with
 * the row's position.
 */
package com.quavovik.home.purchasing.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavovik.home.R

class SearchHistoryAdapter(
    val listener: OnHistoryClickListener
) : com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter<String>() {
    override fun createView(parent: ViewGroup, item: String, position: Int): View {
        // With a null parent, the root's XML layout parameters are not applied.
        val contentView =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_history, null)
        return contentView
    }

    override fun bindView(contentView: View, item: String, position: Int) {
        // The !! throws if the layout lacks this id.
        val tvContent = contentView.findViewById<TextView>(R.id.adapter_search_history_tv)!!
        tvContent.setText(item)
        // The listeners go on the text view, not on the whole row.
        tvContent.setOnClickListener {
            listener.onItemClick(position, item)
        }
        tvContent.setOnLongClickListener {
            listener.onItemLongClick(position)
            // Returning true consumes the long press, so the click listener does not
            // fire on release.
            true
        }
    }


    /**
     * onItemClick takes a nullable item, although bindView always passes a non-null string.
     */
    interface OnHistoryClickListener {
        fun onItemClick(position: Int, item: String?)
        fun onItemLongClick(position: Int)
    }
}
