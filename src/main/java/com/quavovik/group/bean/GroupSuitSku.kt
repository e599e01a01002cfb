package com.quavovik.group.bean

import java.io.Serializable

data class GroupSuitSku(var num2: Int,
                        var number: Int,
                        var stockNum: Int,
                        val select_num: Int,
                        val size1: String,
                        val size2: String,
                        val sku_id: Long,
                        var skuId: Long,
                        var productId: Long,
                        val stockId: Long,
                        var discount: Double,
                        var market_price: Double,
                        var marketPrice: Double,
                        var wareHouseId: Long,
                        var wareHouseName: String
): Serializable {

    // Two SKUs count as equal when both sizes match.
    override fun equals(other: Any?): Boolean {
        // Any other type, or null, is never equal; the same instance is equal without comparing
        // sizes.
        return if (other is GroupSuitSku) {
            if (this === other) {
                true
            } else {
                (size1 == other.size1 && size2 == other.size2)
            }
        } else {
            false
        }
    }

    // skuId and productId are left out of the hash.
    override fun hashCode(): Int {
        // Folds each field as result * 31 + field, starting from num2; Int overflow wraps
        // silently. With num2 = 1 and number = 2, result is 33 after the second step.
        var result = num2
        result = result * 31 + number
        result = result * 31 + stockNum
        result = result * 31 + select_num
        result = result * 31 + size1.hashCode()
        result = result * 31 + size2.hashCode()
        result = result * 31 + sku_id.hashCode()
        result = result * 31 + stockId.hashCode()
        result = result * 31 + discount.hashCode()
        result = result * 31 + market_price.hashCode()
        result = result * 31 + marketPrice.hashCode()
        result = result * 31 + wareHouseId.hashCode()
        result = result * 31 + wareHouseName.hashCode()
        return result
    }
}
