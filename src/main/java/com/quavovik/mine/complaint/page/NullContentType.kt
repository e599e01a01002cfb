/*
 * Content-type function that returns null for every argument.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function1

import kotlin.jvm.internal.Lambda

object NullContentType : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(original: Any?): Void? = null
}
