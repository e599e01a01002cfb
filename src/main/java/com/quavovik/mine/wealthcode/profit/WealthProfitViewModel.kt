/*
 * Drives a goods list screen for a selected tab: it loads buttons and filter options through
 * signed JSON requests, keeps the filter selection in MVI state, builds a paged goods list from
 * the tab, the chosen button and the selected filter ids, and fetches per-warehouse price data for
 * a bottom sheet. Intents come in through handleIntent and processIntent, which store the tab
 * first, because most helpers read tabBean with !!. For tab id 1 the button request runs first and
 * its success triggers the filter request; tabs 2 and 3 go straight to filters. Filter clicks only
 * edit selectedFilterList, and the pager is rebuilt on confirm or on a button change. Analytics
 * and navigation payloads vary by sourceType, tab id and each item's buttonFlag.
 */
package com.quavovik.mine.wealthcode.profit

import app.analytics.AnalyticsHelper
import android.content.Intent
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.mine.data.ServiceProvider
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class WealthProfitViewModel : BaseMviViewModel<WealthProfitState, IUiIntent>() {

    // ================== 埋点相关字段 ==================
    var entranceJson: String? = ""
    /**
     * A value of 1 switches tracking to the entrance-driven branches in reportExposure and
     * trackClick, and makes UpdateDataIntent parse entranceJson.
     */
    var sourceType: Int = 0
    /**
     * Appended directly after the button label in the entrance string that trackClick saves when
     * sourceType is not 1 and there is no SMS id.
     */
    var sourceTag: String? = ""
    /**
     * Filled by parseEntranceParams; when it is non-empty, trackClick logs through PushRouter
     * instead of saving an entrance string.
     */
    var smsSendId: String? = ""
    var homeSubpageTitle: String? = ""
    var channelName: String? = ""
    var recommendName: String? = ""
    var lookUpSource: String? = ""
    var secondaryGradeIndent: String? = ""
    var thereGradeIndent: String? = ""
    var fourGradeIndent: String? = ""
    var fiveGradeIndent: String? = ""

    // ================== UI 状态 ==================
    var sheetVisible by mutableStateOf(false)
    /**
     * Flipped only by toggleFilterExpanded; it is not part of WealthProfitState.
     */
    var filterExpanded by mutableStateOf(false)

    // ================== userId ==================
    val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""

    // ================== 曝光上报 ==================
    private fun reportExposure(goods: WealthCodeBean) {
        // Entrance-sourced exposures pass along the fields parsed from entranceJson. Other
        // exposures send a fixed look_up_source and a label from resolveButtonLabel, so that
        // branch needs tabBean to be set.
        if (sourceType == 1) {
            val map = HashMap<String, Any?>()
            map["item_no"] = goods.goodsNo
            map["brand"] = goods.brand
            map["commodity_broad_heading"] = goods.cateOne
            map["classify"] = goods.cateTwo
            map["secondary_classification"] = goods.cateThree
            map["goods_season"] = goods.season
            map["sex"] = goods.sex
            map["trade_name"] = goods.productName
            map["smssendid"] = smsSendId ?: ""
            map["look_up_source"] = lookUpSource ?: ""
            map["secondary_grade_indent"] = secondaryGradeIndent ?: ""
            map["there_grade_indent"] = thereGradeIndent ?: ""
            AnalyticsHelper.track("zx_exposure_recommend", map)
        } else {
            val map = HashMap<String, Any?>()
            map["item_no"] = goods.goodsNo
            map["brand"] = goods.brand
            map["commodity_broad_heading"] = goods.cateOne
            map["classify"] = goods.cateTwo
            map["secondary_classification"] = goods.cateThree
            map["goods_season"] = goods.season
            map["sex"] = goods.sex
            // Yes or no, depending only on whether the picture URL is non-empty.
            map["if_pic"] = if (goods.picUrl.length > 0) "是" else "否"
            map["trade_name"] = goods.productName
            map["if_label"] = ""
            map["label_classify"] = ""
            map["billboard_name"] = ""
            map["look_up_source"] = "财富密码"
            map["secondary_grade_indent"] = resolveButtonLabel(goods.buttonFlag)
            AnalyticsHelper.track("zx_exposure_recommend", map)
        }
    }

    /**
     * 请求筛选条件列表
     */
    private fun requestFilterData() {
        // Precondition: a tab must already be stored, which processIntent does before it calls
        // this, either directly or after the button response.
        val currentTabBean = uiState.value.tabBean!!
        val params = hashMapOf<String, Any?>(
            "manifestId" to currentTabBean.manifestId,
            "manifestName" to currentTabBean.manifestName,
            "userId" to userId,
            "newOldFlagV2" to uiState.value.newOldFlag,
            "appManifestId" to currentTabBean.appManifestId,
            "timestamp" to System.currentTimeMillis(),
        )

        // manifestId 为 999999 时需要额外传 buttonId
        if (currentTabBean.manifestId == "999999" && uiState.value.selectButtonId > 0) {
            // The button filter is added only when a positive button id is selected, so the
            // default 0 sends no buttonId.
            params["buttonId"] = uiState.value.selectButtonId
        }

        // The signature is computed over every parameter added so far, and sign itself is added
        // afterwards, so it is not part of its own input.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val requestBody = JSONObject(params).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            flow {
                emit(ServiceProvider.getService().queryWealthCodeFilter(requestBody))
            }.map { result ->
                if (result.isSuccessResult()) {
                    result.data?.let { filterBean ->
                        val dataList = filterBean.filter ?: arrayListOf()
                        // Merged into the existing map, so codes in the response replace their old
                        // lists, while codes absent from it keep their earlier items.
                        val mergeMap = groupFilterItemsByCode(dataList)
                        uiState.value.filterMap.putAll(mergeMap)
                        updateState { it.copy(filterMap = uiState.value.filterMap) }
                    }
                } else {
                    // A failed result with a message shows it as a toast effect; exceptions from
                    // the request or from this map step are caught below and shown the same way.
                    result.msg?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                }
            }.catch {
                it.message?.let { msg -> sendEffect(IUIEffect.ShowMessageEffect(msg)) }
            }.collect()
        }
    }

    /**
     * 构建 JSON 参数并跳转商品详情
     */
    private fun openGoodsDetail(goods: WealthCodeBean, detailBean: WealthCodeListWarehouseVo? = null) {
        // Reads the tab's appManifestId, not manifestId; tab ids 2 and 3 override the per-item
        // buttonFlag in both the type and warehouse choices below.
        val manifestId = uiState.value.tabBean!!.appManifestId
        val params = JSONObject()
        // Any exception thrown in this block, including one from indexing the warehouse list, is
        // swallowed and the navigation is skipped.
        runCatching {
            // The look_up_source is stored and the click is tracked before the params are built,
            // so both happen even if a later step fails.
            KvStore.getInstance().store.putString("umeng/look_up_source", "财富密码")

            trackClick(goods)

            params.put("goods_no", goods.goodsNo)

            if (manifestId == 2L) {
                params.put("type", 13)
            } else if (manifestId == 3L) {
                params.put("type", 14)
            } else {
                // For other tabs the item decides: buttonFlag 1 gives type 13, buttonFlag 2 gives
                // type 14, and anything else gives type 6.
                if (goods.buttonFlag == 1) {
                    params.put("type", 13)
                } else if (goods.buttonFlag == 2) {
                    params.put("type", 14)
                } else {
                    params.put("type", 6)
                }
            }

            val warehouseArray = JSONArray()
            // The warehouse choice: an explicitly clicked record is sent alone with its hdId; tabs
            // 2 and 3, or buttonFlag 1 or 2, send only the first warehouse with its hdId;
            // otherwise every warehouse is sent and no hdId is set.
            if (detailBean != null) {
                // 如果有点击具体记录，只传这一条
                val warehouseObj = JSONObject()
                warehouseObj.put("sizeStr", detailBean.sizeStr)
                warehouseObj.put("warehouseId", detailBean.warehouseId)
                warehouseObj.put("warehouseName", detailBean.warehouseName)
                warehouseArray.put(warehouseObj)

                params.put("hdId", detailBean.hdId)
            } else if (manifestId == 2L || manifestId == 3L) {
                val warehouseNames = goods.wealthCodeListWarehouseVoList
                val warehouse = warehouseNames[0]
                val warehouseObj = JSONObject()
                warehouseObj.put("sizeStr", warehouse.sizeStr)
                warehouseObj.put("warehouseId", warehouse.warehouseId)
                warehouseObj.put("warehouseName", warehouse.warehouseName)
                warehouseArray.put(warehouseObj)

                params.put("hdId", warehouse.hdId)
            } else {
                if (goods.buttonFlag == 1 || goods.buttonFlag == 2) {
                    val warehouseNames = goods.wealthCodeListWarehouseVoList
                    val warehouse = warehouseNames[0]
                    val warehouseObj = JSONObject()
                    warehouseObj.put("sizeStr", warehouse.sizeStr)
                    warehouseObj.put("warehouseId", warehouse.warehouseId)
                    warehouseObj.put("warehouseName", warehouse.warehouseName)
                    warehouseArray.put(warehouseObj)

                    params.put("hdId", warehouse.hdId)
                } else {
                    goods.wealthCodeListWarehouseVoList.forEach {
                        val warehouseObj = JSONObject()
                        warehouseObj.put("sizeStr", it.sizeStr)
                        warehouseObj.put("warehouseId", it.warehouseId)
                        warehouseObj.put("warehouseName", it.warehouseName)
                        warehouseArray.put(warehouseObj)
                    }
                }
            }
            // The array is put in as JSON text, so the detail page receives a string nested inside
            // json_params, not a nested array.
            params.put("wealthCodeListWarehouseVoList", warehouseArray.toString())

            TheRouter.build(UserSession.instance.getGoodsRoute())
                .withString("json_params", params.toString())
                .withString("btnid", "")
                .navigation()
        }
    }

    /**
     * 根据code对数据进行分组
     */
    private fun groupFilterItemsByCode(list: List<WealthCodeFilterBean>): Map<String, List<WealthCodeFilterItemBean>> {
        // Each child item is changed in place to carry its parent's code and name, and then all
        // children are flattened into one list.
        val tempList = list.flatMap { parent ->
            parent.dataArray.map { item ->
                item.apply {
                    code = parent.code
                    keyName = parent.name
                }
            }
        }
        // Parents that share a code end up merged into one list; for example, parents A(2 items),
        // B(1 item) and A(1 item) give {A: 3 items, B: 1 item}.
        return tempList.groupBy { it.code }
    }

    /**
     * 状态更新
     * 更新选中状态
     */
    private fun updateSelectedState() {
        // Applies the pending selection: until this runs, ClickFilterIntent and ResetFilterIntent
        // change only the set, not the items' isSelect flags.
        val currentFilters = uiState.value.selectedFilterList

        // 按已选集合同步每个筛选项的选中状态
        val updatedMap = uiState.value.filterMap
        // Every item is cleared and then re-marked if an equal element is in the set, so items
        // that were deselected or reset lose their flag.
        for (item in updatedMap.values.flatten()) {
            item.isSelect = false
            if (currentFilters.firstOrNull { it == item } != null) {
                item.isSelect = true
            }
        }

        // 用新的筛选条件重建列表分页数据
        uiState.value.listStateMap[0]?.pagingData = createGoodsPager()

        // isFiltered follows the selection set, so confirming an empty set clears the filtered
        // state.
        updateState {
            it.copy(
                filterMap = updatedMap,
                isFiltered = uiState.value.selectedFilterList.isNotEmpty(),
                listStateMap = uiState.value.listStateMap
            )
        }
    }

    /**
     * Only the first item of a category carries the expand flag. toMutableList copies the list but
     * shares the items, so the change reaches the item held in filterMap. first() throws if the
     * code has no items.
     */
    private fun setCategoryExpanded(code: String, isExpanded: Boolean) {
        val keys = uiState.value.filterMap[code]?.toMutableList() ?: arrayListOf()
        keys.first().isExpand = isExpanded
        updateState { it.copy(filterMap = it.filterMap) }
    }

    /**
     * Picks one of three routes: sourceType 1 saves the raw entranceJson; a non-empty SMS id logs
     * through PushRouter; otherwise the entrance string is saved. For example, on tab 1 with
     * buttonFlag 2 and sourceTag "x", the saved string is "财富密码,精选联盟x".
     */
    private fun trackClick(goods: WealthCodeBean) {
        val userActionCode = resolveButtonLabel(goods.buttonFlag)
        if (sourceType == 1) {
            entranceJson?.let { AnalyticsHelper.saveAppKeyEntrance(it) }
        } else if (!TextUtils.isEmpty(smsSendId)) {
            PushRouter.logSmsSendId("财富密码,$userActionCode", smsSendId ?: "")
        } else {
            AnalyticsHelper.saveAppKeyEntrance("财富密码,${userActionCode}${sourceTag ?: ""}")
        }
    }

    override fun createInitialState(): WealthProfitState = WealthProfitState()

    /**
     * Only ProfitIntent instances are accepted; any other IUiIntent fails the cast.
     */
    override fun handleIntent(intent: IUiIntent) {
        processIntent(intent as ProfitIntent)
    }

    fun toggleFilterExpanded() { filterExpanded = !filterExpanded }

    /**
     * With no entrance JSON the tracking fields keep their current values; otherwise each one is
     * overwritten from the parse result, including with whatever value it carries.
     */
    fun parseEntranceParams() {
        if (entranceJson.isNullOrEmpty()) return

        val parseResult = PushRouter.parseEntrance(entranceJson ?: "")
        lookUpSource = parseResult.look_up_source
        secondaryGradeIndent = parseResult.secondary_grade_indent
        thereGradeIndent = parseResult.there_grade_indent
        fourGradeIndent = parseResult.four_grade_indent
        fiveGradeIndent = parseResult.five_grade_indent
        homeSubpageTitle = parseResult.home_subpage_title
        recommendName = parseResult.recommend_name
        channelName = parseResult.channel_name
        smsSendId = parseResult.smsSendId
    }

    /**
     * 请求用户类型数据
     */
    fun loadUserStatus() {
        // cFlag is 1 when the stored appUserCUser flag is true and 0 otherwise, and it defaults to
        // 0 when the flag is missing.
        val params = HashMap<String, Any?>()
        params["userId"] = userId
        params["cFlag"] = if (KvStore.getInstance().store.getBoolean("appUserCUser", false)) 1 else 0
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val requestBody = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            flow {
                emit(ServiceProvider.getService().queryWealthCodeButton(requestBody))
            }.map { result ->
                if (result.isSuccessResult()) {
                    result.data?.let { buttonBean ->
                        val buttonList = buttonBean.wealthCodeButtonVoList ?: arrayListOf()
                        var selectButtonId = 0L
                        if (buttonList.isNotEmpty()) {
                            // The default selection is the button named "综合". If no button has
                            // that name, or the list is empty, the id stays 0, so neither the
                            // filter request nor the pager sends a buttonId.
                            selectButtonId = buttonList.firstOrNull { it.buttonName == "综合" }?.buttonId ?: 0L
                        }
                        updateState {
                            it.copy(
                                selectButtonId = selectButtonId,
                                goodsCateTabs = buttonList,
                                isGetButton = true
                            )
                        }
                        // The filter request runs only after the button state is stored, so it can
                        // use the selectButtonId chosen here.
                        requestFilterData()
                    }
                } else {
                    result.msg?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                }
            }.catch {
                it.message?.let { msg -> sendEffect(IUIEffect.ShowMessageEffect(msg)) }
            }.collect()
        }
    }

    /**
     * 获取同款数据
     */
    fun loadSheetData(goods: WealthCodeBean) {
        // The warehouse list is sent as a nested JSON array, with null optional fields replaced by
        // an empty string or 0.
        val params = HashMap<String, Any?>()
        val arr = JSONArray()
        goods.wealthCodeListWarehouseVoList.forEach {
            val obj = JSONObject()
            obj.put("warehouseId", it.warehouseId)
            obj.put("warehouseName", it.warehouseName)
            obj.put("sizeStr", it.sizeStr)
            obj.put("hdName", it.hdName ?: "")
            obj.put("discountType", it.discountType ?: 0)
            obj.put("proxyLevelDiscountStatus", it.proxyLevelDiscountStatus ?: 0)
            obj.put("warehousePrice", it.warehousePrice)
            obj.put("discount", it.discount)
            obj.put("hdId", it.hdId ?: 0L)
            obj.put("hdType", it.hdType ?: 0)
            arr.put(obj)
        }
        params["wealthCodeListWarehouseVoList"] = arr
        params["goodsNo"] = goods.goodsNo
        params["bid"] = goods.bid ?: ""
        params["marketPrice"] = goods.marketPrice

        val manifestId = uiState.value.tabBean!!.appManifestId
        // Tabs 2 and 3 send their own id as priceFlag; for other tabs priceFlag is buttonFlag + 1,
        // so flag 0 gives 1 and flag 2 gives 3.
        val priceFlag = when (manifestId) {
            2L -> 2
            3L -> 3
            else -> goods.buttonFlag + 1
        }
        params["priceFlag"] = priceFlag
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis()

        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val requestBody = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            flow {
                emit(ServiceProvider.getService().queryWealthCodePriceDiscount(requestBody))
            }.onStart {
                // The loading indicator is shown when collection starts and hidden when the
                // upstream completes, whether the request succeeds or fails.
                showLoading()
            }.onCompletion {
                hideLoading()
            }.map { result ->
                if (result.isSuccessResult()) {
                    result.data?.let { sheetData ->
                        updateState {
                            it.copy(
                                sameSheetWealthCodeBean = goods,
                                sameSheetVoList = sheetData.wealthCodeListWarehouseVoList ?: arrayListOf())
                        }
                        // The sheet opens only after a successful response with data, once the
                        // goods item and its warehouse list are stored for it.
                        sheetVisible = true
                    }
                } else {
                    result.msg?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                }
            }.catch {
                it.message?.let { msg -> sendEffect(IUIEffect.ShowMessageEffect(msg)) }
            }.collect()
        }
    }

    /**
     * 创建商品列表分页数据，没有 tab 时返回 null
     */
    fun createGoodsPager(): Flow<PagingData<WealthCodeBean>>? {
        // Returns null when no tab is stored, so a caller that assigns the result to the list
        // state clears its paging data.
        val currentTabBean = uiState.value.tabBean ?: return null
        //默认页面请求参数
        val params = hashMapOf<String, Any?>(
            "manifestId" to currentTabBean.manifestId,
            "manifestName" to currentTabBean.manifestName,
            "newOldFlagV2" to uiState.value.newOldFlag,
            "appManifestId" to currentTabBean.appManifestId,
        )

        // 每个 code 下选中项的 id 以逗号拼接
        val conditionMap = uiState.value.filterMap.mapValues { entry ->
            entry.value.filter { it.isSelect }.joinToString(",") { it.id }
        }
        // Every filter code becomes a parameter holding its selected ids joined by commas, for
        // example "3,7". Codes with nothing selected are still sent, as an empty string.
        params.putAll(conditionMap)

        if (uiState.value.selectButtonId > 0) {
            params["buttonId"] = uiState.value.selectButtonId
        }

        // Parameters are captured when the pager is built, so a new selection or button needs a
        // new pager. The factory reads tabBean again each time it creates a paging source.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            pagingSourceFactory = {
                WealthCodePagingSource(
                    uiState.value.tabBean!!.appManifestId,
                    false,
                    params
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 分发页面 Intent
     */
    fun processIntent(intent: ProfitIntent) {
        // Each branch either updates state, starts a request, tracks an event or navigates; only
        // the two filter-apply paths rebuild the goods pager.
        when (intent) {
            is ProfitIntent.UpdateDataIntent -> {
                val tabBean = intent.tabBean
                // Tab 1 loads buttons first and then filters; tabs 2 and 3 mark the buttons as
                // loaded and request filters directly; other tab ids only store nothing and go on
                // to parse the entrance.
                when (tabBean.appManifestId) {
                    1L -> {
                        loadUserStatus()
                        updateState { it.copy(tabBean = tabBean, newOldFlag = intent.newOldFlag) }
                    }

                    // The state is updated before requestFilterData because that method reads
                    // tabBean with !!.
                    2L, 3L -> {
                        updateState {
                            it.copy(tabBean = tabBean, isGetButton = true, newOldFlag = intent.newOldFlag)
                        }
                        requestFilterData()
                    }
                }

                if (sourceType == 1) {
                    parseEntranceParams()
                }
            }

            is ProfitIntent.GetSameSheetListDataIntent -> {
                loadSheetData(intent.wealthCodeBean)
            }

            is ProfitIntent.GoDetailIntent -> {
                openGoodsDetail(intent.wealthCodeBean)
            }

            is ProfitIntent.GoDetailSpecialIntent -> {
                openGoodsDetail(intent.wealthCodeBean, intent.listWarehouseVo)
            }

            ProfitIntent.GoHomeIntent -> {
                TheRouter.build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation()
            }

            is ProfitIntent.UploadZxExposurePointIntent -> {
                reportExposure(intent.wealthCodeBean)
            }

            is ProfitIntent.ClickFilterIntent -> {
                val currentSet = uiState.value.selectedFilterList.toMutableSet()
                // Toggles the item: an item already in the set is removed, and one not in it is
                // added.
                if (!currentSet.remove(intent.filterBean)) {
                    currentSet.add(intent.filterBean)
                }
                updateState { it.copy(selectedFilterList = currentSet) }
            }

            is ProfitIntent.ConfirmFilterIntent -> {
                updateSelectedState()
            }

            is ProfitIntent.ResetFilterIntent -> {
                // Clears only the pending set; items stay marked and the list stays filtered until
                // ConfirmFilterIntent.
                updateState { it.copy(selectedFilterList = LinkedHashSet()) }
            }

            is ProfitIntent.ExpandFilterIntent -> {
                setCategoryExpanded(intent.code, intent.isExpand)
            }

            is ProfitIntent.ChangeButtonIdIntent -> {
                // The new button id must be in state before createGoodsPager runs, because the
                // pager reads selectButtonId from state.
                updateState { it.copy(selectButtonId = intent.buttonId) }

                val updatedListStateMap = uiState.value.listStateMap
                updatedListStateMap[0]?.pagingData = createGoodsPager()
                updateState { it.copy(isFiltered = uiState.value.selectedFilterList.isNotEmpty(), listStateMap = updatedListStateMap) }
            }
        }
    }

    /**
     * 根据 appManifestId 和 buttonFlag 获取商品类型文案
     */
    fun resolveButtonLabel(buttonFlag: Int?): String {
        // Requires a stored tab. The tab id takes precedence over the flag, so on tabs 2 and 3
        // buttonFlag is ignored.
        val manifestId = uiState.value.tabBean!!.appManifestId
        if (manifestId == 3L) return "精选联盟"
        if (manifestId == 2L) return "大宗商品"

        return when (buttonFlag) {
            1 -> "大宗商品"
            2 -> "精选联盟"
            else -> "普通商品"
        }
    }
}
