/*
 * Pairs a nullable button name with a numeric button id, defaulting to empty and zero.
 */
package com.quavovik.mine.bean

data class WealthCodeGoodsCateBean(
    var buttonName: String? = "",
    var buttonId: Long = 0L
)
