/*
 * Shows a list as text rows: TextItemHolder writes each item's text into a TextView, and init
 * registers that holder for the first item's runtime class and passes the list to the base adapter
 * with the given scope.
 */
package com.quavovik.base.paging.simple

import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.quavovik.base.paging.adapter.AdapterItem
import com.quavovik.base.paging.bean.DifferData
import kotlinx.coroutines.CoroutineScope
import paging.PagingAdapter

/**
 * 简单的文本列表适配器：每一项的文本显示在 TextView 中，
 * textViewResourceId 为 -1 时使用布局根 View 作为 TextView
 */
class SimpleArrayAdapter<T : DifferData>(
    scope: CoroutineScope,
    @LayoutRes val resource: Int,
    @IdRes val textViewResourceId: Int = -1,
    val data: List<T> = emptyList()
) : PagingAdapter() {

    inner class TextItemHolder() : SimpleHolder<DifferData>(resource) {
        override fun bindItem(item: AdapterItem, data: DifferData, payloads: List<Any>) {
            // CharSequence items are shown as they are; any other item goes through toString().
            val text = if (data is CharSequence) {
                data
            } else {
                data.toString()
            }
            // With -1, a root that is not a TextView gives null, and nothing is written.
            val textView: TextView? =
                if (textViewResourceId == -1) item.rootView as? TextView
                else item.findViewById(textViewResourceId)
            textView?.text = text
        }
    }

    init {
        val holder = TextItemHolder()
        if (data.isNotEmpty()) {
            setHolder(data[0]::class.java, holder)
            setList(scope, data)
        }
    }
}
