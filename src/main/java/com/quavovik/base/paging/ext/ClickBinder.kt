/*
 * Routes the adapter's four click events to every registered ClickBuilder in insertion order. Each
 * builder ignores items whose class is not its own, so one listener per event serves all holder
 * types.
 */
package com.quavovik.base.paging.ext

import paging.PagingAdapter
import androidx.recyclerview.widget.RecyclerView

class ClickBinder(
    val recyclerView: RecyclerView,
    val adapter: PagingAdapter
) {
    private val clickBuilders = mutableListOf<ClickBuilder>()

    /**
     * The listeners are installed once here. Builders added later through addClickBuilder still
     * get events because each lambda reads the live list.
     */
    init {
        adapter.setOnItemClickListener { _, view, position ->
            clickBuilders.forEach { builder ->
                builder.dispatchItemClick(position, view, adapter, recyclerView)
            }
        }
        adapter.setOnItemLongClickListener { _, view, position ->
            clickBuilders.forEach { builder ->
                builder.dispatchItemLongClick(position, view, adapter, recyclerView)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            clickBuilders.forEach { builder ->
                builder.dispatchViewClick(position, view, adapter, recyclerView)
            }
        }
        adapter.setOnItemChildLongClickListener { _, view, position ->
            clickBuilders.forEach { builder ->
                builder.dispatchViewLongClick(position, view, adapter, recyclerView)
            }
        }
    }

    fun addClickBuilder(clickBuilder: ClickBuilder) {
        clickBuilders.add(clickBuilder)
    }
}
