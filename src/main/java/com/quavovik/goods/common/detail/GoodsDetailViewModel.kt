/*
 * Backs a goods detail screen. It builds signed request maps, runs repository calls in
 * viewModelScope, and reports each outcome through loadingLiveData, errorLiveData or
 * successLiveData, tagged with an integer code: 1 collect, 2/5/6 detail load, 3 user info, 4
 * customer service, 7 filters, 8 warehouse count. goodsDetail is filled by fetchGoodsList and then
 * read by the tracking, navigation-extras, parameter and share methods, so those only have real
 * data after a detail load succeeds. Screen flags and setters shape the next request, the look-up
 * source fields drive the analytics properties, and the two sort methods may trigger a reload
 * instead of sorting.
 */
package com.quavovik.goods.common.detail

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.therouter.TheRouter
import com.therouter.getApplicationContext
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.FootprintBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsPramsBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bean.KeyValueBean
import com.quavovik.goods.bean.SiftFlowBean
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail

import app.analytics.AnalyticsHelper
import app.session.UserSession
import app.storage2.KvStore
import tracking.EventTracker

import kotlinx.coroutines.launch
import com.quavovik.goods.common.detail.GoodsDetailRepository as HttpApi

import org.json.JSONException
import org.json.JSONObject

/**
 * Every request map gets its timestamp first and its sign last, so the signature is computed over
 * the complete parameter set but never over itself.
 */
class GoodsDetailViewModel : BaseMvvmViewModel() {

    /**
     * When true, orderType becomes "1", fetchGoodsList sends discount_type "1" for type 8, and
     * sortStorageBeansByPrice sorts by proxy price.
     */
    var filterActive: Boolean = false
    var discountFilter: Boolean = false
    /**
     * When true, orderType becomes "4" unless filterActive also holds, and sortStorageBeans sorts
     * by picking rate.
     */
    var pickingRateSort: Boolean = false
    /**
     * Updated from the paging flow callback in getFlowEnabledStream.
     */
    private var flowEnabled: Boolean = false
    var fromMall: Boolean = false
    var pickupEnabled: Boolean = false

    /**
     * Returns the text before the first comma, or "" for null or blank input. For example, "a,b"
     * gives "a" and "abc" gives "abc". Only the blank check trims, so " a,b" gives " a".
     */
    private fun firstSegment(s: String?): String {
        if (s != null && s.trim().length != 0) {
            return s.split(Regex(","))[0]
        }
        return ""
    }

    /**
     * Maps a tag to an analytics event: 1 register popup, 2 detailed_information, 3 and 4
     * cherry_pick, 5 Source_filtering_failed. Tag 3 stores the name under Filter_Criteria and the
     * others under clickarea. Any other tag tracks nothing.
     */
    fun trackClickArea(tag: Int, name: String) {
        val props = hashMapOf<String, Any>()
        when (tag) {
            1 -> {
                props["clickarea"] = name
                AnalyticsHelper.track("every_prompt_register_popup", props)
            }
            2 -> {
                props["clickarea"] = name
                AnalyticsHelper.track("detailed_information", props)
            }
            3 -> {
                props["Filter_Criteria"] = name
                AnalyticsHelper.track("cherry_pick", props)
            }
            4 -> {
                props["clickarea"] = name
                AnalyticsHelper.track("cherry_pick", props)
            }
            5 -> {
                props["clickarea"] = name
                AnalyticsHelper.track("Source_filtering_failed", props)
            }
        }
    }

    /**
     * Writes the look-up source values captured at construction back to the session and to the
     * analytics entrance. A null entrance is stored as "".
     */
    fun recordLookUpSource() {
        UserSession.getInstance().setLookUpSource(defaultSource)
        AnalyticsHelper.saveAppKeyEntrance(lookUpSource ?: "")
    }

