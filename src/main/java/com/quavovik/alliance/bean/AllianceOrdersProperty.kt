/*
 * Key-value option whose mutable isSelect flag starts false and records its selection state.
 */
package com.quavovik.alliance.bean

data class AllianceOrdersProperty(
    val key: String,
    val value: Int,
    var isSelect: Boolean = false
)
