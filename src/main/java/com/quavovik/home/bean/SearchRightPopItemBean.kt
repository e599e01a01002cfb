/*
 * Serializable data holder for one option entry, which nests its own child list and has two
 * selection flags that default to false.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class SearchRightPopItemBean(
    var key: String? = "",
    var name: String? = "", //key值名称
    var searchKeys: String? = "",
    var child: ArrayList<SearchRightPopChildBean>? = ArrayList(), //又一组右侧属性
    var isSelect: Boolean = false,
    var isAllSelect: Boolean = false
) : Serializable
