/*
 * Maps an index to contentType(items[index]); an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package com.quavovik.mine.wealthcode.platform

internal class FilterItemContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
