/*
 * Mutable pair of a required name and color string, both non-null.
 */
package com.quavovik.feedback.bean

data class SpannableItemBean(var name: String, var color: String)
