/*
 * Parcelable size row of an inventory item, pairing two size values with its stock count, status,
 * price and car and SKU ids.
 */
package com.quavovik.inventory.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InventorySizesBean(
    var size1: String? = "",

    var size2: String? = "",

    /**
     * 库存数量
     */
    var num: Int = 0,

    var status: Int = 0,

    /**
     * 代发价/价格
     */
    var proxyPrice: Double = 0.0,

    var carId: Long = 0,

    var skuId: Long = 0
) : Parcelable