    /**
     * Sent only by putNavigationExtras when goodsType is 7. It reads goodsDetail and
     * resolvedSource, so resolveLookUpSource and a detail load should come first. Missing detail
     * fields become "".
     */
    fun trackInSizePage() {
        val props = hashMapOf<String, String>().apply {
            put("item_no", goodsDetail?.goods_no ?: "")
            put("brand", goodsDetail?.bname ?: "")
            put("commodity_broad_heading", goodsDetail?.cnameOne ?: "")
            put("classify", goodsDetail?.cnameTwo ?: "")
            put("secondary_classification", goodsDetail?.cnameThree ?: "")
            put("look_up_source", resolvedSource ?: "")
            // The grade keys are added only when their value is non-empty, so an unset grade
            // leaves the key out rather than sending "".
            if (!secondaryGrade.isNullOrEmpty()) put("secondary_grade_indent", secondaryGrade ?: "")
            if (!thirdGrade.isNullOrEmpty()) put("there_grade_indent", thirdGrade ?: "")
            if (!fourthGrade.isNullOrEmpty()) put("four_grade_indent", fourthGrade ?: "")
        }
        AnalyticsHelper.track("in_size_page", props)
    }

    /**
     * Called after each successful detail load with the freshly received bean, not goodsDetail.
     * datagram is the server's extra text and is recorded only when no warehouse data exists.
     */
    fun trackDetailedInformation(datagram: String, detail: GoodsDetailBean) {
        val props = hashMapOf<String, String>().apply {
            put("look_up_source", resolvedSource ?: "")
            if (!secondaryGrade.isNullOrEmpty()) put("secondary_grade_indent", secondaryGrade ?: "")
            if (!thirdGrade.isNullOrEmpty()) put("there_grade_indent", thirdGrade ?: "")
            if (!fourthGrade.isNullOrEmpty()) put("four_grade_indent", fourthGrade ?: "")
            if (!fifthGrade.isNullOrEmpty()) put("five_grade_indent", fifthGrade ?: "")
            put("item_no", detail.goods_no ?: "")
            put("brand", detail.bname ?: "")
            put("goods_season", detail.season ?: "")
            put("sex", detail.sex ?: "")
            put("trade_name", detail.name ?: "")
            // Proxy price and goods source are only reported for goodsType 7. A null price is sent
            // as "0".
            if (goodsType == 7) {
                put("proxy_price_low", proxyPrice?.toString() ?: "0")
                put("source_of_goods", sourceOfGoods ?: "")
            }
            put("commodity_broad_heading", detail.cnameOne ?: "")
            put("classify", detail.cnameTwo ?: "")
            put("secondary_classification", detail.cnameThree ?: "")
            // The suffix is only used when a rank tag exists. Rank 3 with board name "X" gives
            // billboard_name "X·TOP3", while rank 0 gives just "X".
            val rankSuffix = if (detail.goodsRankTag == null || detail.goodsRankTag!!.goodsRank != 0) {
                "·TOP${detail.goodsRankTag?.goodsRank}"
            } else ""
            val hasLabel = detail.goodsRankTag != null
            put("if_label", if (hasLabel) "是" else "否")
            put("label_classify", if (hasLabel) "商品排行榜" else "")
            put("billboard_name", if (hasLabel) "${detail.goodsRankTag?.goodsRankName}$rankSuffix" else "")
            val hasWarehouses = detail.wareHouses?.isNotEmpty() == true
            put("if_effectus", if (hasWarehouses) "是" else "否")
            // Covers type 7 with a null warehouse list, or any type with an empty list. A null
            // list for other types does not add datagram.
            if ((goodsType == 7 && detail.wareHouses == null) || detail.wareHouses?.isEmpty() == true) {
                put("datagram", datagram)
            }
        }
        AnalyticsHelper.track("detailed_information", props)
    }

    /**
     * Reports an empty-stock search. Item number comes from goodsDetail, so it is "" before a
     * detail load.
     */
    fun trackNoOverbooking(value: String) {
        val props = hashMapOf<String, String>().apply {
            put("datagram", value)
            put("item_no", goodsDetail?.goods_no ?: "")
            put("look_up_source", resolvedSource ?: "")
            if (!secondaryGrade.isNullOrEmpty()) put("secondary_grade_indent", secondaryGrade ?: "")
            if (!thirdGrade.isNullOrEmpty()) put("there_grade_indent", thirdGrade ?: "")
            if (!fourthGrade.isNullOrEmpty()) put("four_grade_indent", fourthGrade ?: "")
        }
        AnalyticsHelper.track("search_for_no_overbooking", props)
    }

