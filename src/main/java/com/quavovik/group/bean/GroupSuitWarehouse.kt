/*
 * Carries a warehouse record with pricing, weight and two SKU lists as one Java-serializable data
 * object.
 */
package com.quavovik.group.bean

import java.io.Serializable

/**
 * Only skuList may hold null; produDtos must always be a non-null list.
 */
data class GroupSuitWarehouse(
    val discount: Double,
    val first_w: Int,
    val market_price: Double,
    var produDtos: List<GroupSuitSku>,
    var skuList: List<GroupSuitSku>?,
    var itemNo : String,
    val warehouse_id: Long,
    var wareHouseId : Long,
    var productId : Long,
    val warehouse_name: String,
    var wareHouseName : String,
    var preTip : String,
    val weight: Double
) : Serializable
