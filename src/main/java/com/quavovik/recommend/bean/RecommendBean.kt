/*
 * Product entry for a recommendation list that takes part in paging list diffing through
 * DifferData: goodsNo decides whether two entries are the same item, while data-class equality
 * decides whether its shown content changed.
 */
package com.quavovik.recommend.bean

import com.quavovik.base.paging.bean.DifferData

data class RecommendBean(
    val addTime: String = "",
    val brandId: Long = 0,
    val brandName: String = "",
    val cid: Long = 0,
    val colorNo: String = "",
    val color_desc: String = "",
    val discount: Double = 0.0,
    val goodsNo: String = "",
    val goodsRankTag: GoodsRankTag? = null,
    val isCollectedFlag: Int = 0,
    val is_stock: Int = 0,
    val itemNo: String = "",
    val marketPrice: Double = 0.0,
    val materialDesc: String = "",
    val modified: String = "",
    val monthOrderNum: Long = 0,
    val picPath: String = "",
    val productId: Long = 0,
    val productName: String = "",
    val proxyPrice: Double = 0.0,
    val season: String = "",
    val season_text: String = "",
    val sex: String = "",
    val source: String = "",
    val subCate: String = "",
    val title: String = "",
    val topCate: String = "",
    val weight: Double = 0.0,
    val reduceMoney: String? = "",
    val wealthCodeRecommendFlag: Int = 0
) : DifferData {
    /**
     * A non-RecommendBean argument casts to null, and null never equals the non-null goodsNo, so
     * the result is false.
     */
    override fun areItemsTheSame(data: DifferData) = (data as? RecommendBean)?.goodsNo == goodsNo

    /**
     * Data-class equals compares every constructor property, including goodsRankTag through its
     * own equals, so any field change counts as changed content.
     */
    override fun areContentsTheSame(data: DifferData) = (data as? RecommendBean) == this
}
