/*
 * Holds the category tree for a store rank screen, turns the current tab's selections into request
 * JSON and streams paged rank results. loadRankData fetches the categories and fills rankCates.
 * The select helpers change RankCate objects in place, so buildRequestParams always reflects the
 * latest choices. A SearchAction.Query sent through actionHandler flows into stateFlow, which
 * starts a new paging stream for each query.
 */
package com.quavovik.home.rank.store.index

import app.analytics.AnalyticsHelper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeRankPramsBean
import com.quavovik.home.bean.RankCate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.storage2.KvStore

class StoreRankIndexViewModel(val repository: RankSearchRepository) : BaseViewModel(), LifecycleObserver {

    /**
     * Read once when the view model is built; a missing value becomes an empty string.
     */
    private val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""

    /** 当前Tab位置 */
    var currentIndex = 0
    var keyword = ""

    val rankCates: MutableList<RankCate> = mutableListOf()
    val showResult = SingleLiveData<Boolean>()
    val rankParams = SingleLiveData<HomeRankPramsBean>()

    private val actionStateFlow = MutableSharedFlow<SearchAction>()
    /**
     * distinctUntilChanged relies on JSONObject equality, which is by reference, so a rebuilt
     * object with the same content still triggers a request. flatMapLatest cancels the previous
     * stream, and cachedIn keeps loaded pages for as long as viewModelScope lives.
     */
    val stateFlow = actionStateFlow.filterIsInstance<SearchAction.Query>()
        .distinctUntilChanged()
        .flatMapLatest { requestRank(it.query) }
        .cachedIn(viewModelScope)

    /**
     * emit suspends, so it runs in a coroutine. The shared flow has no replay, so actions emitted
     * before stateFlow is collected are lost.
     */
    val actionHandler: (SearchAction) -> Unit = { action: SearchAction ->
        viewModelScope.launch {
            actionStateFlow.emit(action)
        }
    }

    fun findSubCateSelectCount(cateId: Long, subCateId: Long): Int? {
        // Returns null if the category, the child or its count is missing.
        return rankCates.firstOrNull { it.id == cateId }?.let { rankCate ->
            rankCate.children?.firstOrNull { it.id == subCateId }?.selectCount
        }
    }

    fun setSubCateSelectCount(cateId: Long, subCateId: Long, selectCount: Int) {
        rankCates.firstOrNull { it.id == cateId }?.let { rankCate ->
            rankCate.children.firstOrNull { it.id == subCateId }?.selectCount = selectCount
        }
    }

    /** 查找某个分类选中的素材 */
    fun indexOfSelectedOption(cateId: Long): Int {
        // Gives 0 only when the category is absent; if no option is selected, indexOfFirst yields
        // -1.
        return rankCates.firstOrNull { it.id == cateId }?.let { rankCate ->
            rankCate.selectData.indexOfFirst { it.isSelect }
        } ?: 0
    }

    /**
     * 选中某个分类下的某个选项。
     */
    fun selectOptionInCate(cateId: Long, index: Int) {
        // Keeps a single selection: index 2 marks only the third option, and an out-of-range index
        // clears every option.
        rankCates.firstOrNull { it.id == cateId }?.let { rankCate ->
            rankCate.selectData.forEachIndexed { i, option ->
                option.isSelect = i == index
            }
        }
    }

    fun buildRequestParams(): JSONObject {
        // Returns an empty object until the categories have loaded or when the tab index has no
        // category.
        if (currentIndex >= rankCates.size) {
            return JSONObject()
        }
        val rankCate = rankCates[currentIndex]
        val json = JSONObject()
            .put("rows", 10)
            .put("cateId", rankCate.id)
            .put("module", 1)
        // 选中的选项的ID
        if (rankCate.controlType != 1) {
            rankCate.selectData.filter { it.isSelect }.also { selectedData ->
                json.put("optionsIds", JSONArray(selectedData.map { it.id }))
            }
        }
        // 子分类的选中项
        if (rankCates[currentIndex].children.any { it.isSelect }) {
            // A selected child with id 5 and selected options 7 and 8 becomes
            // [{"cateId":5,"optionsIds":[7,8]}].
            val secondCate = rankCates[currentIndex].children.filter { it.isSelect }.map { subCate ->
                JSONObject().put("cateId", subCate.id).put(
                    "optionsIds", JSONArray(subCate.selectData.filter { it.isSelect }.map { it.id })
                )
            }
            json.put("secondCate", JSONArray(secondCate))
        }
        return json
    }

    private fun requestRank(query: JSONObject) = repository.getSearchResultStream(query)

    fun loadRankData() {
        // Returns with no request when checkNetwork(1) fails.
        if (!checkNetwork(1)) return
        val map = hashMapOf<String, Any>()
        map["userId"] = userId
        map["module"] = 1
        //时间戳
        val timeStamp = System.currentTimeMillis()
        map["timestamp"] = timeStamp
        // The signature covers userId, module and timestamp and is computed before "sign" itself
        // is added.
        val sign: String = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            // onError hides loading, posts the message and sets showResult. onSuccess appends to
            // rankCates rather than replacing it.
            repository.fetchResults(map, onError = { errorMsg: String ->
                loadingLiveData.postValue(false)
                messageLiveData.postValue(errorMsg)
                showResult.postValue(true)
            }, onSuccess = {
                rankCates.addAll(it.rankCate)
                rankParams.postValue(it)
            })
        }
    }

    fun reportClickArea(name: String) {
        // Sends one event with the clicked area name under "clickarea".
        AnalyticsHelper.track("shencang_list", hashMapOf<String, Any>().also {
            it["clickarea"] = name
        })
    }
}
