/*
 * Ignores its argument and returns null, so filter rows built with it share a null content type.
 */
package com.quavovik.mine.wealthcode.platform

internal object IgnoreFilterClick : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
