/*
 * Pairs a list of FootPrintProduct items with one time string.
 */
package com.quavovik.mine.bean

data class UserCenterFootPrint(
    val footPrintProducts: List<FootPrintProduct> = listOf(),
    val time: String = ""
)
