/*
 * Immutable content, title and url triple; all three are required, with no defaults.
 */
package com.quavovik.goods.bean

data class PresaleExplainBean(
    val content: String,
    val title: String,
    val url: String
)
