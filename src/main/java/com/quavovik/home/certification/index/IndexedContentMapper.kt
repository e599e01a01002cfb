/*
 * Maps a list index to a content type by passing the item at that index to contentType.
 */
package com.quavovik.home.certification.index

internal class IndexedContentMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
