/*
 * Holds one immutable set of alliance filter values: brand, season, sex and category option lists,
 * a list of order beans, times stored as strings, and several fields typed Any.
 */
package com.quavovik.alliance.bean

/**
 * Equality, hashCode and copy cover every constructor property, including the lists and Any
 * fields, and no property has a default.
 */
data class AllianceFilterParams(
    val brandIds: List<AlliancePramsItemBean>,
    val btnid: Int,
    val cate: Any,
    val create_time: String,
    val create_user_name: String,
    val display_sort: Int,
    val display_status: Any,
    val end_time: String,
    val goods_list_explain: String,
    val goods_list_property: Int,
    val hdList: List<AllianceOrdersBean>,
    val hd_type: Int,
    val id: Int,
    val include_invoice: Any,
    val keyNote: String,
    val name: String,
    val display_name: String,
    val productList: Any,
    val product_num: Any,
    val seasons: List<AlliancePramsItemBean>,
    val send_time_limit: String,
    val sexes: List<AlliancePramsItemBean>,
    val start_time: String,
    val status: Int,
    val subCates: List<AlliancePramsItemBean>,
    val threshold_amount: Int,
    val topCates: List<AlliancePramsItemBean>,
    val update_time: String,
    val update_user_name: String,
    val warehouse_id: Int,
    val warehouse_name: String
)
