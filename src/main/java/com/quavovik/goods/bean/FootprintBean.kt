package com.quavovik.goods.bean

import java.io.Serializable

/**
 * 浏览足迹实体
 * @property itemType Int 根据不同的布局对应type的值
 */
data class FootprintBean(
        val productNo: String? = "",//货号
        val productName: String? = "",//商品名称
        val lookNum: String? = "",//浏览次数
        val bname: String? = "",//品牌名称
        val cname: String? = "",//分类中文名称
        val sex: String? = "",//性别id
        val minDiscount: Double = 0.0,//最小折扣
        val productId: Long = 0,//商品id
        val id: Long = 0,
        val flagId: Long = 0,//商品标识
        val picUrl: String? = "",
        val minPrice: Double = 0.0,//最小价格
        var entrance: String? = "",
        val title: String? = "",
        var hasStock: Boolean? = false,
        var itemType: Int = 0//根据不同的布局对应type的值
) : Serializable {

    /** 仅指定布局类型，其余属性取默认值 */
    constructor(itemType: Int) : this("", "", "", "", "", "", 0.0, 0L, 0L, 0L, "", 0.0, "", "", false, itemType)
}
