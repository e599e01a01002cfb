/*
 * Shows search-history strings as rows and passes user actions to the OnHistoryActionListener
 * given at construction. createView inflates the row layout through inflateItemView, and bindView
 * fills the row's text view, sends a tap to onSearch and a long press to onDelete, each with the
 * bound position.
 */
package com.quavovik.invoice.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter
import com.quavovik.invoice.R

class InvoiceHistoryAdapter(private val listener: OnHistoryActionListener) : SearchHistoryAdapter<String>() {

    interface OnHistoryActionListener {
        fun onSearch(position: Int, item: String)
        fun onDelete(position: Int)
    }

    override fun createView(parent: ViewGroup, item: String, position: Int): View {
        return inflateItemView(parent!!, item as String, position)
    }

    fun bindItemView(view: View?, item: Any?, position: Int) {
        bindView(view!!, item as String, position)
    }

    fun inflateItemView(parent: ViewGroup, item: String, position: Int): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.adapter_invoice_history, null)
    }

    /**
     * The click lambdas capture position and item when the row is bound, so rebinding a view
     * replaces both listeners with the new row's values.
     */
    override fun bindView(view: View, item: String, position: Int) {
        val tv = view.findViewById<TextView>(R.id.adapter_invoice_history_tv)!!
        tv.text = item
        tv.setOnClickListener {
            listener.onSearch(position, item)
        }
        // Returning true consumes the long press, so no tap follows onDelete.
        tv.setOnLongClickListener {
            listener.onDelete(position)
            true
        }
    }
}
