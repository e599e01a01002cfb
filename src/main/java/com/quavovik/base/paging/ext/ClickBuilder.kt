/*
 * Holds the click handlers for one holder's data class and passes on only events whose item has
 * exactly that class. Whole-item click and long click each have one listener, while child-view
 * clicks are looked up by view id. ClickBinder calls the dispatch methods, and setOnClickListener
 * or the public fields fill in the handlers beforehand.
 */
package com.quavovik.base.paging.ext

import paging.PagingAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.base.paging.bean.DifferData
import com.quavovik.base.paging.simple.SimpleHolder

open class ClickBuilder(val holder: SimpleHolder<*>) : ClickRegistry {

    val dataClass = holder.dataClassType
    /**
     * setOnClickListener replaces this listener; it does not chain a second one.
     */
    var clickListener: ItemClickListener? = null
    var longClickListener: ItemClickListener? = null
    var viewClickListeners: MutableMap<Int, ItemClickListener> = mutableMapOf()
    var viewLongClickListeners: MutableMap<Int, ItemClickListener> = mutableMapOf()

    override fun setOnClickListener(onClick: ItemClickListener) {
        clickListener = onClick
    }

    fun dispatchViewClick(
        position: Int, view: View, adapter: PagingAdapter,
        recyclerView: RecyclerView
    ) {
        // Items must be DifferData or null. The class test is exact, so a subclass of dataClass
        // does not match.
        val data = adapter.getData(position) as DifferData?
        if (data != null && data.javaClass == dataClass) {
            val info =
                ItemInfo(data, position, view, adapter, recyclerView)
            // Looked up by the clicked child's id; an id with no entry is silently ignored.
            viewClickListeners[view.id]?.onClick(info)
        }
    }

    fun dispatchViewLongClick(
        position: Int, view: View, adapter: PagingAdapter,
        recyclerView: RecyclerView
    ) {
        val data = adapter.getData(position) as DifferData?
        if (data != null && data.javaClass == dataClass) {
            val info =
                ItemInfo(data, position, view, adapter, recyclerView)
            viewLongClickListeners[view.id]?.onClick(info)
        }
    }

    /**
     * Open so a subclass can change whole-item click handling; the other dispatch methods are
     * final.
     */
    open fun dispatchItemClick(
        position: Int, view: View, adapter: PagingAdapter, recyclerView: RecyclerView
    ) {
        val data = adapter.getData(position) as DifferData?
        if (data != null && data.javaClass == dataClass) {
            val info =
                ItemInfo(data, position, view, adapter, recyclerView)
            clickListener?.onClick(info)
        }
    }

    fun dispatchItemLongClick(
        position: Int, view: View, adapter: PagingAdapter, recyclerView: RecyclerView
    ) {
        val data = adapter.getData(position) as DifferData?
        if (data != null && data.javaClass == dataClass) {
            val info =
                ItemInfo(data, position, view, adapter, recyclerView)
            longClickListener?.onClick(info)
        }
    }
}
