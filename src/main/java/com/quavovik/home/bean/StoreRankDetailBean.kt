/*
 * Carries one shop's entry in a ranking: its goods, its sort position, a mutable subscription
 * status, and the warehouse id and name. Equality, hashing and text form cover all five fields,
 * the same as the data-class defaults.
 */
package com.quavovik.home.bean

/**
 * 商家好店榜单
 * @property goodsModelList List<GoodsModel>
 * @property sort Int
 * @property subscribeStatus Int
 * @property warehouseId Long
 * @property warehouseName String
 */
data class StoreRankDetailBean(
    val goodsModelList: List<GoodsModel> = emptyList(),
    val sort: Int = 0,
    var subscribeStatus: Int = 0,
    val warehouseId: Long = 0L,
    val warehouseName: String = "",
) {
    /**
     * goodsModelList is compared with List.equals, so two entries match only when their goods are
     * equal element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreRankDetailBean) return false

        if (goodsModelList != other.goodsModelList) return false
        if (sort != other.sort) return false
        if (subscribeStatus != other.subscribeStatus) return false
        if (warehouseId != other.warehouseId) return false
        if (warehouseName != other.warehouseName) return false

        return true
    }

    /**
     * subscribeStatus is mutable yet hashed, so changing it while the bean is a hash-set element
     * or map key leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = goodsModelList.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + subscribeStatus.hashCode()
        result = 31 * result + warehouseId.hashCode()
        result = 31 * result + warehouseName.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreRankDetailBean(goodsModelList=$goodsModelList, sort=$sort, subscribeStatus=$subscribeStatus, warehouseId=$warehouseId, warehouseName=$warehouseName)"
    }
}
