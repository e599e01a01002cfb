/*
 * Result holding frequently viewed products and user footprint records, both defaulting to empty
 * lists.
 */
package com.quavovik.mine.bean

data class MineFootPrintResultBean(
    val frequentLook: List<FootPrintProduct> = emptyList(),
    val userCenterFootPrints: List<UserCenterFootPrint> = emptyList()
)
