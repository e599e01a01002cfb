/*
 * Backs a goods ranking screen. It fetches a signed list of ranking categories into rankCates, and
 * the UI picks a tab through selectedIndex. The current tab's choices are turned into a JSON query
 * for paging. Queries go through actionHandler into a shared flow, and pagingFlow keeps only Query
 * actions, switches to a new pager for each new one and caches the result. buildSelectData and
 * buildRequestParams both read rankCates at selectedIndex, so they only work after loadRankParams
 * has succeeded.
 */
package com.quavovik.home.rank.goods.index

import app.analytics.AnalyticsHelper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeRankPramsBean
import com.quavovik.home.bean.RankCate
import com.quavovik.home.bean.SelectDataX
import com.quavovik.home.rank.store.index.SearchAction
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.storage2.KvStore

class GoodsRankIndexViewModel(val repository: GoodsRankRepository) : BaseViewModel(), LifecycleObserver {

    /**
     * Read once when the instance is built, so a user id stored later is not seen by this view
     * model.
     */
    private val userId: String = KvStore.getInstance().getMmkv().getString("user_id", "") ?: ""
    var tabName: String = ""
    val rankCates = mutableListOf<RankCate>()
    val selectDataList = mutableListOf<SelectDataX>()
    val rankParamsLiveData = SingleLiveData<HomeRankPramsBean>()
    val errorLiveData2 = SingleLiveData<Boolean>()
    /**
     * Maps a tab index to the sub-category id chosen on that tab, so each tab keeps its own
     * choice.
     */
    private val subCateSelections = HashMap<Int, Int>()

    // 用于保存当前选中的标签页
    var selectedIndex = 0

    fun loadRankParams() {
        if (!checkNetwork(1)) {
            return
        }
        val params = hashMapOf<String, Any>()
        params["userId"] = userId
        params["module"] = 3
        params["ip"] = KvStore.getInstance().getMmkv().getString("AppIpAddress", "") ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed last, over the map as filled so far; a field added after this line
        // would not be covered by it.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            repository.requestRankParams(params, {
                // On failure, loading is switched off, the message is posted and errorLiveData2
                // flags the error.
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
                errorLiveData2.postValue(true)
            }) {
                // Categories are appended before the bean is posted, so observers of
                // rankParamsLiveData already find them in rankCates.
                rankCates.addAll(it.rankCate)
                rankParamsLiveData.postValue(it)
            }
        }
    }

    /**
     * 分页查询流
     */
    private val actionStateFlow = MutableSharedFlow<SearchAction>()

    /**
     * Must stay below actionStateFlow, because property initializers run top to bottom.
     * flatMapLatest cancels the previous query's pages when a new, different Query arrives, and
     * cachedIn lets several collectors share one paging stream.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow = actionStateFlow
        .filterIsInstance<SearchAction.Query>()
        .distinctUntilChanged()
        .flatMapLatest { queryPagingFlow(it.query) }
        .cachedIn(viewModelScope)

    // 分发搜索操作
    val actionHandler: (SearchAction) -> Unit = { action ->
        viewModelScope.launch { actionStateFlow.emit(action) }
    }

    // 根据搜索参数创建 Pager
    fun queryPagingFlow(query: JSONObject) = repository.getSearchResultStream(query)

    // 构建请求参数
    fun buildRequestParams(): JSONObject {
        // Before the categories load, rankCates is empty and index 0 is out of range, so an empty
        // object is returned.
        if (selectedIndex >= rankCates.size) return JSONObject()
        val ip = KvStore.getInstance().getMmkv().getString("AppIpAddress", "")
        return JSONObject().apply {
            put("rows", 10)
            put("cateId", rankCates[selectedIndex].id)
            // With no selected second-level entry this is null, and org.json's put then leaves
            // rankTypeId out of the object.
            put("rankTypeId", rankCates[selectedIndex].secondCate.firstOrNull { it.isSelect }?.id)
            put("optionsIds", JSONArray())
            put("module", 3)
            put("ip", ip ?: "")
            put("secondCate", JSONArray().apply {
                // One entry per cateId, each with the ids of the selected items under that cateId.
                selectDataList.filter { it.isSelect }.groupBy { it.cateId }.forEach { (cateId, items) ->
                    put(JSONObject().apply {
                        put("cateId", cateId)
                        put("optionsIds", JSONArray(items.map { d -> d.id }))
                    })
                }
            })
        }
    }

    // 获取指定 index 的子分类 ID，若有
    fun getSavedSubCateId(): Int {
        // -1 means no sub-category was saved for the current tab.
        return subCateSelections[selectedIndex] ?: -1
    }

    // 保存二级分类 ID
    fun saveSubCateId(cateId: Int) {
        subCateSelections[selectedIndex] = cateId
    }

    // 初始化选择数据
    fun buildSelectData() {
        selectDataList.clear()
        // There is no range check here, so selectedIndex must point into rankCates. For example,
        // two children with 3 and 2 options give 2 headers plus 5 options, 7 entries in all.
        val selectDataXS = rankCates[selectedIndex].children.map { cate ->
            mutableListOf(SelectDataX(name = cate.name, itemType = 1)).apply {
                addAll(cate.selectData.map {
                    // cateId is set on the source item before copy(), so the copy carries its
                    // parent's id, which buildRequestParams groups by.
                    it.cateId = cate.id
                    it.copy()
                })
            }
        }.flatten()
        selectDataList.addAll(selectDataXS)
    }

    // 点击事件上报
    fun trackClickArea(name: String) {
        val params = HashMap<String, Any>()
        params["clickarea"] = name
        AnalyticsHelper.track("shencang_list_sp", params)
    }

}
