/*
 * Turns a list index into a content type by passing items[index] to contentType. The untyped
 * invoke unboxes the index first. An out-of-range index throws.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function1

import kotlin.jvm.internal.Lambda

class ComplaintItemContentType<T>(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<T>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(original: Any?): Any? {
        return invoke((original as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
