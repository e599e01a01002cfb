/*
 * Holds a list of wealth code warehouse entries, empty by default.
 */
package com.quavovik.home.bean

data class HomeWealthCodePlatSheetBean(
    val wealthCodeListWarehouseVoList: List<HomeWealthCodeListWarehouseVo> = emptyList()
)
