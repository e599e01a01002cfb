/*
 * Serializable flat record of key, name, search text, a parent key and a child flag, all with
 * defaults.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class SearchRightPopLabelBean(
    var key: String? = "",
    var name: String? = "",
    var searchKeys: String? = "",
    var parentKey: String? = "",
    var isChild: Boolean = false
) : Serializable
