/*
 * Serializable record of amount, ids, name, discount, display flag and goods number; the nullable
 * fields default to zero or empty.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class MultiBulkTabBean(
    var amount: Double? = 0.0,
    var bid: Long? = 0,
    var blukId: Long? = 0,
    var bname: String? = "",
    var discount: Double? = 0.0,
    var showFlag: Int = 0,
    var goodsNo: String? = ""

) : Serializable
