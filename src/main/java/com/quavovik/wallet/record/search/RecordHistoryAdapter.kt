/*
 * Inflates one text row per history keyword and binds it, passing taps and long presses, with the
 * row's position, to the ItemListener given by the host.
 */
package com.quavovik.wallet.record.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter
import com.quavovik.wallet.R

class RecordHistoryAdapter(private val listener: ItemListener) : SearchHistoryAdapter<String>() {

    override fun createView(parent: ViewGroup, item: String, position: Int): View {
        return inflateItemView(parent, item, position)
    }

    override fun bindView(view: View, item: String, position: Int) {
        bindItemView(view, item, position)
    }

    fun inflateItemView(parent: ViewGroup, item: String, position: Int): View {
        // With a null parent, the inflated root's layout_* attributes are not applied, so the row
        // gets whatever layout params the containing view assigns.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_record_history, null)
    }

    fun bindItemView(view: View, item: String, position: Int) {
        // The !! throws if the inflated layout has no view with this id.
        val itemTv = view.findViewById<TextView>(R.id.adapter_record_history_tv)!!
        itemTv.setText(item)
        // The position and item are captured at bind time, so a rebind is needed for the callbacks
        // to see new values.
        itemTv.setOnClickListener { listener.onItemClick(position, item) }
        itemTv.setOnLongClickListener {
            listener.onItemLongClick(position)
            // Returning true consumes the long press, so the click does not fire on
            // release.
            true
        }
    }

    interface ItemListener {
        fun onItemClick(position: Int, item: String?)
        fun onItemLongClick(position: Int)
    }
}
