/*
 * Ignores its argument and always returns null; the filter list uses it as a row content type.
 */
package com.quavovik.mine.wealthcode.profit

@Suppress("NOTHING_TO_INLINE")
internal inline fun NullKeyProvider(@Suppress("UNUSED_PARAMETER") value: Any?): Nothing? = null
