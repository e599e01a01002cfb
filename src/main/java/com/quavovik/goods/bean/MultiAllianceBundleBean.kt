/*
 * Serializable holder for a nullable, mutable MultiAllianceOrdersBean list, empty by default.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class MultiAllianceBundleBean(
    var orderList: ArrayList<MultiAllianceOrdersBean>? = arrayListOf()
): Serializable
