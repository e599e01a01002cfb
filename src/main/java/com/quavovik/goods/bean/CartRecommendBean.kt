/*
 * Serializable data holder for one product record, with nullable text fields and numeric fields
 * that default to empty strings or zeros. The primary constructor needs goodsRankTag passed
 * explicitly. The one-argument constructor builds a placeholder that sets only itemType and passes
 * null for the tag.
 */
package com.quavovik.goods.bean

import com.quavovik.recommend.bean.GoodsRankTag
import java.io.Serializable

/**
 * Equality and hashCode cover every constructor field, so changing a var changes the hash of an
 * instance already held in a hashed collection.
 */
data class CartRecommendBean(
    var topCate:String? ="",
    var marketPrice:Double = 0.0,
    var addTime:String? = "",
    var materialDesc:String? = "",
    var discount:Double = 0.0,
    var source:String? = "",
    var itemNo:String? = "",
    var title:String? ="",
    var season_text:String? ="",
    var productName:String? =  "",
    var season:String? =  "",
    var colorNo:String? =  "",
    var goodsNo:String? =  "",
    var brandName:String? =  "",
    var productId:Long = 0,
    var sex:String? =  "",
    var weight:Double = 0.0,
    var monthOrderNum:Int =  0,
    var picPath:String? = "",
    var brandId:Long =  0,
    var subCate:String? =  "",
    var color_desc:String? =  "",
    var proxyPrice:String? = "0.00",
    var goodsRankTag: GoodsRankTag?,
    var cid:Long = 0,
    val wealthCodeRecommendFlag:Int =0,
    var itemType: Int = 0
): Serializable {
    // Empty item that only carries its item type; proxyPrice is "" here, not "0.00"
    constructor(itemType: Int) : this(
        "", 0.0, "", "", 0.0, "", "", "", "", "", "", "", "", "", 0, "", 0.0, 0, "", 0, "", "", "", null, 0, 0,
        itemType
    )
}
