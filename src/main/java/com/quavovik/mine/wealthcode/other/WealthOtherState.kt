/*
 * Immutable screen state for the wealth code "other" view, holding tab data, filter options, the
 * selected filters and per-tab list state.
 */
package com.quavovik.mine.wealthcode.other

import com.quavovik.base.mvi.IUiState
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeTabBean

/**
 * copy() is shallow, so a copied state shares the same filterMap and listStateMap instances unless
 * new maps are passed in.
 */
data class WealthOtherState constructor(
        // 首页 tab
        val tabBean: WealthCodeTabBean = WealthCodeTabBean(),
        // 首页 刷新后 重新存储已选筛选项对应列表
        val filterMap: HashMap<String, List<WealthCodeFilterItemBean>> = hashMapOf(),
        // 是否过滤
        val isFiltered: Boolean = false,
        // 当为true，已选筛选项列表
        val selectedFilterList: Set<WealthCodeFilterItemBean> = emptySet(),
        // 存储tab 和位置
        val listStateMap: HashMap<Int, OtherListState> = hashMapOf(),
        // 最新旧版标志
        val newOldFlag: Int = 0
):IUiState
