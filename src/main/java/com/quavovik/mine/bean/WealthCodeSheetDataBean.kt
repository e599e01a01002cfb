/*
 * Mutable sheet data whose goods number, picture URL and warehouse list may each be null.
 */
package com.quavovik.mine.bean

data class WealthCodeSheetDataBean(
    var goodsNo: String? = "",
    var picUrl: String? = "",
    var wealthCodeListWarehouseVoList: List<WealthCodeListWarehouseVo>? = listOf()
)
