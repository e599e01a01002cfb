package com.quavovik.mine.complaint.page

import ak.l_2

import kotlin.jvm.internal.Lambda

class ComplaintItemContentType<T>(
    private val contentType: l_2,
    private val items: List<T>
) : Lambda(1), l_2 {
    override fun invoke(original: Any?): Any? {
        return invoke((original as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        // The index must be within items; otherwise List.get throws IndexOutOfBoundsException.
        return contentType.invoke(items[index])
    }
}
