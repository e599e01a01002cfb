/*
 * Serializable record of a name, search text and two flags that default to false.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class SearchRightPopLeftBean(
    var name: String? = "", //key值名称
    var searchKeys: String? = "",
    var hasData: Boolean = false,
    var isSelect: Boolean = false
) : Serializable
