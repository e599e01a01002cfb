/*
 * Holds a mutable, serializable filter option that points to its parent through parentKey, with
 * empty strings and an unselected state by default.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class SearchRightPopChildBean(
        var key: String? = "",
        var name: String? = "",
        var parentKey: String? = "",//父节点的key
        var searchKeys: String? = "",
        var isSelect: Boolean = false
) : Serializable
