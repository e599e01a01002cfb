/*
 * Holds one wealth-code product entry for the home screen, with its category, price and source
 * text plus a list of per-warehouse offers. Every field has a default, so any subset can be
 * supplied. The exposure, split and display-type fields are vars and can change after
 * construction.
 */
package com.quavovik.home.bean

/**
 * 财富密码
 *
 * @Description: 财富密码
 */
data class HomeWealthCodeBean(
    val codeFlag: Int = 0,
    val createTimeDay: String = "",
    val goodsNo: String = "",
    val lvSortFlag: Int = 0,
    val picUrl: String = "",
    val wealthCodeListWarehouseVoList: List<HomeWealthCodeListWarehouseVo> = listOf(),
    val sex: String = "",
    val cateThree: String = "",
    val secondSource: String = "",
    val thirdSource: String = "",
    val pageNo: Int = 0,
    val cateOne: String = "",
    val season: String = "",
    val brand: String = "",
    val cateTwo: String = "",
    val productName: String = "",
    val proxyPrice: Double = 0.0,
    val title: String = "",
    val vipDiscount: Double = 0.0,
    var isAlreadyExposure: Boolean = false, // 是否已曝光
    var splitFlag: Int = 0, // 是否需要拆分
    var itemType: Int = 0, // 显示什么样式
    val sourceStr: String = "" // 来源文案（复制按钮复制的内容）
) {
    /**
     * Builds an entry carrying only a warehouse list, with all other fields at their defaults
     * except isAlreadyExposure, which starts true so the entry already counts as exposed.
     */
    constructor(wealthCodeListWarehouseVoList: List<HomeWealthCodeListWarehouseVo>) : this(
        0,
        "",
        "",
        0,
        "",
        wealthCodeListWarehouseVoList,
        isAlreadyExposure = true
    )
}
