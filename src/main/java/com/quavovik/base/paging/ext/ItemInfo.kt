/*
 * A snapshot of one click: the matched item, its adapter position, the clicked view, and the
 * adapter and list it came from.
 */
package com.quavovik.base.paging.ext

import paging.PagingAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.base.paging.bean.DifferData

data class ItemInfo(
    val data: DifferData,
    val position: Int,
    val view: View,
    val adapter: PagingAdapter,
    val recyclerView: RecyclerView
)