    /**
     * Fires only when both recommendation fields are non-empty and a detail is loaded. Otherwise
     * it silently does nothing.
     */
    fun trackSellRecommendation() {
        if (!sellGoodsIlk.isNullOrEmpty() && !trollSellMouth.isNullOrEmpty() && goodsDetail != null) {
            val props = hashMapOf<String, String>().apply {
                put("sell_item_no", goodsDetail?.goods_no ?: "")
                put("sell_brand", goodsDetail?.bname ?: "")
                put("sell_goods_season", goodsDetail?.season ?: "")
                put("sell_classify", goodsDetail?.cname ?: "")
                put("sell_goods_ilk", sellGoodsIlk ?: "")
                put("clickarea", "APP-收藏")
                put("troll_sell_mouth", trollSellMouth ?: "")
            }
            AnalyticsHelper.track("intelligent_recommendation_click", props)
        }
    }

    /**
     * Despite tracking elsewhere, this navigates to the rank detail page with the detail's rank
     * tag, a fixed page label and the goods number. Without a loaded detail it does nothing.
     */
    fun trackRankTag() {
        goodsDetail?.let { d ->
            navigateToRankDetail(
                0,
                RankTag(d.goodsRankTag, "商品详情页", d.goods_no),
            )
        }
    }

    /**
     * Receives request errors instead of errorLiveData whenever a warehouse label filter is
     * active, as a one-shot message.
     */
    private val messageLiveData = SingleLiveData<String>()
    /**
     * Read once when the view model is created, so a later change to the stored user id is not
     * seen by this instance.
     */
    private val userId = KvStore.getInstance().prefs.getString("user_id", "")
    val loginStatus = KvStore.getInstance().prefs.getBoolean("login_status", false)
    /**
     * Reset to 1 by every fetchGoodsList call and sent as "page" only in the default request
     * branch.
     */
    private var pageNumber = 1
    /**
     * Makes exactly the first detail request of this instance carry isDoFootPrint, whichever
     * branch it takes. Later reloads omit it.
     */
    private var firstFootprint = true
    var loadedFlag: Boolean = false
    /**
     * Stays -1 until setPositionAndStorage is called, and is passed to the next screen as
     * "position".
     */
    private var position = -1
    private var proxyPrice: Double? = null
    var itemNo: String? = null
    /**
     * Stored row count with a default of 10, sent as "rows" in the default request branch.
     */
    val pageSize: Int = KvStore.getInstance().prefs.getInt("commonProcudtDetailRows", 10)
    var goodsDetail: GoodsDetailBean? = null
    private var storageBean: GoodsStorageBean? = null
    var loginName: String = ""
    var token: String? = ""
    var articleNo: String? = null
    private var productId: String? = null
    /**
     * This value and the next are captured once at construction. resolveLookUpSource,
     * saveLookUpSource and recordLookUpSource all work from these snapshots.
     */
    private val defaultSource = UserSession.getInstance().popLookUpSource()
    private val lookUpSource = AnalyticsHelper.consumeAppKeyEntrance()
    /**
     * Stays "" until resolveLookUpSource runs, and is reported as look_up_source in the tracking
     * events.
     */
    private var resolvedSource: String? = ""
    private var secondaryGrade: String? = ""
    private var thirdGrade: String? = ""
    private var fourthGrade: String? = ""
    private var fifthGrade: String? = ""
    private var entrance: String? = ""
    /**
     * Defaults to 0, so thisWarehouseId is sent as 0 unless setWarehouseId stores null.
     */
    private var warehouseId: Long? = 0
    private var wealthCodeList: String = ""
    /**
     * Selects the request in fetchGoodsList: 8 uses the group list, 4 the newer article search,
     * and everything else the article search. Types 5, 6 and 10 add extra fields, and 7 only
     * changes tracking.
     */
    var goodsType: Int = 0
    private var flagId: String? = null
    private var liveStreamFlag: String? = null
    private var lookSearchParams: String? = null
    private var orderTrackSize: String? = null
    var sellGoodsIlk: String? = null
    private var sourceOfGoods: String? = null
    var trollSellMouth: String? = null
    var fromSearch: Boolean = false
        private set
    var wareLabel: String? = ""
    var searchWarehouseName: String? = null
    var hasSizeFilter = false
        private set
    /**
     * JSON array of the loaded detail's warehouse names, rebuilt by buildWarehouseNames after each
     * successful load.
     */
    var wareHouseNames = ""
        private set
    private var sizeScreen: String? = ""
    private var detailLoaded: Boolean = false
    var preArrivalFlag = false
    private var buttonId: String? = ""
    /**
     * These five lists are filled by fetchDetailByArticle with addAll. They are only cleared in
     * onDestroyed, so a repeated fetch appends to what is already there.
     */
    private val keyValueList = ArrayList<KeyValueBean>()
    private val sizeList = ArrayList<SiftFlowBean>()
    private val consignmentSpeedList = ArrayList<SiftFlowBean>()
    private val productDescribeList = ArrayList<SiftFlowBean>()
    private val afterSaleList = ArrayList<SiftFlowBean>()
    /**
     * The repository set here is what every getDataOwner<HttpApi>() call returns. If it were
     * absent, each ?. call would skip its request and leave the loading state as posted.
     */
    override fun onPrepare() {
        dataOwner = HttpApi()
    }

