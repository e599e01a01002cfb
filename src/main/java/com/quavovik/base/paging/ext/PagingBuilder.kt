package com.quavovik.base.paging.ext

import androidx.recyclerview.widget.RecyclerView
import com.quavovik.base.paging.simple.SimpleHolder

/** What the screens set up a paging list with: its holders, their clicks and the layout manager. */
interface PagingBuilder {
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)

    fun addHolder2(holder: SimpleHolder<*>, hasDivider: Boolean, init: (ClickBuilder.() -> Unit)?)

    fun addHolder(holder: SimpleHolder<*>, hasDivider: Boolean = false, block: (ClickBuilder.() -> Unit)? = null) =
        addHolder2(holder, hasDivider, block)

    fun layoutManager(layoutManager: RecyclerView.LayoutManager) = setLayoutManager(layoutManager)
}

/** A click on a row of one holder, with the row's data, position and views. */
fun interface ItemClickListener {
    fun onClick(info: ItemInfo)
}

interface ClickRegistry {
    fun setOnClickListener(onClick: ItemClickListener)

    // the names the screens register a row click under
    fun onItemClick(onClick: ItemClickListener) = setOnClickListener(onClick)
    fun onItemClickListener(onClick: ItemClickListener) = setOnClickListener(onClick)
}
