/*
 * Wraps one sheet's warehouse list, which defaults to an empty list.
 */
package com.quavovik.mine.bean

data class WealthCodePlatSheetBean(
    val wealthCodeListWarehouseVoList: List<WealthCodeListWarehouseVo> = listOf()
)