    fun getPreArrivalTipEnabled(): Boolean =
        KvStore.getInstance().prefs.getBoolean("appKeyPreArrivalTip", true)

    /**
     * filterActive takes precedence: with both flags true the result is "1", and with neither it
     * is "0".
     */
    val orderType: String
        get() = if (filterActive) "1" else if (pickingRateSort) "4" else "0"

    /**
     * With no entrance, the session default is used. With an entrance that passes the
     * second-filter check, the session default wins if non-empty, otherwise the entrance's first
     * comma segment is used ("a,b" gives "a"). An entrance that fails the check leaves
     * resolvedSource unchanged.
     */
    fun resolveLookUpSource() {
        if (lookUpSource.isNullOrEmpty()) {
            resolvedSource = defaultSource
        } else if (AnalyticsHelper.matchesSecondFilter(lookUpSource)) {
            resolvedSource = if (TextUtils.isEmpty(defaultSource)) {
                lookUpSource.split(",")[0]
            } else {
                defaultSource
            }
        }
    }

    /**
     * Stores the entrance when present. The session default is only a fallback, and nothing is
     * written when both are empty.
     */
    fun saveLookUpSource() {
        when {
            lookUpSource.isNullOrEmpty() -> if (!defaultSource.isNullOrEmpty()) {
                KvStore.getInstance().prefs.putString("umeng/look_up_source", defaultSource)
            }
            else -> KvStore.getInstance().prefs.putString("umeng/look_up_source", lookUpSource)
        }
    }

