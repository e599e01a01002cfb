/*
 * Carries one warehouse listing of a goods item as plain data: prices, size text, profit, picking
 * rate, activity and discount details, and sale-period counts; every property has a default, so it
 * can be built with no arguments.
 */
package com.quavovik.mine.bean

/**
 * The hd fields, discountType and proxyLevelDiscountStatus are nullable, so readers must handle
 * null besides their 0 or empty defaults.
 */
data class WealthCodeListWarehouseVo(
    val createTimeDay: String = "",
    val goodsNo: String = "",
    val proxyPrice: Double = 0.0,
    val consignPrice: Double = 0.0,
    val sizeStr: String = "",
    val vipDiscount: Double = 0.0,
    val warehouseId: Int = 0,
    val warehouseName: String = "",
    val preProfit: Double = 0.0,
    val pickingRate: Int = 0,
    // 按钮标识序号
    var buttonFlag: Int = 0,

    // 活动id
    var hdId: Long? = 0L,

    // 活动类型，0其他；1拍卖；2落地秒杀
    var hdType: Int? = 0,

    // 活动名称
    var hdName: String? = "",

    // 折扣类型：0无折；1折；2活动折
    var discountType: Int? = 0,

    // 商品分销商给代理商调价折扣状态：0不折、1折
    var proxyLevelDiscountStatus: Int? = 0,

    // 商品有效的仓库价格
    var warehousePrice: Double = 0.0,

    // 折扣价
    var discount: Double = 0.0,

    // 挂卖有效时长，单位：天
    var saleDay: Int = 0,

    // 挂卖有效期内当前出售个数
    var saleNum: Int = 0
)
