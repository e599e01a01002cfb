/*
 * Sets up a RecyclerView from a PagingBuilder block and returns the new adapter.
 */
package com.quavovik.base.paging.ext

import paging.PagingAdapter
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupPagingAdapter(init: PagingBuilder.() -> Unit): PagingAdapter {
    val builder = RecyclerBuilder(this)
    adapter = builder.adapter
    init.invoke(builder)
    // Applied after init so that a setLayoutManager call inside the block takes effect.
    layoutManager = builder.getLayoutManager()
    return builder.adapter
}

fun RecyclerView.buildAdapter(init: PagingBuilder.() -> Unit): PagingAdapter = setupPagingAdapter(init)