    /**
     * Loads filter options for request code 7 and appends each non-null group to its list before
     * posting success. The screen should read the getters only after code 7 succeeds.
     */
    fun fetchDetailByArticle() {
        if (!checkNetwork(7)) return
        loadingLiveData.postValue(true)
        val options = hashMapOf<String, Any>()
        options["userId"] = userId ?: ""
        options["articleno"] = articleNo ?: ""
        options["timestamp"] = System.currentTimeMillis()
        options["sign"] = SignUtils.getInstance().generateObjectSign(options)
        viewModelScope.launch {
            getDataOwner<HttpApi>()?.fetchFilter(
                options,
                onError = { err ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, err))
                },
            ) { filter ->
                loadingLiveData.postValue(false)
                filter.size?.let { sizeList.addAll(it) }
                filter.afterSaleService?.let { afterSaleList.addAll(it) }
                filter.consignmentSpeed?.let { consignmentSpeedList.addAll(it) }
                filter.productDescribe?.let { productDescribeList.addAll(it) }
                filter.table?.let { keyValueList.addAll(it) }
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(7, ""))
            }
        }
    }

    /**
     * Asks for the stock count under the given warehouse labels and size filter for request code
     * 8. Empty filters and null optional fields are left out of the map, and no loading state is
     * shown.
     */
    fun fetchFilteredStorage(
        codes: String?,
        sizeFilter: String?,
    ) {
        if (!checkNetwork(8)) return
        val params = hashMapOf<String, Any>()
        if (!codes.isNullOrEmpty()) params["wareLabel"] = codes
        if (!sizeFilter.isNullOrEmpty()) params["sizeScreen"] = sizeFilter
        params["userId"] = userId ?: ""
        flagId?.let { params["flagId"] = it }
        liveStreamFlag?.let { params["liveStreamFlag"] = it }
        searchWarehouseName?.let { params["searchWarehouseName"] = it }
        params["articleno"] = articleNo ?: ""
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            getDataOwner<HttpApi>()?.fetchWareCount(
                params,
                onError = { err ->
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(8, err))
                },
            ) { count ->
                val label = if (count > 99) "99+" else count.toString()
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(8, label))
            }
        }
    }

    /**
     * Needs loginName and token from fetchUserInfo, which calls this method after storing them. On
     * success it clears the loading state started there and opens the customer-service web page
     * directly instead of posting success.
     */
    fun fetchCustomerService() {
        if (!checkNetwork(4)) return
        val options = hashMapOf<String, Any>(
            "except" to "",
            "userId" to (userId ?: ""),
            "timestamp" to System.currentTimeMillis(),
        )
        options["sign"] = SignUtils.getInstance().generateObjectSign(options)
        viewModelScope.launch {
            getDataOwner<HttpApi>()?.fetchCustomerService(
                options,
                onError = { err ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, err))
                },
            ) { taker ->
                loadingLiveData.postValue(false)
                val name = loginName
                // The URL is the session's login key followed by plain query text built from the
                // sender name, the service agent's login name, the token and the agent's display
                // name.
                val url = UserSession.getInstance().loginKey +
                    "?fromUser=" + name +
                    "&toUser=" + taker.loginname +
                    "&token=" + token +
                    "&showname=" + taker.showname
                TheRouter.build("/shop/KeFuH5")
                    .withInt("addNavBar", 1)
                    .withString("navTitle", "客服精灵")
                    .withString("url", url)
                    .navigation()
            }
        }
    }

    /**
     * Starts the loading state and, on success, chains into fetchCustomerService, which clears it.
     * Calling fetchCustomerService on its own would use empty or stale credentials.
     */
    fun fetchUserInfo() {
        if (!checkNetwork(3)) return
        loadingLiveData.postValue(true)
        val params = hashMapOf<String, Any>(
            "userid" to (userId ?: ""),
            "timestamp" to System.currentTimeMillis(),
        )
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            getDataOwner<HttpApi>()?.fetchUserInfo(
                params,
                onError = { err ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, err))
                },
            ) { result ->
                loginName = result.loginname
                token = result.token
                fetchCustomerService()
            }
        }
    }

    /**
     * Adds the product set by setProductId to the user's favourites. The entrance is attached only
     * when the analytics helper accepts it, and success posts code 1 with a fixed message.
     */
    fun collectGoods() {
        if (!checkNetwork(1)) return
        loadingLiveData.postValue(true)
        val params = hashMapOf<String, Any>()
        params["userId"] = userId ?: ""
        params["productId"] = productId ?: ""
        if (AnalyticsHelper.isValidEntrance(lookUpSource)) {
            params["entrance"] = lookUpSource ?: ""
        }
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            getDataOwner<HttpApi>()?.collectGoods(
                params,
                onError = { err ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, err))
                },
            ) { _ ->
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, "收藏成功"))
            }
        }
    }

    /**
     * Returns false only when the network check fails. true means the request path was started,
     * with results arriving later as code 5 (type 8), 6 (type 4) or 2 (all other types). Error
     * text goes to messageLiveData while a warehouse label is set, so a failed filter does not
     * replace the page with an error state.
     */
    fun fetchGoodsList(
        tabIndex: Int,
        source: Int,
    ): Boolean {
        if (!checkNetwork(0)) return false
        page = tabIndex
        fromSearch = source == 1
        pageNumber = 1
        if (goodsType == 8) {
            // Type 8 parameters come from a stored JSON object of strings. A missing field falls
            // back to the stored preference, and an unparseable or absent value becomes an empty
            // map.
            if (TextUtils.isEmpty(lookSearchParams)) {
                lookSearchParams =
                    KvStore.getInstance().prefs.getString("LookSearchPrams", "")
            }
            val searchMap =
                GsonUtils.fromJson<LinkedTreeMap<String, String>>(
                    lookSearchParams,
                    GsonUtils.getMapType(String::class.java, String::class.java),
                )
            val requestParams = HashMap(searchMap ?: emptyMap<String, String>())
            requestParams["discount_type"] = if (filterActive) "1" else "0"
            if (!wareLabel.isNullOrEmpty()) requestParams["wareLabel"] = wareLabel ?: ""
            if (!sizeScreen.isNullOrEmpty()) requestParams["sizeScreen"] = sizeScreen ?: ""
            if (firstFootprint) {
                firstFootprint = false
                requestParams["isDoFootPrint"] = "1"
            }
            requestParams["timestamp"] = System.currentTimeMillis().toString()
            // This branch keeps every value a String and signs with generateSign, unlike the other
            // branches, which use generateObjectSign on mixed values.
            requestParams["sign"] = SignUtils.getInstance().generateSign(requestParams)
            viewModelScope.launch {
                getDataOwner<HttpApi>()?.fetchGroupList(
                    requestParams,
                    onError = { err ->
                        if (!wareLabel.isNullOrEmpty()) {
                            messageLiveData.postValue(err)
                        } else {
                            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, err))
                        }
                    },
                ) { detail ->
                    goodsDetail = detail
                    detailLoaded = true
                    trackDetailedInformation("", detail)
                    buildWarehouseNames()
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(5, ""))
                }
            }
        } else if (goodsType == 4) {
            val articleParams = hashMapOf<String, Any>(
                "articleno" to (articleNo ?: ""),
                "userId" to (userId ?: ""),
                "flagId" to (flagId ?: 0),
                "orderType" to orderType,
                "searchWarehouseName" to (searchWarehouseName ?: ""),
            )
            if (!wareLabel.isNullOrEmpty()) articleParams["wareLabel"] = wareLabel ?: ""
            if (!sizeScreen.isNullOrEmpty()) articleParams["sizeScreen"] = sizeScreen ?: ""
            if (firstFootprint) {
                firstFootprint = false
                articleParams["isDoFootPrint"] = 1
            }
            articleParams["timestamp"] = System.currentTimeMillis().toString()
            articleParams["sign"] = SignUtils.getInstance().generateObjectSign(articleParams)
            viewModelScope.launch {
                getDataOwner<HttpApi>()?.fetchArticleSearchNew(
                    articleParams,
                    onError = { err ->
                        if (!wareLabel.isNullOrEmpty()) {
                            messageLiveData.postValue(err)
                        } else {
                            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, err))
                        }
                    },
                ) { detail ->
                    goodsDetail = detail
                    detailLoaded = true
                    trackDetailedInformation("", detail)
                    buildWarehouseNames()
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(6, ""))
                }
            }
        } else {
            val baseParams = hashMapOf<String, Any>(
                "goods_no" to (articleNo ?: ""),
            )
            flagId?.let { baseParams["flagId"] = it }
            liveStreamFlag?.let { baseParams["liveStreamFlag"] = it }
            baseParams["orderType"] = orderType
            baseParams["userid"] = userId ?: ""
            baseParams["isPrice"] = "1"
            baseParams["rows"] = pageSize.toString()
            baseParams["page"] = pageNumber.toString()
            baseParams["searchWarehouseName"] = searchWarehouseName ?: ""
            // Extra fields per type: 5 marks a subscription, 6 sends the wealth code list with
            // codeFlag 1, and 10 sends the tracked size with codeFlag 2.
            if (goodsType == 5) {
                baseParams["isSubscribe"] = 1
            } else if (goodsType == 6) {
                baseParams["wealthCodeListWarehouseVoListStr"] = wealthCodeList
                baseParams["codeFlag"] = 1
            } else if (goodsType == 10) {
                baseParams["codeFlag"] = 2
                baseParams["orderTrackSize1Str"] = orderTrackSize ?: ""
            }
            if (!wareLabel.isNullOrEmpty()) baseParams["wareLabel"] = wareLabel ?: ""
            if (!sizeScreen.isNullOrEmpty()) baseParams["sizeScreen"] = sizeScreen ?: ""
            if (firstFootprint) {
                firstFootprint = false
                baseParams["isDoFootPrint"] = 1
            }
            entrance?.let { baseParams["entrance"] = it }
            warehouseId?.let { baseParams["thisWarehouseId"] = it }
            baseParams["timestamp"] = System.currentTimeMillis().toString()
            baseParams["sign"] = SignUtils.getInstance().generateObjectSign(baseParams)
            viewModelScope.launch {
                // Only this branch clears the loading state in its callbacks. The success
                // callback's first value is ignored and its second is passed to tracking as the
                // datagram.
                getDataOwner<HttpApi>()?.fetchArticleSearch(baseParams, onError = { err ->
                    loadingLiveData.postValue(false)
                    if (!wareLabel.isNullOrEmpty()) {
                        messageLiveData.postValue(err)
                    } else {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, err))
                    }
                }, { _, datagram, detail ->
                    loadingLiveData.postValue(false)
                    detailLoaded = true
                    goodsDetail = detail
                    buildWarehouseNames()
                    trackDetailedInformation(datagram ?: "", detail)
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                })
            }
        }
        return true
    }

    /**
     * Records the order click, and the size-page event for type 7, and persists the look-up source
     * before filling the intent. Storage bean and detail may still be null here, and the flag
     * extras are added only when non-empty.
     */
    fun putNavigationExtras(intent: Intent) {
        trackClickArea(2, "立即下单")
        if (goodsType == 7) trackInSizePage()
        saveLookUpSource()
        intent.putExtra("GoodsStorageBean", storageBean)
        intent.putExtra("goodsDetailBean", goodsDetail)
        intent.putExtra("position", position)
        intent.putExtra("btnid", buttonId ?: "")
        intent.putExtra("type", goodsType)
        if (!TextUtils.isEmpty(flagId)) intent.putExtra("flag_id", flagId)
        if (!TextUtils.isEmpty(liveStreamFlag)) intent.putExtra("liveStreamFlag", liveStreamFlag)
    }

    /**
     * Copies display fields from the loaded detail with nulls turned into "". Before any load it
     * returns a bean with default values only.
     */
    fun buildGoodsParams(): GoodsPramsBean {
        val bean = GoodsPramsBean()
        goodsDetail?.let { detail ->
            bean.bname = detail.bname ?: ""
            bean.goods_no = detail.goods_no ?: ""
            bean.descrp = detail.descrp ?: ""
            bean.market_price = detail.market_price
            bean.name = detail.name ?: ""
            bean.season = detail.season ?: ""
            bean.onsale_date = detail.onsale_date ?: ""
            bean.material_desc = detail.material_desc ?: ""
            bean.sname = detail.sname ?: ""
            bean.tech_points = detail.tech_points ?: ""
            bean.prod_desc = detail.prod_desc ?: ""
        }
        return bean
    }

    fun setPositionAndStorage(idx: Int, storeBean: GoodsStorageBean) {
        position = idx
        storageBean = storeBean
    }

    fun setButtonId(value: String?) {
        buttonId = value
    }

    fun setProxyPrice(price: Double?) {
        proxyPrice = price
    }

    /**
     * Sends the share event only when an EventTracker service is registered and the loaded detail
     * carries share data. Missing share fields become "".
     */
    fun shareGoodsDetail() {
        val tracker = TheRouter.get(EventTracker::class.java)
        if (tracker != null) {
            val params = hashMapOf<String, String>()
            goodsDetail?.appShareVo?.let { shareVo ->
                params["title"] = shareVo.wxShareTitle ?: ""
                params["content"] = shareVo.wxShareContent ?: ""
                params["imgSrc"] = shareVo.wxSharePicUrl ?: ""
                params["linkUrl"] = shareVo.wxShareLongUrl ?: ""
                params["sceneSession"] = "0"
                tracker.trackEvent(getApplicationContext(), params)
            }
        }
    }

    fun setWarehouseId(warehouseId: Long?) {
        this.warehouseId = warehouseId
    }

    fun setOrderTrackSize(size: String?) {
        orderTrackSize = size
    }

    fun setFlowEnabled(enabled: Boolean) {
        flowEnabled = enabled
    }

    fun setDetailLoaded(loaded: Boolean) {
        detailLoaded = loaded
    }

    fun setEntrance(value: String?) {
        entrance = value
    }

    fun setFlagId(value: String?) {
        flagId = value
    }

    fun setWealthCodeList(value: String) {
        wealthCodeList = value
    }

    fun setProductId(value: String?) {
        productId = value
    }

    fun setHasSizeFilter(value: Boolean) {
        hasSizeFilter = value
    }

    fun setSourceOfGoods(value: String?) {
        sourceOfGoods = value
    }

    fun setLiveStreamFlag(value: String?) {
        liveStreamFlag = value
    }

    fun setSizeScreen(value: String?) {
        sizeScreen = value
    }

    /**
     * Returns the same list instances that fetchDetailByArticle fills and onDestroyed clears, not
     * copies.
     */
    fun getMessageLiveData(): SingleLiveData<String> = messageLiveData

    /**
     * The paging callback keeps flowEnabled in sync with the stream, and cachedIn shares the pages
     * within the view model's scope. It returns null when no repository is set.
     */
    fun getFlowEnabledStream() = getDataOwner<HttpApi>()?.pagingFlow { flowEnabled = it }?.cachedIn(viewModelScope)

    fun getKeyValueList(): ArrayList<KeyValueBean> = keyValueList

    fun getSizeList(): ArrayList<SiftFlowBean> = sizeList

    fun getConsignmentSpeedList(): ArrayList<SiftFlowBean> = consignmentSpeedList

    fun getProductDescribeList(): ArrayList<SiftFlowBean> = productDescribeList

    fun getAfterSaleList(): ArrayList<SiftFlowBean> = afterSaleList

    /**
     * Builds the JSON array of warehouse names: names "A" and null give ["A",""], and a null list
     * gives "[]". Without a loaded detail the previous value stays.
     */
    fun buildWarehouseNames() {
        goodsDetail?.let { detail ->
            val names = detail.wareHouses?.map { it.wareHouseName ?: "" } ?: ArrayList<String>()
            wareHouseNames = GsonUtils.toJson(names)
        }
    }

    /**
     * Only when the screen was opened from the mall and it is the last activity: it opens the mall
     * page and disables the transition animation on this activity.
     */
    fun exitToMall() {
        if (fromMall) {
            val activities = ActivityUtils.getActivityList()
            if (activities.size == 1) {
                TheRouter.build("/shop/Mall").navigation()
                activities[0].overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Marks the footprint page as the look-up source and stores an entrance chain that includes
     * the item's first entrance segment when present. For example, entrance "x,y" appends "x". It
     * then opens the goods route with goods_no and that segment as JSON, printing any JSON error
     * instead of navigating.
     */
    fun openFromFootprint(bean: FootprintBean) {
        try {
            KvStore.getInstance().prefs.putString("umeng/look_up_source", "足迹-普通商品详情")
            val first = firstSegment(bean.entrance)
            if (first.isEmpty()) {
                AnalyticsHelper.saveAppKeyEntrance("足迹,足迹-普通商品详情")
            } else {
                AnalyticsHelper.saveAppKeyEntrance("足迹,足迹-普通商品详情,$first")
            }
            val params = JSONObject().apply {
                put("goods_no", bean.productNo ?: "")
                put("goodsFirstEntrance", first)
            }
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", params.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sorts in place. For goodsType 10 it reloads from the server instead, leaving the list
     * unsorted, and clears the loading state itself only if the reload could not start. Lists of
     * zero or one item are left as they are.
     */
    fun sortStorageBeans(storages: MutableList<GoodsStorageBean>) {
        if (pickingRateSort) {
            if (storages.size > 1) {
                storages.sortByDescending { it.pickingRate }
            }
        } else if (goodsType == 10) {
            loadingLiveData.postValue(true)
            if (!fetchGoodsList(1, 0)) loadingLiveData.postValue(false)
        } else if (storages.size > 1) {
            // Higher priority first; within equal priority, lower discount first
            storages.sortByDescending {
                // Priority 2 with discount 5 scores 225000, priority 2 with discount 8 scores
                // 222000, and priority 1 with discount 0 scores 130000. Priority dominates as long
                // as discounts differ by less than 100.
                it.priority.toLong() * 100000L + (30 - it.discount) * 1000
            }
        }
    }

    /**
     * Same structure as sortStorageBeans, but with filterActive on it sorts ascending by proxy
     * price, so the cheapest comes first.
     */
    fun sortStorageBeansByPrice(storages: MutableList<GoodsStorageBean>) {
        if (filterActive) {
            if (storages.size > 1) {
                storages.sortBy { it.proxyPrice.toDouble() }
            }
        } else if (goodsType == 10) {
            loadingLiveData.postValue(true)
            if (!fetchGoodsList(1, 0)) loadingLiveData.postValue(false)
        } else if (storages.size > 1) {
            storages.sortByDescending {
                it.priority.toLong() * 100000L + (30 - it.discount) * 1000
            }
        }
    }

    /**
     * Empties the filter lists and drops the loaded detail before the base class teardown, so
     * later getters see empty data.
     */
    override fun onDestroyed() {
        consignmentSpeedList.clear()
        afterSaleList.clear()
        productDescribeList.clear()
        sizeList.clear()
        keyValueList.clear()
        goodsDetail = null
        super.onDestroyed()
    }
}
