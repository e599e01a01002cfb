package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.lazy.LazyListState

import com.quavovik.base.mvi.IUiState
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeGoodsCateBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.bean.WealthCodeTabBean

/**
 * 财富码-利润 MVI 状态
 */
data class WealthProfitState(
    val tabBean: WealthCodeTabBean = WealthCodeTabBean(),
    val selectIndex: Int = 1,
    val selectButtonId: Long = -1L,
    val goodsCateTabs: ArrayList<WealthCodeGoodsCateBean> = arrayListOf(),
    val isGetButton: Boolean = false,
    val sortName: String = "",
    val sort: String = "",
    val sameSheetWealthCodeBean: WealthCodeBean = WealthCodeBean(),
    val sameSheetVoList: List<WealthCodeListWarehouseVo> = emptyList(),
    val filterMap: HashMap<String, List<WealthCodeFilterItemBean>> = HashMap(),
    val isFiltered: Boolean = false,
    val selectedFilterList: Set<WealthCodeFilterItemBean> = setOf(),
    val listStateMap: HashMap<Int, ProfitListState> = HashMap(),
    val newOldFlag: Int = 0
) : IUiState
