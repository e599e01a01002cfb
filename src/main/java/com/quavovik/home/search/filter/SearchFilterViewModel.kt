/*
 * Restores saved search-filter state into three list adapters and reports filter clicks to
 * analytics. loadFilterData reads the cached SearchFilterCacheData from KvStore and deletes it at
 * once. It then decides which left-list item is selected, records that position in
 * selectedLeftIndex, and hands the label, left and right lists to their adapters. trackFilterClick
 * turns a filter category name and its value into an analytics event.
 */
package com.quavovik.home.search.filter

import android.text.TextUtils
import app.storage2.KvStore
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.home.bean.SearchFilterCacheData
import com.quavovik.home.bean.SearchRightPopItemBean
import dagger.hilt.android.lifecycle.HiltViewModel
import dc.FilterRepository
import javax.inject.Inject
import app.analytics.AnalyticsHelper as Analytics
import adapters.LabelAdapter
import adapters.LeftPopAdapter
import adapters.RightPopAdapter

@HiltViewModel
class SearchFilterViewModel @Inject constructor(private val repository: FilterRepository) :
    BaseViewModel() {

    /**
     * 左侧popUp被选中的位置
     */
    var selectedLeftIndex = 0

    /**
     * 右侧popUp被选中的项
     */
    var selectedRightItem: SearchRightPopItemBean? = null

    var enabled = true

    var selectedName = ""
    var defaultIndex = -1

    var selectedValue = ""

    fun loadFilterData(
        labelAdapter: LabelAdapter,
        leftAdapter: LeftPopAdapter,
        rightAdapter: RightPopAdapter
    ) {
        val data =
            KvStore.getInstance().getObject("searchFilterCacheData", SearchFilterCacheData::class.java)
        // Removing the entry right after reading it makes the cache one-shot: a second call finds
        // null and returns without touching the adapters.
        KvStore.getInstance().remove("searchFilterCacheData")
        if (data == null) return

        // A non-empty selectedName overrides the cached flags, so only items whose name equals it
        // stay selected. With items A, B, C and selectedName B, selectedLeftIndex becomes 1. With
        // no match, every flag is cleared and the index keeps its old value.
        if (!TextUtils.isEmpty(selectedName) && data.leftList.isNotEmpty()) {
            data.leftList.forEachIndexed { index, searchLeftPopItemBean ->
                if (selectedName == searchLeftPopItemBean.name) {
                    searchLeftPopItemBean.isSelect = true
                    selectedLeftIndex = index
                } else {
                    searchLeftPopItemBean.isSelect = false
                }
            }
        } else if (data.leftList.isNotEmpty()) {
            // Otherwise the cached isSelect flags are kept as they are; if several are set, the
            // last one's index wins.
            data.leftList.forEachIndexed { index, searchLeftPopItemBean ->
                if (searchLeftPopItemBean.isSelect) {
                    selectedLeftIndex = index
                }
            }
        }
        labelAdapter.setList(data.labelList)
        leftAdapter.setList(data.leftList)
        rightAdapter.setList(data.rightList)
    }

    fun trackFilterClick(name: String, value: String? = "") {
        val map: MutableMap<String, String> = HashMap()
        map["clickarea"] = name
        // A null value, or a name outside these cases, logs only clickarea. The default empty
        // string still adds the matched key with an empty value.
        if (value != null) {
            when (name) {
                "尺码" -> {
                    map["size"] = value
                }
                "品牌" -> {
                    map["brand"] = value
                }
                "季节" -> {
                    map["goods_season"] = value
                }
                "发货时效" -> {
                    map["delivery_time"] = value
                }
                "吊牌价范围" -> {
                    map["price"] = value
                }
                "其他" -> {
                    map["new_product"] = value
                }
                "颜色" -> {
                    map["color"] = value
                }
                "分类" -> {
                    map["classify"] = value
                }
                "系列" -> {
                    map["series"] = value
                }
                "材质" -> {
                    map["material"] = value
                }
                "性别" -> {
                    map["sex"] = value
                }
            }
        }
        Analytics.track("more_filter_pop-ups", map)
    }

}
