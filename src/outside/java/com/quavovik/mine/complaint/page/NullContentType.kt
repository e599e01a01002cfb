package com.quavovik.mine.complaint.page

import ak.l_2

import kotlin.jvm.internal.Lambda

object NullContentType : Lambda(1), l_2 {
    /**
     * Every item gets the same null content type.
     */
    override fun invoke(original: Any?): Void? = null
}
