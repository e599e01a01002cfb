/*
 * Holds one product entry with its price, discount, image and view-count data, plus mutable fields
 * for entry point, selection, edit mode, time and stock state.
 */
package com.quavovik.mine.bean

/**
 * Every property has a default, so the class can be built with no arguments; only entrance and
 * hasStock may hold null.
 */
data class FootPrintProduct(
    val associationId: Int = 0,
    val bname: String = "",
    val cname: String = "",
    val flagId: Int = 0,
    val id: Int = 0,
    val lookNum: Int = 0,
    val minDiscount: Double = 0.0,
    val minPrice: Double = 0.0,
    val picUrl: String = "",
    val productId: Int = 0,
    val productName: String = "",
    val productNo: String = "",
    val sex: String = "",
    val title: String = "",
    val topicId: Int = 0,
    val type: Int = 0,
    val season: String = "",
    var entrance: String? = "",
    var isSelect:Boolean = false,
  var time: String = "",
  var isEdit:Boolean = false,
  var hasStock: Boolean? = false

)
