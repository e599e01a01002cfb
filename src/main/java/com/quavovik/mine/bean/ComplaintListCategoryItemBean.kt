/*
 * Holds one category entry with an optional id, a name and a selection flag.
 */
package com.quavovik.mine.bean

/**
 * With all defaults it has a null id, an empty name and is unselected.
 */
data class ComplaintListCategoryItemBean(
    var id: Int? = null,
    var name: String = "",
    var isSelect: Boolean = false
)
