/*
 * Holds one goods record of a bulk batch as a mutable data class, so all of its fields can be
 * changed after it is built.
 */
package com.quavovik.bulk.bean

/**
 * Every parameter has a default, so no arguments are needed: text fields are nullable but start
 * empty, and numbers start at zero.
 */
data class BulkGoodsBean(
    var gid: Long = 0L,
    var batchName: String? = "",
    var topCname: String? = "",
    var goods_no: String? = "",
    var cname: String? = "",
    var discount: Double = 0.0,
    var from_url: Int = 0,
    var picUrl: String? = "",
    var markPrice: Double = 0.0,
    var proxyPrice: Double = 0.0,
    var goodName: String? = "",
    var season: String? = "",
    var modified: String? = "",
    var id: Long = 0L,
    var createUid: Long = 0L,
    var created: String? = "",
    var sex: String? = "",
    var modifiedUid: Long = 0L,
    var bname: String? = "",
    var blukId: Long = 0L,
    var bid: Long = 0L,
    var status: Int = 0,
    var ratio: Int = 0,
)
