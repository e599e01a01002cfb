/*
 * Returns contentType applied to items[index]; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package com.quavovik.home.newindex.old.page

class ItemContentMapper(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
