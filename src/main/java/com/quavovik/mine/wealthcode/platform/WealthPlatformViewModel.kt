/*
 * Drives a product list screen: it turns UI intents into state updates, sends signed JSON requests
 * through ServiceProvider.service, and rebuilds a paged list whenever sorting, the 7-day sales
 * switch or the confirmed filters change. Filter groups arrive after UpdateDataIntent stores
 * infoBean and are merged into the state's filterMap. The dialog edits staged values
 * (selectedFilterList, minProfitTemp, maxProfitTemp), and applyFilters copies them into the
 * applied fields and the items' isSelect flags. createPagingFlow reads the applied fields from
 * uiState, so the handlers here update state first and then store the new flow in listStateMap[0].
 */
package com.quavovik.mine.wealthcode.platform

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
import com.therouter.TheRouter
import com.quavovik.base.mvi.IUIEffect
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
import app.mine.data.ServiceProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class WealthPlatformViewModel() : BaseMviViewModel<WealthPlatformState, PlatformIntent>() {

    /**
     * Any other value makes reportLookUpSource and reportExposure use the fixed source label and
     * the bean's secondSource instead of the fields parsed from entranceJson.
     */
    var pageType = 0//为 1 时解析入口切片并按切片埋点

    /**
     * Read once when the view model is created; a missing key or a null result becomes an empty
     * string, which is still sent and signed as userId.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""

    //入口切片
    var entranceJson: String? = ""
    /**
     * Filled by parseEntrance; when pageType is not 1, a non-empty value sends reportLookUpSource
     * through PushRouter.logSmsSendId instead of saving an entrance string.
     */
    var smsSendId: String? = ""
    /**
     * Appended directly after secondSource in reportLookUpSource, with no separator between them.
     */
    var sourceTag: String? = ""
    var homeSubpageTitle: String? = ""
    var recommendName: String? = ""
    var channelName: String? = ""
    var lookUpSource: String? = ""
    var secondaryGradeIndent: String? = ""
    var thereGradeIndent: String? = ""
    var fourGradeIndent: String? = ""
    var fiveGradeIndent: String? = ""

    /**
     * Compose state that postWarehouseList sets to true only after a successful detail response
     * has been written into the sheet fields of the state.
     */
    var loadingFlag by mutableStateOf(false)
    /**
     * Flipped only by toggleFilterDialog, which also resets the staged profit inputs.
     */
    var showFilterDialog by mutableStateOf(false)


    override fun createInitialState(): WealthPlatformState = WealthPlatformState()

    override fun handleIntent(intent: PlatformIntent){
        when(intent){
            is PlatformIntent.UpdateDataIntent -> {
                // infoBean must be in state before requestTabList runs, because that method reads
                // it from uiState.value.
                updateState { it.copy(infoBean = intent.infoBean, newOldFlag = intent.newOldFlag) }
                requestTabList()

                // Entrance fields are parsed only for pageType 1, after the filter request has
                // been launched.
                if (pageType == 1){
                    parseEntrance()
                }
            }

            is PlatformIntent.ClickFilterIntent -> {
                // Toggles membership on a copy: if the model was already selected, remove()
                // returns true and it is dropped; otherwise it is added. The real isSelect flags
                // change only on ConfirmFilterIntent.
                val currentSet = uiState.value.selectedFilterList.toMutableSet()
                if (!currentSet.remove(intent.model)) {
                    currentSet.add(intent.model)
                }
                updateState { it.copy(selectedFilterList = currentSet) }
            }

            is PlatformIntent.ChangeSaledIntent -> {
                // The old value is read before the update, so the stored flag is its negation.
                val current = uiState.value.isSaled7
                updateState { it.copy(isSaled7 = !current) }

                val list = uiState.value.listStateMap

                // Runs after the flag update, so createPagingFlow sends weekOrMonthSales for the
                // new value. Only entry 0 of the map gets a new flow, and a missing entry is
                // skipped.
                list[0]?.pagingData = createPagingFlow()

                updateState {
                    // isFiltered comes from the confirmed isSelect flags, not from the staged
                    // selection.
                    it.copy(
                        isFiltered = uiState.value.filterMap.values.any { group -> group.any { item -> item.isSelect } },
                        listStateMap = list
                    )
                }
            }

            is PlatformIntent.ExpandFilterIntent -> {
                toggleExpand(intent.filterCode, intent.isExpand)
            }

            PlatformIntent.ResetFilterIntent -> {
                // Clears only the staged inputs; the applied profit range and the isSelect flags
                // stay in force until ConfirmFilterIntent runs applyFilters.
                updateState {
                    it.copy(
                        minProfitTemp = "",
                        maxProfitTemp = "",
                        selectedFilterList = mutableSetOf()
                    )
                }
            }

            PlatformIntent.ConfirmFilterIntent -> {
                applyFilters()
            }

            is PlatformIntent.GetPlatSheetListDataIntent -> {
                postWarehouseList(intent.wealthCodeBean)
            }

            is PlatformIntent.GoPlatDetailIntent -> {
                openWealthDetail(intent.wealthCodeBean, intent.info)
            }

            PlatformIntent.GoHomeIntent -> {
                //清空当前界面
                TheRouter.build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation()
            }

            is PlatformIntent.PlatformProfitIntent -> {
                if (intent.isMin){
                    // Typed text goes into the staged fields; the list uses it only after the
                    // filter is confirmed.
                    updateState { it.copy(minProfitTemp = intent.profit) }
                }else{
                    updateState { it.copy(maxProfitTemp = intent.profit) }
                }
            }

            is PlatformIntent.UploadZxExposurePointIntent -> {
                reportExposure(intent.wealthCodeBean)
            }

            is PlatformIntent.ChangeCategoryIndexIntent -> {
                val index = intent.index
                // Index 1 clears sorting. Indices 2 to 5 sort by one column and clear the others'
                // flags. Example: tapping 2 twice gives profit desc, then profit asc. Tapping 3 in
                // between resets isProfitDown, so the next tap on 2 starts at desc again. Other
                // indices change nothing here but still rebuild the list.
                when (index) {
                    1 -> updateState {
                        it.copy(
                            isPriceDown = false,
                            isProfitDown = false,
                            isSaledDown = false,
                            isRateDown = false,
                            selectIndex = 1,
                            sortName = "",
                            sort = ""
                        )
                    }


                    2 -> {
                        val isDown = uiState.value.isProfitDown
                        updateState {
                            it.copy(
                                isPriceDown = false,
                                isProfitDown = !isDown,
                                isSaledDown = false,
                                isRateDown = false,
                                selectIndex = 2,
                                sortName = "profit",
                                sort = if (!isDown) "desc" else "asc"
                            )
                        }
                    }

                    3 -> {
                        val isDown = uiState.value.isSaledDown
                        updateState {
                            it.copy(
                                isPriceDown = false,
                                isProfitDown = false,
                                isSaledDown = !isDown,
                                isRateDown = false,
                                selectIndex = 3,
                                sortName = "saleNum",
                                sort = if (!isDown) "desc" else "asc"
                            )
                        }
                    }

                    4 -> {
                        val isDown = uiState.value.isPriceDown
                        updateState {
                            it.copy(
                                isPriceDown = !isDown,
                                isProfitDown = false,
                                isSaledDown = false,
                                isRateDown = false,
                                selectIndex = 4,
                                sortName = "price",
                                sort = if (!isDown) "desc" else "asc"
                            )
                        }
                    }

                    5 -> {
                        val isDown = uiState.value.isRateDown
                        updateState {
                            it.copy(
                                isPriceDown = false,
                                isProfitDown = false,
                                isSaledDown = false,
                                isRateDown = !isDown,
                                selectIndex = 5,
                                sortName = "rate",
                                sort = if (!isDown) "desc" else "asc"
                            )
                        }
                    }
                }

                // Rebuilds after the sort fields are in state, because createPagingFlow reads
                // sortName and sort from uiState.
                val list = uiState.value.listStateMap

                list[0]?.pagingData = createPagingFlow()

                updateState {
                    it.copy(
                        isFiltered = uiState.value.filterMap.values.any { group -> group.any { item -> item.isSelect } },
                        listStateMap = list
                    )
                }
            }
        }
    }

    private fun requestTabList() {
        // Must follow the infoBean update in UpdateDataIntent; when infoBean is null, the !!
        // throws.
        val infoBean = uiState.value.infoBean!!
        val params = hashMapOf<String, Any?>().apply {
            put("manifestId", infoBean.manifestId)
            put("manifestName", infoBean.manifestName)
            put("userId", userId)
            put("newOldFlagV2", uiState.value.newOldFlag)
            put("appManifestId", infoBean.appManifestId)
            put("timestamp", System.currentTimeMillis())
        }

        // The signature covers every field, including the timestamp, so it differs on every call.
        // It is added last so it is not part of its own input.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        val body = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            flow {
                emit(ServiceProvider.service.queryWealthCodeFilter(body))
            }.map { result ->
                if (isSuccessResult(result)) {
                    result.data?.let {
                        val list = it.filter ?: arrayListOf()

                        // Returns lists keyed by filter code, with each item tagged with its
                        // group's code and name.
                        val entity = buildFilterMap(list) // map<String, List<Item>>

                        // Mutates the existing filterMap in place, so a group code already present
                        // is replaced by the newly received list.
                        uiState.value.filterMap.putAll(entity)

                        updateState { it.copy(filterMap = uiState.value.filterMap) }
                    }
                } else {
                    // A failed result shows the server message; a thrown exception is caught below
                    // and shows its message. Both are skipped when the message is null.
                    result.msg?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                }
            }
                .catch { e -> e.message?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) } }
                .collect()
        }
    }

    /**
     * Builds a fresh Pager from the current infoBean, the selected filters, the profit range, the
     * sort fields and the sales window. The callers here assign the result to
     * listStateMap[0].pagingData.
     */
    fun createPagingFlow(
        minProfit: String? = null,
        maxProfit: String? = null
    ): Flow<PagingData<WealthCodeBean>>? {

        val infoBean = uiState.value.infoBean
        // With no infoBean the result is null, and listStateMap[0] ends up with no flow.
        if (infoBean == null){
            return null
        }

        val params = hashMapOf<String, Any?>().apply {
            put("manifestId", infoBean.manifestId)
            put("manifestName", infoBean.manifestName)
            put("newOldFlagV2", uiState.value.newOldFlag)
            put("appManifestId", infoBean.appManifestId)
        }

        // Each group becomes one parameter named by its code, holding the ids of its selected
        // items. Example: ids a and c selected under one code give "a,c". A group with nothing
        // selected still sends an empty string.
        val paramsMap = uiState.value.filterMap.mapValues { (_, list) ->
            list.asSequence().filter { it.isSelect }.joinToString(",") { it.id }
        }

        params.putAll(paramsMap)

        // An explicit argument takes precedence over the applied state, and an empty argument
        // omits the key. Example: createPagingFlow("10", "") sends minProfit=10 and no maxProfit,
        // even if a maxProfit was applied before.
        if (maxProfit != null){
            if (!TextUtils.isEmpty(maxProfit)) {
                params["maxProfit"] = maxProfit
            }
        }else{
            if (!TextUtils.isEmpty(uiState.value.maxProfit)) {
                params["maxProfit"] = uiState.value.maxProfit
            }
        }

        if (minProfit != null){
            if (!TextUtils.isEmpty(minProfit)) {
                params["minProfit"] = minProfit
            }
        }else{
            if (!TextUtils.isEmpty(uiState.value.minProfit)) {
                params["minProfit"] = uiState.value.minProfit
            }
        }

        params["sortName"] = uiState.value.sortName
        params["sort"] = uiState.value.sort

        // 1 when the 7-day switch is on, 2 otherwise.
        params["weekOrMonthSales"] = if (uiState.value.isSaled7) {
            1
        } else {
            2
        }

        // Pages hold 10 items. The factory closes over this params map and reads infoBean again
        // each time a new paging source is created. cachedIn keeps loaded pages for the view
        // model's lifetime.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { WealthCodePagingSource(uiState.value.infoBean!!.appManifestId, true, params) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Each filter group's items are tagged with the group's code and name, then grouped by code in
     * the original order. Two groups that share a code are merged into one list.
     */
    private fun buildFilterMap(list: List<WealthCodeFilterBean>): Map<String, MutableList<WealthCodeFilterItemBean>> {
        val map = mutableMapOf<String, MutableList<WealthCodeFilterItemBean>>()

        val itemList = list.flatMap { filter ->
            filter.dataArray.map { item ->
                item.apply {
                    code = filter.code
                    keyName = filter.name
                }
            }
        }

        itemList.forEach { item ->
            val code = item.code
            map.getOrPut(code) { mutableListOf() }.add(item)
        }

        return map
    }

    /**
     * Commits the staged dialog state: it checks the profit range, sets isSelect from
     * selectedFilterList, rebuilds the list, and copies the range into minProfit and maxProfit.
     */
    private fun applyFilters() {
        // 读取输入的利润区间，校验后应用筛选
        val min = uiState.value.minProfitTemp
        val max = uiState.value.maxProfitTemp

        // The order check runs only when both bounds are non-empty. Example: min "5" and max "3"
        // shows the message and returns without changing the list or the applied range.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max) && min.toInt() > max.toInt()) {
            viewModelScope.launch {
                sendEffect(
                    IUIEffect.ShowMessageEffect("最高利润不可小于最低利润")
                )
            }
            return
        }

        val list = uiState.value.listStateMap

        val filters = uiState.value.filterMap

        // 标记选中项
        filters.values.flatten().forEach { item ->
            item.isSelect = false
            // Matching uses equality against the staged set, and every other flag is cleared
            // first, so deselected items end up false.
            if (uiState.value.selectedFilterList.firstOrNull { it == item } != null) {
                item.isSelect = true
            }
        }

        // min and max are passed explicitly because the applied fields are written only in the
        // updateState below.
        list[0]?.pagingData = createPagingFlow(min, max)

        updateState {
            it.copy(
                minProfit = min,
                maxProfit = max,
                filterMap = filters,
                isFiltered = uiState.value.selectedFilterList.isNotEmpty(),
                listStateMap = list
            )
        }
    }

    private fun toggleExpand(filterCode: String, isExpand: Boolean) {
        // Copies the list, but the items are shared with filterMap, so setting isExpand on the
        // first item changes it in the state. Only the first item of a group carries the flag.
        val list = uiState.value.filterMap[filterCode]?.toMutableList() ?: mutableListOf()
        list.first().isExpand = isExpand
        updateState { it.copy(filterMap = it.filterMap) }
    }

    // 用已生效的利润区间回填输入，并切换筛选弹窗
    fun toggleFilterDialog() {
        // Copying the applied range back means text typed and then abandoned without confirming
        // does not reappear the next time the dialog opens.
        val min = uiState.value.minProfit
        val max = uiState.value.maxProfit
        updateState { it.copy(minProfitTemp = min, maxProfitTemp = max) }
        showFilterDialog = !showFilterDialog
    }

    /**
     * Posts the tapped product and its warehouse rows to the detail endpoint. On success it stores
     * the bean and the returned rows for the sheet, then sets loadingFlag.
     */
    fun postWarehouseList(wealthCodeBean: WealthCodeBean){
        val params = hashMapOf<String, Any>()

        val array = JSONArray()
        // Every warehouse row is sent with the same eight fields, in list order.
        wealthCodeBean.wealthCodeListWarehouseVoList.forEach {
            val obj = JSONObject()
            obj.put("consignPrice", it.consignPrice)
            obj.put("warehouseId", it.warehouseId)
            obj.put("pickingRate", it.pickingRate)
            obj.put("warehouseName", it.warehouseName)
            obj.put("preProfit", it.preProfit)
            obj.put("sizeStr", it.sizeStr)
            obj.put("saleDay", it.saleDay)
            obj.put("saleNum", it.saleNum)

            array.put(obj)
        }

        params["wealthCodeListWarehouseVoList"] = array

        params["goodsNo"] = wealthCodeBean.goodsNo
        params["newOldFlagV2"] = uiState.value.newOldFlag
        params["picUrl"] = wealthCodeBean.picUrl

        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis()

        // As in requestTabList, the signature is computed over all other fields before "sign"
        // itself is added.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        val json = JSONObject(params)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {

            flow {
                emit(ServiceProvider.service.queryWealthCodeDetail(body))
            }.onStart {
                showLoading()
            }.onCompletion {
                hideLoading()
            }.map { result ->
                if (isSuccessResult(result)) {
                    result.data?.let {
                        updateState { it2 ->
                            it2.copy(
                                platSheetWealthCodeBean = wealthCodeBean,
                                platSheetVoList = it.wealthCodeListWarehouseVoList ?: emptyList()
                            )
                        }
                        loadingFlag = true
                    }
                } else {
                    result.msg?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                }
            }
                .catch { e ->
                    e.message?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                }
                .collect()
        }
    }

    /**
     * Saves the look-up source, reports it, and navigates to the goods route with a JSON payload
     * of type 6. Any Throwable along the way is swallowed, so navigation is skipped silently.
     */
    fun openWealthDetail(wealthCodeBean: WealthCodeBean, info: WealthCodeListWarehouseVo?){
        val obj = JSONObject()
        try {
            KvStore.getInstance().store.putString("umeng/look_up_source", "财富密码")

            reportLookUpSource(wealthCodeBean)

            obj.put("goods_no", wealthCodeBean.goodsNo)
            obj.put("type", 6)

            val wealthCodeListWarehouseVoList = JSONArray()
            // With a chosen warehouse, only that row is sent, together with its hdId. Without one,
            // every warehouse of the bean is sent and hdId is omitted.
            if (info != null){
                val jsonArray = JSONObject()
                jsonArray.put("sizeStr", info.sizeStr)
                jsonArray.put("warehouseId", info.warehouseId)
                jsonArray.put("warehouseName", info.warehouseName)
                wealthCodeListWarehouseVoList.put(jsonArray)
                obj.put("hdId", info.hdId)
            }else{
                for (bean in wealthCodeBean.wealthCodeListWarehouseVoList) {
                    val jsonArray = JSONObject()
                    jsonArray.put("sizeStr", bean.sizeStr)
                    jsonArray.put("warehouseId", bean.warehouseId)
                    jsonArray.put("warehouseName", bean.warehouseName)
                    wealthCodeListWarehouseVoList.put(jsonArray)
                }
            }

            //仓库数据
            obj.put("wealthCodeListWarehouseVoList", wealthCodeListWarehouseVoList.toString())

            // The destination route is read from UserSession at call time. The warehouse array
            // travels inside json_params as a string.
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", obj.toString())
                .withString("btnid", "")
                .navigation()
        } catch (_: Throwable) {
        }
    }

    fun parseEntrance(){
        // A null or empty entranceJson leaves all entrance fields unchanged.
        if (!entranceJson.isNullOrEmpty()){
            val info = PushRouter.parseEntrance(entranceJson ?: "")
            lookUpSource = info.look_up_source
            secondaryGradeIndent = info.secondary_grade_indent
            thereGradeIndent = info.there_grade_indent
            fourGradeIndent = info.four_grade_indent
            fiveGradeIndent = info.five_grade_indent

            homeSubpageTitle = info.home_subpage_title
            recommendName = info.recommend_name
            channelName = info.channel_name
            smsSendId = info.smsSendId
        }
    }

    fun reportLookUpSource(wealthCodeBean: WealthCodeBean){
        // With pageType 1, the raw entranceJson is saved. Otherwise, either the SMS id is logged
        // or a string is built. Example: secondSource "A" and sourceTag "B" give the label, a
        // comma, then "AB".
        if (pageType == 1) {
            //记忆切片
            entranceJson?.let { AnalyticsHelper.saveAppKeyEntrance(it) }
        } else {
            if (!TextUtils.isEmpty(smsSendId)) {
                PushRouter.logSmsSendId("财富密码" + ',' + wealthCodeBean.secondSource, smsSendId)
            } else {
                val sb = StringBuilder()
                sb.append("财富密码").append(',').append(wealthCodeBean.secondSource).append(sourceTag ?: "")
                AnalyticsHelper.saveAppKeyEntrance(sb.toString())
            }
        }
    }

    //埋点上报操作
    fun reportExposure(wealthCodeBean: WealthCodeBean) {
        // Both branches send the same event name. With pageType 1 it carries the parsed entrance
        // fields, with nulls sent as empty strings. Otherwise it carries the fixed source label,
        // the bean's secondSource and extra empty label fields.
        if (pageType == 1) {
            val params = HashMap<String, Any?>().apply {
                put("item_no", wealthCodeBean.goodsNo)
                put("brand", wealthCodeBean.brand)
                put("commodity_broad_heading", wealthCodeBean.cateOne)
                put("classify", wealthCodeBean.cateTwo)
                put("secondary_classification", wealthCodeBean.cateThree)
                put("goods_season", wealthCodeBean.season)
                put("sex", wealthCodeBean.sex)
                put("trade_name", wealthCodeBean.productName)
                put("smssendid", smsSendId ?: "")
                put("look_up_source", lookUpSource ?: "")
                put("secondary_grade_indent", secondaryGradeIndent ?: "")
                put("there_grade_indent", thereGradeIndent ?: "")
            }
            AnalyticsHelper.track("zx_exposure_recommend", params)
        } else {
            val params = HashMap<String, Any?>().apply {
                put("item_no", wealthCodeBean.goodsNo)
                put("brand", wealthCodeBean.brand)
                put("commodity_broad_heading", wealthCodeBean.cateOne)
                put("classify", wealthCodeBean.cateTwo)
                put("secondary_classification", wealthCodeBean.cateThree)
                put("goods_season", wealthCodeBean.season)
                put("sex", wealthCodeBean.sex)
                // Marks whether the product has a picture URL, using the two literal answers, for
                // the non-entrance branch only.
                put("if_pic", if (wealthCodeBean.picUrl.isNotEmpty()) "是" else "否")
                put("trade_name", wealthCodeBean.productName)
                put("if_label", "")
                put("label_classify", "")
                put("billboard_name", "")
                put("look_up_source", "财富密码")
                put("secondary_grade_indent", wealthCodeBean.secondSource)
            }
            AnalyticsHelper.track("zx_exposure_recommend", params)
        }
    }

}
