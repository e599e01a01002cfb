/*
 * Holds one purchasing-case product record: its prices, discount, brand, category, season, colour
 * and picture path, an optional rank tag, and an itemType that sets how a list shows it. Nullable
 * strings default to empty and numbers to zero.
 */
package com.quavovik.home.bean

import com.quavovik.recommend.bean.GoodsRankTag
import java.io.Serializable

/**
 * goodsRankTag has no default, so callers of the primary constructor must pass it, even as null;
 * the secondary constructor fills every other field with empty or zero values.
 */
data class PurchasingCaseBean(
    var topCate: String? = "",
    var marketPrice: Double = 0.0,
    var addTime: String? = "",
    var materialDesc: String? = "",
    var discount: Double = 0.0,
    var source: String? = "",
    var itemNo: String? = "",
    var title: String? = "",
    var season_text: String? = "",
    var productName: String? = "",
    var season: String? = "",
    var colorNo: String? = "",
    var goodsNo: String? = "",
    var brandName: String? = "",
    var productId: Long = 0,
    var sex: String? = "",
    var weight: Double = 0.0,
    var monthOrderNum: Long = 0,
    var picPath: String? = "",
    var brandId: Long = 0,
    var subCate: String? = "",
    var color_desc: String? = "",
    var proxyPrice: Double = 0.0,
    var goodsRankTag: GoodsRankTag?,
    var cid: Long = 0,
    val wealthCodeRecommendFlag: Int = 0,
    var itemType: Int = 0
) : Serializable {

    // Empty item that only carries its list item type
    constructor(itemType: Int) : this(
        "", 0.0, "", "", 0.0, "", "", "", "", "", "", "", "", "", 0L, "", 0.0, 0L, "", 0L, "", "", 0.0, null, 0L,
        0, itemType
    )
}
