/*
 * Holds one subscribed product row with brand, price, discount, stock and monthly order fields.
 * The same type also serves as a list entry whose kind is given by itemType. All fields are
 * mutable except goodsRankTag, and it implements SubscribeBean and Serializable so it can be
 * serialized.
 */
package com.quavovik.home.bean

import com.quavovik.recommend.bean.GoodsRankTag
import java.io.Serializable

data class SubscribeGoodsBean(
    var goodsNo: String? = "",
    var brandName: String? = "",
    var marketPrice: Double = 0.toDouble(),
    var productId: Long = 0,
    var sex: String? = "",
    var discount: Double = 0.toDouble(),
    var title: String? = "",
    var monthOrderNum: Long = 0,
    var productName: String? = "",
    var is_stock: Int = 0,
    var picPath: String? = "",
    var brandId: Long = 0,
    var subCate: String? = "",
    var newProductFlag: Int = 0,
    var proxyPrice: Double = 0.toDouble(),
    var cid: Long = 0,
    var dateStr: String? = "",
    var itemType: Int = 0,
    val goodsRankTag: GoodsRankTag? = null,
) : SubscribeBean,Serializable {
    /**
     * Builds an entry with only itemType set; every other field takes its empty or zero value, and
     * goodsRankTag stays null because no argument reaches it.
     */
    constructor(itemType: Int) : this("", "", 0.0, 0, "", 0.0, "", 0, "", 0, "", 0, "", 0, 0.0, 0, "", itemType)
    /**
     * Like the one-argument constructor, but date lands in dateStr, the seventeenth positional
     * slot; for example (1, "x") gives itemType 1 and dateStr "x".
     */
    constructor(itemType: Int, date: String?) : this("", "", 0.0, 0, "", 0.0, "", 0, "", 0, "", 0, "", 0, 0.0, 0, date, itemType)
}
