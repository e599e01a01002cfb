/*
 * Content-type function that gives null for every item, whatever it is.
 */
package com.quavovik.home.newindex.old.page

object NullContentMapper : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
