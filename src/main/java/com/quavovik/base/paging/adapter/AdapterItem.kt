package com.quavovik.base.paging.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import paging.PagingAdapter

/**
 * One row of a PagingAdapter: its view, the values a holder keeps on it between binds (such as
 * its binding), and the child views whose clicks go to the adapter's child-click listener.
 */
class AdapterItem(val view: View) : RecyclerView.ViewHolder(view) {

    internal var adapter: PagingAdapter? = null
    private val extras = HashMap<String, Any?>()

    val rootView: View get() = view

    fun getItemView(): View = view

    fun <V : View> findViewById(id: Int): V? = view.findViewById(id)

    fun getExtra(key: String): Any? = extras[key]

    fun putExtra(key: String, value: Any?) {
        extras[key] = value
    }

    fun setExtra(key: String, value: Any?) = putExtra(key, value)

    fun getTag(key: String): Any? = getExtra(key)

    fun setTag(key: String, value: Any?) = putExtra(key, value)

    /** Clicks and long clicks on this child reach the adapter's child listeners with this row's position. */
    fun addChildClickView(child: View) {
        child.setOnClickListener { adapter?.dispatchChildClick(child, bindingAdapterPosition) }
        child.setOnLongClickListener { adapter?.dispatchChildLongClick(child, bindingAdapterPosition) ?: false }
    }
}
