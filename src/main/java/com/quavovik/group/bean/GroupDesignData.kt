/*
 * Holds a background image, a business and a designer.
 */
package com.quavovik.group.bean

data class GroupDesignData(
        val background_img: String,
        val business: String,
        val designer: String
)
