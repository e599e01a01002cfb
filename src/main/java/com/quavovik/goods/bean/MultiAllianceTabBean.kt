package com.quavovik.goods.bean

import java.io.Serializable

/**
 * description：多联盟商品tab
 */
data class MultiAllianceTabBean(
    var discount: Double? = 0.0,
    var showFlag: Int? = 0,
    var rows: ArrayList<MultiAllianceOrdersBean>? = ArrayList()
) : Serializable
