/*
 * Serializable warehouse grouping that holds one warehouse's name and id with the list of goods
 * stored there, which is empty by default.
 */
package com.quavovik.inventory.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InventoryStoreBean(
    /**
     * 仓库名称
     */
    var wareHouseName: String? = "",
    /**
     * 仓库ID
     */
    var wareHouseId: Long = 0,
    /**
     * 商品信息
     */
    var products: ArrayList<InventoryGoodsBean>? = ArrayList()
) :
    Serializable {
}
