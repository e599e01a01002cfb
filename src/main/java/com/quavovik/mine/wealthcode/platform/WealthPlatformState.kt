package com.quavovik.mine.wealthcode.platform

import com.quavovik.base.mvi.IUiState
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeTabBean

/**
 * 财富通平台页面 UI 状态。
 */
data class WealthPlatformState(
    // 当前平台配置
    val infoBean: WealthCodeTabBean = WealthCodeTabBean(),
    // 当前选中索引
    val selectIndex: Int = 1,
    // 是否为7天销量 (true=7天, false=30天)
    val isSaled7: Boolean = false,
    // 利润区间临时值
    val minProfitTemp: String = "",
    val maxProfitTemp: String = "",
    // 利润区间确认值
    val minProfit: String = "",
    val maxProfit: String = "",
    // 商品分类 Tab 列表
    val goodsCateTabs: ArrayList<Any> = arrayListOf(),
    // 排序方向
    val isPriceDown: Boolean = false,
    val isProfitDown: Boolean = false,
    val isSaledDown: Boolean = false,
    val isRateDown: Boolean = false,
    // 排序名称/sort
    val sortName: String = "",
    val sort: String = "",
    // Plat 列表数据
    val platSheetWealthCodeBean: WealthCodeBean = WealthCodeBean(),
    val platSheetVoList: List<WealthCodeListWarehouseVo> = emptyList(),
    // 筛选状态
    val filterMap: HashMap<String, List<WealthCodeFilterItemBean>> = HashMap(),
    val isFiltered: Boolean = false,
    val selectedFilterList: Set<WealthCodeFilterItemBean> = emptySet(),
    // 列表状态
    val listStateMap: HashMap<Int, PlatformListState> = HashMap(),
    // 标记新旧财富通的标志
    val newOldFlag: Int = 0,
) : IUiState
