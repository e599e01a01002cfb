/*
 * Carries one result page: its product rows and total, plus hd_id, hd_type, hd_name and summed
 * totalNum and totalPrice.
 */
package com.quavovik.alliance.bean

import java.util.ArrayList

data class AllianceFilterListBean(
    val rows: ArrayList<AllianceFilterBean>,
    val total: Int,
    val goods_list_property: Int,
    val hd_id: Long,
    val hd_type: Int,
    val hd_name:String,
    val totalNum:Int,
    val totalPrice:Double
)
