/*
 * Collects a list's setup: the adapter, a layout manager that defaults to linear, and a
 * ClickBinder on that adapter. Each holder added gets its own ClickBuilder.
 */
package com.quavovik.base.paging.ext

import paging.PagingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.base.paging.simple.SimpleHolder
import decorations.ItemDividerDecoration

class RecyclerBuilder(val recyclerView: RecyclerView) : PagingBuilder {

    val adapter = PagingAdapter()
    private var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)
    val clickBinder = ClickBinder(recyclerView, adapter)

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    /**
     * The click builder is registered and configured by init before the holder reaches the
     * adapter. A divider decoration built from the holder's item layout is added only when
     * hasDivider is true.
     */
    override fun addHolder2(holder: SimpleHolder<*>, hasDivider: Boolean, init: (ClickBuilder.() -> Unit)?) {
        val clickBuilder = ClickBuilder(holder)
        clickBinder.addClickBuilder(clickBuilder)
        init?.invoke(clickBuilder)
        if (hasDivider) {
            recyclerView.addItemDecoration(ItemDividerDecoration(holder.getItemLayout()))
        }
        adapter.addHolder(holder)
    }

    fun getLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }
}
