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

    // Only the two sizes go into the hash, as in equals.
    override fun hashCode(): Int {
        // Folds each size as result * 31 + field, starting from size1; Int overflow wraps
        // silently.
        var result = size1.hashCode()
        result = result * 31 + size2.hashCode()
        return result
    }
}
