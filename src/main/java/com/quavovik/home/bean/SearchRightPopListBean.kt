/*
 * Serializable group record that bundles a nested list of option entries with price and discount
 * bounds kept as text, a search string, and open and data flags.
 */
package com.quavovik.home.bean

import java.io.Serializable

/**
 * optionIndex starts at -1, below every valid index into options.
 */
data class SearchRightPopListBean(
    var keyName: String? = "", //大类名称
    var key: String? = "", //大类key
    var label: String? = "", //标签
    var options: ArrayList<SearchRightPopItemBean>? = ArrayList(), //右侧属性
    var optionIndex: Int = -1,
    var maxPrice: String? = "",
    var minPrice: String? = "",
    var discountMin: String? = "",
    var discountMax: String? = "",
    var searchKeys: String? = "",
    var isOpen: Boolean = false,
    var hasData: Boolean = false
) : Serializable
