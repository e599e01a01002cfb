/*
 * Holds one wealth-code entry whose every field has a default, so it can be built with no
 * arguments. The var fields can change after creation, and because a data class compares all
 * constructor properties, changing them also changes equals and hashCode.
 */
package com.quavovik.mine.bean

data class WealthCodeBean(
    val codeFlag: Int = 0,
    val createTimeDay: String = "",
    val goodsNo: String = "",
    val lvSortFlag: Int = 0,
    val picUrl: String = "",
    val wealthCodeListWarehouseVoList: List<WealthCodeListWarehouseVo> = listOf(),
    val sex: String = "",
    val cateThree: String = "",
    val secondSource: String = "",
    val thirdSource: String = "",
    val pageNo:Int = 0,
    val cateOne: String = "",
    val season: String = "",
    val brand: String = "",
    val cateTwo:String = "",
    val productName:String = "",
    val proxyPrice:Double = 0.0,
    val title:String = "",
    val vipDiscount:Double = 0.0,
    var isAlreadyExposure: Boolean = false,
    var buttonFlag: Int = 0,
    var marketPrice: Double = 0.0,
    var bid:String? = "",
    var splitFlag:Int = 0,
    var itemType:Int = 0,
){
    /**
     * Builds an entry from only the warehouse list, leaving other fields zero or empty but setting
     * isAlreadyExposure to true instead of the primary default false.
     */
    constructor(wealthCodeListWarehouseVoList:List<WealthCodeListWarehouseVo>):this(
        0,
        "",
        "",
        0,
        "",
        wealthCodeListWarehouseVoList,
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        "",
        "",
        0.0,
        "",
        0.0,
        true,
        0,
        0.0,
        "",
        0,
        0,
    )
}
