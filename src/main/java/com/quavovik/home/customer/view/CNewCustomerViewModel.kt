/*
 * Runs the new-customer screen. The view sends actions through handleAction, and the handlers
 * update NewCustomerState or send events. The tab list comes from a signed repository call and
 * starts with a fixed recommendation tab, so getGoodsPagingFlow and openGoodsDetail take indices
 * into that list. Those indices are valid only after the list has loaded. Shaded search words come
 * from the key-value store, and search, goods detail and exposure each report analytics or route
 * through TheRouter.
 */
package com.quavovik.home.customer.view

import app.analytics.AnalyticsHelper
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.compose.ComposeViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.showLoading
import com.quavovik.home.bean.NewCustomerGoodsBean
import com.quavovik.home.bean.NewCustomerTabItemBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

@HiltViewModel
class CNewCustomerViewModel @Inject constructor(val repository: CustomerListLoader) : ComposeViewModel<NewCustomerState, CustomerAction, CustomerEvent>() {

    /**
     * Read once when the view model is built, so loadCustomerList keeps sending this value even if
     * the stored id later changes.
     */
    private var userId = KvStore.getInstance().store.getString("user_id", "")
    /**
     * Stays empty until recordSearchKeyword sets it, and openSearch passes whatever it holds.
     */
    private var searchKeyword = ""
    val state = mutableMapOf<Int, CNewCustomerListState>()

    override fun createInitialState(): NewCustomerState = NewCustomerState()

    private fun loadCustomerList() {
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign covers only userId and timestamp, because it is computed before "sign" is put
        // into the same map.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        // Shown before launching, and hidden by both the error and success callbacks.
        showLoading()
        viewModelScope.launch {
            repository.fetchCustomerList(
                apiParams = params,
                onError = { msg ->
                    hideLoading()
                    sendEvent(CustomerEvent.ErrorEvent(msg))
                },
                onSuccess = { result ->
                    hideLoading()
                    val finalList = arrayListOf(
                        NewCustomerTabItemBean("精选推荐", 0L)
                    )
                    finalList.addAll(result)
                    updateState {
                        // The prepended tab has cidTwo 0, so three tabs from the repository become
                        // four, and repository tab k sits at index k+1.
                        copy(tabList = finalList)
                    }
                }
            )
        }
    }

    private fun loadShadedWords() {
        val words = KvStore.getInstance().store.getStringSet("appKeyShadedWords", emptySet())
        // A null set skips the update. An empty set still replaces wordList with an empty list.
        words?.let {
            updateState {
                copy(wordList = it.toList())
            }
        }
    }

    fun openSearch() {
        // Records the current keyword as type 1 only when shaded words exist, which reports it as
        // a shading_words_click.
        if (uiState.wordList.isNotEmpty()) {
            recordSearchKeyword(1, searchKeyword)
        }
        TheRouter.build("/home/search")
            .withString("keyword", searchKeyword)
            .withInt("wordFromType", 3)
            .navigation()
    }

    /**
     * Type 1 tracks shading_words_click and any other type tracks function_project. It also stores
     * the keyword that the next openSearch sends.
     */
    private fun recordSearchKeyword(type: Int, keyword: String) {
        this@CNewCustomerViewModel.searchKeyword = keyword
        val info = HashMap<String, String>()
        info["troll_sell_mouth"] = "新客专区底纹词"
        info["search_for_a"] = keyword
        AnalyticsHelper.track(
            if (type == 1) "shading_words_click" else "function_project",
            info
        )
    }

    fun getGoodsPagingFlow(index: Int): Flow<PagingData<NewCustomerGoodsBean>> {
        val params = hashMapOf<String, Any>("cidTwo" to uiState.tabList[index].cidTwo)
        // Each call builds a new Pager with six items per page. The flow is cached in
        // viewModelScope, so collectors of that flow share its loaded pages.
        return Pager(PagingConfig(pageSize = 6)) {
            NewCustomerPagingSource(params)
        }.flow.cachedIn(viewModelScope)
    }

    fun openGoodsDetail(index: Int, bean: NewCustomerGoodsBean) {
        try {
            // The index must be a valid tab index, because only JSONException is caught here.
            AnalyticsHelper.saveAppKeyEntrance("新客专区," + uiState.tabList[index].cnameTwo)
            KvStore.getInstance().store.putString("umeng/look_up_source", "新客专区")
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", bean.goodsNo ?: "")
            jsonObject.put("goodsFirstEntrance", "新客专区")
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackGoodsExposure(bean: NewCustomerGoodsBean) {
        val params = HashMap<String, String>()
        params["item_no"] = bean.goodsNo ?: ""
        params["brand"] = bean.bname ?: ""
        params["commodity_broad_heading"] = bean.cateOne ?: ""
        params["classify"] = bean.cateTwo ?: ""
        params["secondary_classification"] = bean.cateThree ?: ""
        params["goods_season"] = bean.season ?: ""
        params["sex"] = bean.sex ?: ""
        params["trade_name"] = bean.productName ?: ""
        params["if_pic"] = if (bean.picUrl.isNullOrEmpty()) "否" else "是"
        val ifLabel = bean.goodsRankTag != null
        params["if_label"] = if (ifLabel) "是" else "否"
        params["label_classify"] = if (ifLabel) "商品排行榜" else ""
        // Rank 0 gives just the board name, while rank 3 gives the name followed by "·TOP3".
        params["billboard_name"] = if (ifLabel) bean.goodsRankTag?.goodsRankName + (if (bean.goodsRankTag?.goodsRank == 0) "" else "·TOP" + bean.goodsRankTag?.goodsRank) else ""
        params["look_up_source"] = "新客专区"
        AnalyticsHelper.track("zx_exposure_recommend", params)
    }

    override fun handleAction(action: CustomerAction) {
        // UploadWordPointAction passes its type and name to recordSearchKeyword, so it also sets
        // the keyword for the next search.
        when (action) {
            is CustomerAction.GetTabListAction -> loadCustomerList()
            is CustomerAction.SetupShadedWordsAction -> loadShadedWords()
            is CustomerAction.GotoSearchPageAction -> openSearch()
            is CustomerAction.UploadWordPointAction -> recordSearchKeyword(action.type, action.name)
        }
    }
}
