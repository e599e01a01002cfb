/*
 * Drives a screen that lists wealth-code goods for one tab, with a filter panel, navigation to
 * goods detail and analytics tracking. An UpdateDataIntent stores the tab and the new/old flag,
 * fetches the filter groups into filterMap, and, when pageType is 1, parses entranceData into
 * tracking fields. Filter clicks only change selectedFilterList. ConfirmFilter copies that
 * selection onto each item's isSelect flag and then builds a new paging flow from the flags. So
 * pageType and entranceData must be set before the update intent, and flags must be synced before
 * paging is rebuilt.
 */
package com.quavovik.mine.wealthcode.other

import app.analytics.AnalyticsHelper
import android.content.Intent
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.base.mvi.IUiIntent
import com.quavovik.base.mvi.BaseMviViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeFilterBean
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.source.WealthCodePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.mine.data.ServiceProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class WealthOtherViewModel : BaseMviViewModel<WealthOtherState, IUiIntent>() {

    var pageType = 0
    /**
     * Read once when the view model is built; an absent key gives an empty string, which is still
     * sent as userId.
     */
    private val userId = KvStore.instance.store.getString("user_id", "") ?: ""
    var entranceData: String? = ""//进入来源
    var smsSendId: String? = ""//短信id
    var sourceSuffix: String? = ""//后缀
    var homeSubpageTitle: String? = ""
    var recommendName: String? = ""//推荐位名称
    var channelName: String? = ""//首页频道名称
    private var lookUpSource: String? = ""//进入来源


    //加载点数据
    private var secondaryGradeIndent: String? = ""//二级点
    private var thereGradeIndent: String? = "" //三级点
    private var fourGradeIndent: String? = ""  //四级点
    private var fiveGradeIndent: String? = ""  //五级点
    /**
     * Backed by Compose state, so composables that read filterVisible recompose when it flips.
     */
    private val filterVisibleState = mutableStateOf(false)


    var filterVisible: Boolean
        get() = filterVisibleState.value
        set(value) {
            filterVisibleState.value = value
        }


    override fun createInitialState(): WealthOtherState {
        return WealthOtherState()
    }

    /**
     * Casts without a check, so any intent that is not a WealthOtherIntent throws
     * ClassCastException.
     */
    override fun handleIntent(intent: IUiIntent) {
        handleIntent(intent as WealthOtherIntent)
    }

    fun handleIntent(intent: WealthOtherIntent) {
        when (intent) {
            is WealthOtherIntent.UpdateDataIntent -> {
                updateState {
                    it.copy(tabBean = intent.tabBean, newOldFlag = intent.newOldFlag)
                }
                //请求筛选项数据
                requestWealthCodeList()
                //处理点数据初始数据
                if (pageType == 1) {
                    // Must run after entranceData is assigned, because trackExposure and
                    // trackSourceEvent read the fields it fills.
                    applyEntranceData()
                }

            }

            is WealthOtherIntent.ClickFilter -> {
                // Toggles the item in a copy of the selection; a second click on an equal item
                // removes it. Item flags stay unchanged until ConfirmFilter.
                val newSet = uiState.value.selectedFilterList.toMutableSet()
                if (newSet.contains(intent.filterBean)) {
                    newSet.remove(intent.filterBean)
                } else {
                    newSet.add(intent.filterBean)
                }
                updateState { it.copy(selectedFilterList = newSet) }
            }

            is WealthOtherIntent.ExpandFilter -> expandFilterGroup(intent.code, intent.isExpand)

            is WealthOtherIntent.ResetFilter -> {
                // Clears only the pending selection; isSelect flags and the paging flow keep their
                // old values until ConfirmFilter runs.
                updateState { it.copy(selectedFilterList = linkedSetOf()) }
            }

            is WealthOtherIntent.ConfirmFilter -> syncSelectedStates()

            is WealthOtherIntent.GoDetail -> openWealthCodePage(
                tabView = intent.tabName,
                wealthCodeBean = intent.wealthCodeBean
            )

            is WealthOtherIntent.GoHome -> TheRouter.build("/shop/Mall")
                .withInt("mallFragmentIndex", 0)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()

            is WealthOtherIntent.UploadZxExposurePointIntent -> trackExposure(
                intent.tabName, intent.wealthCodeBean
            )
        }
    }

    fun trackExposure(tabName: String, wealthCodeBean: WealthCodeBean) {
        // Page type 1 reports the entrance-derived source, SMS id and grade fields. Other types
        // send a fixed source and use the tab name as the secondary grade.
        if (pageType == 1) {
            AnalyticsHelper.track(
                "zx_exposure_recommend", hashMapOf(
                    "item_no" to wealthCodeBean.goodsNo,
                    "brand" to wealthCodeBean.brand,
                    "commodity_broad_heading" to wealthCodeBean.cateOne,
                    "classify" to wealthCodeBean.cateTwo,
                    "secondary_classification" to wealthCodeBean.cateThree,
                    "goods_season" to wealthCodeBean.season,
                    "sex" to wealthCodeBean.sex,
                    "trade_name" to wealthCodeBean.productName,
                    "smssendid" to (smsSendId ?: ""),
                    "look_up_source" to (lookUpSource ?: ""),
                    "secondary_grade_indent" to (secondaryGradeIndent ?: ""),
                    "there_grade_indent" to (thereGradeIndent ?: ""),
                )
            )
        } else {
            AnalyticsHelper.track(
                "zx_exposure_recommend", hashMapOf(
                    "item_no" to wealthCodeBean.goodsNo,
                    "brand" to wealthCodeBean.brand,
                    "commodity_broad_heading" to wealthCodeBean.cateOne,
                    "classify" to wealthCodeBean.cateTwo,
                    "secondary_classification" to wealthCodeBean.cateThree,
                    "goods_season" to wealthCodeBean.season,
                    "sex" to wealthCodeBean.sex,
                    "if_pic" to if (wealthCodeBean.picUrl.isNotEmpty()) "是" else "否",
                    "trade_name" to wealthCodeBean.productName,
                    "if_label" to "",
                    "label_classify" to "",
                    "billboard_name" to "",
                    "look_up_source" to "财富密码",
                    "secondary_grade_indent" to tabName,
                )
            )
        }
    }

    private fun requestWealthCodeList() {
        val tabBean = uiState.value.tabBean
        val hashMap = hashMapOf<String, Any>(
            "manifestId" to tabBean.manifestId,
            "appManifestId" to tabBean.appManifestId,
            "manifestName" to tabBean.manifestName,
            "userId" to userId,
            "newOldFlagV2" to uiState.value.newOldFlag,
            "timestamp" to System.currentTimeMillis()
        )

        // The signature covers every other field, including the millisecond timestamp, and is
        // added only afterwards, so it does not sign itself.
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign

        val json = JSONObject(hashMap)
        val requestBody =
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // The request and its mapping run inside one flow, so catch handles both network errors
        // and errors thrown while grouping. Errors and failed results without a message show
        // nothing.
        viewModelScope.launch {
            flow {
                val response = ServiceProvider.instance.queryWealthCodeFilter(
                    requestBody
                )
                emit(response)
            }.map { bean ->
                if (isSuccessResult(bean)) {
                    bean.data?.let { data ->
                        val groupedMap = groupFilterItems(data.filter ?: arrayListOf())
                        // Merges into the map the state already holds. Groups from earlier
                        // responses whose codes are missing now are kept, and copy() passes the
                        // same map instance on.
                        uiState.value.filterMap.putAll(groupedMap)
                        updateState { it.copy(filterMap = uiState.value.filterMap) }
                    }
                } else {
                    bean.msg?.run {
                        sendEffect(IUIEffect.ShowMessageEffect(this))
                    }
                }
            }.catch {
                it.message?.run {
                    sendEffect(IUIEffect.ShowMessageEffect(this))
                }
            }.collect()
        }
    }

    fun toggleFilterVisible() {
        filterVisible = !filterVisible
    }

    fun createPagingFlow(): Flow<PagingData<WealthCodeBean>> {
        val tabBean = uiState.value.tabBean
        val paramsMap = hashMapOf<String, Any?>(
            "manifestId" to tabBean.manifestId,
            "manifestName" to tabBean.manifestName,
            "newOldFlagV2" to uiState.value.newOldFlag,
            "appManifestId" to tabBean.appManifestId
        )

        // Builds one parameter per filter code: the ids of its selected items, joined by commas.
        // For example, items "a" and "b" selected under code "brand" give brand = "a,b". A code
        // with nothing selected still sends an empty string.
        val fin = uiState.value.filterMap.map { (code, list) ->
            code to list
                .filter { it.isSelect }
                .joinToString(",") { it.id }
        }.toMap()

        paramsMap.putAll(fin)

        // paramsMap is captured once. The factory reads appManifestId from the current state each
        // time the pager creates a new source, for example after a refresh.
        return Pager(
            config = PagingConfig(pageSize = 10)
        ) {
            WealthCodePagingSource(
                uiState.value.tabBean.appManifestId,
                false,
                paramsMap
            )
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * 打开商品详情
     * tabView 区分点击进入商品详情的位置
     * wealthCodeBean 商品信息
     */
    private fun openWealthCodePage(
        tabView: String, wealthCodeBean: WealthCodeBean,
        goodsSize: WealthCodeListWarehouseVo? = null
    ) {
        val jsonObject = JSONObject()
        // Any exception inside the block is swallowed by runCatching, and navigation is then
        // skipped.
        runCatching {
            KvStore.instance.store.putString("umeng/look_up_source", "财富密码")
            // Recorded before navigating, so the entrance or SMS source is stored when the detail
            // page opens.
            trackSourceEvent(tabView, wealthCodeBean)

            //跳转参数
            jsonObject.put("goods_no", wealthCodeBean.goodsNo)
            jsonObject.put("type", 6)
            var jsonArray = JSONArray()
            // The only caller here passes no goodsSize, so every warehouse entry of the bean is
            // sent. The single-size branch also adds hdId.
            if (goodsSize != null) {
                val goodsSizeObject = JSONObject()
                goodsSizeObject.put("sizeStr", goodsSize.sizeStr)
                goodsSizeObject.put("warehouseId", goodsSize.warehouseId)
                goodsSizeObject.put("warehouseName", goodsSize.warehouseName)
                jsonArray.put(goodsSizeObject)
                jsonObject.put("hdId", goodsSize.hdId)
            } else {
                wealthCodeBean.wealthCodeListWarehouseVoList.forEach { sizeBean ->
                    val warehouseObject = JSONObject()
                    warehouseObject.put("sizeStr", sizeBean.sizeStr)
                    warehouseObject.put("warehouseId", sizeBean.warehouseId)
                    warehouseObject.put("warehouseName", sizeBean.warehouseName)
                    jsonArray.put(warehouseObject)
                }
            }
            // The array is stored as its string form, so json_params carries it as nested JSON
            // text, not as a JSON array.
            jsonObject.put("wealthCodeListWarehouseVoList", jsonArray.toString())
            TheRouter.build(
                UserSession.instance.goodsRoute
            )
                .withString("json_params", jsonObject.toString())
                .withString(
                    "btnid", ""
                ).navigation()
        }
    }

    // 将各筛选组的子项标记所属 Code 与名称后，按 Code 分组
    private fun groupFilterItems(
        input: List<WealthCodeFilterBean>
    ): Map<String, List<WealthCodeFilterItemBean>> = input
        .flatMap { codeItem ->
            codeItem.dataArray.map { sub ->
                sub.apply { code = codeItem.code; keyName = codeItem.name }
            }
        }
        .groupBy { it.code }   // 按 Code 分组

    private fun syncSelectedStates() {
        val selectedList = uiState.value.selectedFilterList
        val listStateMap = uiState.value.listStateMap
        val filterMap = uiState.value.filterMap
        // Flattening all groups lets a single pass reset every flag and then set only those whose
        // item is in the pending selection.
        val toList = filterMap.values.flatten()
        toList.forEach { filterItem ->
            filterItem.isSelect = false
            if (selectedList.any {
                    it == filterItem
                }) {
                filterItem.isSelect = true
            }
        }

        // Runs after the flags are set, because createPagingFlow reads isSelect to build its
        // parameters. Only the list at key 0 gets the new flow.
        listStateMap[0]?.pagingData = createPagingFlow()
        updateState {
            it.copy(
                filterMap = filterMap,
                isFiltered = uiState.value.selectedFilterList.isNotEmpty(),
                listStateMap = listStateMap
            )
        }
    }

    private fun expandFilterGroup(code: String, expanded: Boolean) {
        // The copied list still holds the same item objects, so setting isExpand on the last item
        // changes the item stored in the state's map. An unknown code gives an empty list, on
        // which last() throws.
        var filterItemList =
            uiState.value.filterMap[code]?.toMutableList() ?: mutableListOf()
        // A group's expanded state is kept on its last item.
        filterItemList.last().isExpand = expanded
        // The state is copied with the same map reference; the change lives in the mutated item.
        updateState { it.copy(filterMap = it.filterMap) }
    }

    /**
     * 处理推荐入口
     */
    private fun applyEntranceData() {
        // Does nothing when entranceData is null or empty, so the grade fields keep their previous
        // values.
        if (!entranceData.isNullOrEmpty()) {
            PushRouter.parseEntrance(entranceData ?: "").let {
                lookUpSource = it.look_up_source //进入来源
                secondaryGradeIndent = it.secondary_grade_indent //二级点
                thereGradeIndent = it.there_grade_indent //三级点
                fourGradeIndent = it.four_grade_indent //四级点
                fiveGradeIndent = it.five_grade_indent //五级点

                homeSubpageTitle = it.home_subpage_title
                recommendName = it.recommend_name
                channelName = it.channel_name
                // Replaces any smsSendId set from outside with the value parsed from the entrance.
                smsSendId = it.smsSendId
            }
        }
    }

    private fun trackSourceEvent(tabView: String, wealthCodeBean: WealthCodeBean) {
        //灌入的入口事件
        if (pageType == 1) {
            // For page type 1 the raw entrance string is stored as is; tabView is not used on this
            // path.
            entranceData?.let { AnalyticsHelper.saveAppKeyEntrance(it) }
        } else {
            //记录短信跳转ID
            if (!TextUtils.isEmpty(smsSendId)) {
                PushRouter.logSmsSendId("财富密码,$tabView", smsSendId)
            } else {
                AnalyticsHelper.saveAppKeyEntrance("财富密码,$tabView${sourceSuffix ?: ""}")
            }
        }
    }

}
