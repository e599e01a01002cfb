/*
 * Holds one recommended goods item as a serializable data record with Double prices, an optional
 * rank tag and a mutable itemType.
 */
package com.quavovik.goods.bean

import com.quavovik.recommend.bean.GoodsRankTag
import java.io.Serializable

data class GoodRecommendBean(
    val addTime: String, val brandId: Int, val brandName: String,
    val cid: Int, val colorNo: String, val color_desc: String,
    val discount: Double, val goodsNo: String, val is_stock: Int,
    val itemNo: String, val marketPrice: Double, val materialDesc: String,
    val monthOrderNum: Int, val picPath: String?, val productId: Long,
    val productName: String, val proxyPrice: Double, val season: String,
    val season_text: String, val sex: String, val source: String,
    val subCate: String, val title: String, val topCate: String,
    val weight: Double,
    val wealthCodeRecommendFlag: Int = 0,
    var itemType:Int,
    val goodsRankTag: GoodsRankTag? = null
) : Serializable {
    /**
     * Builds a placeholder item that carries only itemType: strings become empty, numbers zero,
     * picPath empty rather than null, wealthCodeRecommendFlag 0 and goodsRankTag null.
     */
    constructor(itemType: Int) : this("", 0, "", 0, "", "", 0.0, "", 0, "", 0.0, "", 0, "", 0, "", 0.0, "", "", "", "", "", "", "", 0.0, 0, itemType)
}
