/*
 * Content-type function that ignores its argument and returns null for every item.
 */
package com.quavovik.home.certification.index

internal object NullContentMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Nothing? = null
}
