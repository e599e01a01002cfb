/*
 * Holds the state and requests behind a goods detail page, where several entry types share one
 * warehouse and stock query. The screen sets the public fields from its arguments, calls
 * initParams, then calls requestList; the `type` field picks one of three signed request shapes.
 * Results come back through LiveData channels tagged with request codes (2, 5, 6, 7, 8), and each
 * successful detail load stores goodsDetail, rebuilds warehouseNames and sends an analytics event.
 * Other helpers sort warehouse lists, fill the order-screen Intent and load the size, service and
 * filter data.
 */
package com.quavovik.goods.multi.common

import app.analytics.AnalyticsHelper
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bean.KeyValueBean
import com.quavovik.goods.bean.SiftFlowBean
import kotlinx.coroutines.launch
import app.session.PushRouter
import app.storage2.KvStore as AppKvStore

/**
 * 通用商品模型
 */
class MultiCommonViewModel(
    val repository: GoodsQueryHelper) : BaseViewModel() {

    /**
     * The lists and goodsDetail are released before the base class tears down the scope, so no
     * callback that is still pending can refill them.
     */
    override fun onCleared() {
        consignmentSpeedList.clear()
        afterSaleList.clear()
        productDescribeList.clear()
        sizeList.clear()
        tableList.clear()
        goodsDetail = null
        super.onCleared()
    }

    //筛选数据刷新
    val tableList by lazy { ArrayList<KeyValueBean>() }
    //尺码规格数据刷新
    val sizeList by lazy { ArrayList<SiftFlowBean>() }
    //发货要求数据刷新
    val consignmentSpeedList by lazy { ArrayList<SiftFlowBean>() }
    //服务说明数据刷新
    val productDescribeList by lazy { ArrayList<SiftFlowBean>() }
    //售后与服务数据刷新
    val afterSaleList by lazy { ArrayList<SiftFlowBean>() }

    /**
     * Receives a request's error message in place of errorLiveData whenever wareLabel is set, so a
     * failed filtered search can be shown differently from a failed first load.
     */
    val stringLiveData by lazy { SingleLiveData<String>() }

    var warehouseNames: String? = ""
    var storeBean: GoodsStorageBean? = null
    var goodsDetail: GoodsDetailBean? = null// 商品实体类
    var goodsLoaded = false                // 商品详情是否加载完成（接口返回）
    var searchWarehouseName: String? = null// 搜索的仓库名称
    var sourceOfGoods: String? = null       //货源
    var proxyPriceLow: Double? = null       //代理最低价
    var articleNo: String? = null          // 品号
    var lookSourceRaw = ""                 // 原始入口路径
    var lookSourceFallback = ""
    var lookUpSource: String? = ""
    var secondaryGradeIndent: String? = ""
    var thereGradeIndent: String? = ""
    var fourGradeIndent: String? = ""
    var fiveGradeIndent: String? = ""
    var type: Int = 0                      // 跳转页面对应的类型
    var flagId: String? = null             // 仓库id
    var liveStreamFlag: String? = null
    var trollSellMouth: String? = ""
    var sellGoodsIlk: String? = ""
    var position: Int = -1                 // 选中仓库的位置
    var discountFlag: Boolean = false       // 折扣接力下单
    var pickingRateFlag: Boolean = false    // 最新,高出货率。true ： 最新、高出货率；false ：默认
    var jsonParams: String? = null
    var remark: String? = null
    var btnId: String? = ""                //埋点添加的按钮id
    var liveStream = false
    var lookSearchParams: String? = null   // 找同款请求参数
    var entrance: String? = ""             // 商品入口路径
    var doFootPrint = true // 首次请求时传递 isDoFootPrint
    var goodsFirstEntrance: String? = ""

    var currentPage = 1 //当前的页码

    /**
     * Page size is read once, when the model is built, with a default of 10; later changes in the
     * store do not affect this instance.
     */
    var rows = AppKvStore.getInstance().getStore().getInt("commonProcudtDetailRows", 10)    //每一页的数量

    var wealthCodeWarehouseList = ""    //购物金专区仓库列表
    var wareLabel: String? = ""
    var sizeScreen: String? = ""
    var smsSendId: String? = ""
    var homeSubpageTitle: String? = ""
    var recommendName: String? = ""
    var channelName: String? = ""
    var thisWarehouseId:Long?=0//当前仓库

    /**
     * Read once at construction, like loggedIn, so a login or logout after that is not seen by
     * later requests.
     */
    private val userId: String? =
        AppKvStore.getInstance().getStore().getString("user_id", "")
    val loggedIn = AppKvStore.getInstance().getStore().getBoolean("login_status", false)

    /**
     * Discount relay takes priority over the picking-rate mode: discountFlag=true gives "1"
     * whatever pickingRateFlag is, pickingRateFlag alone gives "4", and neither gives "0".
     */
    private fun orderType(): String = if (discountFlag) {
        "1"
    } else {
        if (pickingRateFlag) {
            "4"
        } else {
            "0"
        }
    }

    // 追单尺码
    var orderTrackSize: String? = null
    //设置当前选中的仓库
    fun selectStorage(position: Int, storeBean: GoodsStorageBean) {
        // Only records the selection; putOrderExtras later reads both values and passes them to
        // the order screen.
        this.position = position
        this.storeBean = storeBean

    }

    /**
     * Does nothing while goodsDetail is null. A warehouse without a name becomes an empty string,
     * so the JSON array keeps one entry per warehouse, e.g. ["A",""].
     */
    private fun buildWarehouseNames() {
        goodsDetail?.let {
            val names = ArrayList<String>()
            it.wareHouses?.forEach { warehouse ->
                names.add(warehouse.wareHouseName ?: "")
            }
            warehouseNames = GsonUtils.toJson(names)
        }
    }

    /**
     * Builds the detailed_information event from the parsed entrance fields and the loaded bean.
     * The optional grade, title and channel keys are added only when non-empty, while the bean
     * fields fall back to "".
     */
    private fun sendDetailedInformation(datagram: String, bean: GoodsDetailBean) {
        val map = HashMap<String, Any>()
        map["look_up_source"] = lookUpSource ?: ""
        if (secondaryGradeIndent?.isNotEmpty() == true) map["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        if (thereGradeIndent?.isNotEmpty() == true) map["there_grade_indent"] = thereGradeIndent ?: ""
        if (fourGradeIndent?.isNotEmpty() == true) map["four_grade_indent"] = fourGradeIndent ?: ""
        if (fiveGradeIndent?.isNotEmpty() == true) map["five_grade_indent"] = fiveGradeIndent ?: ""
        if (homeSubpageTitle?.isNotEmpty() == true) map["home_subpage_title"] = homeSubpageTitle ?: ""
        if (recommendName?.isNotEmpty() == true) map["recommend_name"] = recommendName ?: ""
        if (channelName?.isNotEmpty() == true) map["channel_name"] = channelName ?: ""
        if (smsSendId?.isNotEmpty() == true) map["smssendid"] = smsSendId ?: ""
        map["item_no"] = bean.goods_no ?: ""
        map["brand"] = bean.bname ?: ""
        map["goods_season"] = bean.season ?: ""
        map["sex"] = bean.sex ?: ""
        map["trade_name"] = bean.name ?: ""


        // Only type 7 reports the proxy low price and goods source; a missing price is sent as
        // "0".
        if (type == 7) {
            //代理最低价
            map["proxy_price_low"] = proxyPriceLow?.toString() ?: "0"
            map["source_of_goods"] = sourceOfGoods ?: ""
        }

        map["commodity_broad_heading"] = bean.cnameOne ?: ""
        map["classify"] = bean.cnameTwo ?: ""
        map["secondary_classification"] = bean.cnameThree ?: ""

        // A rank of 0 adds no suffix; rank 3 gives "·TOP3", so billboard_name becomes the rank
        // name followed by "·TOP3".
        val goodsRankInfo = if (bean.goodsRankTag?.goodsRank == 0) "" else "·TOP${bean.goodsRankTag?.goodsRank}"

        map["if_label"] = if (bean.goodsRankTag != null) "是" else "否"
        map["label_classify"] = if (bean.goodsRankTag != null) "商品排行榜" else ""
        map["billboard_name"] = if (bean.goodsRankTag != null) "${bean.goodsRankTag?.goodsRankName}$goodsRankInfo" else ""
        map["if_effectus"] = if (!bean.wareHouses.isNullOrEmpty()) "是" else "否"


        // The datagram is attached only for type 7 when the bean has no warehouses; the type 8 and
        // type 4 loads pass "" here anyway.
        if (type == 7 && bean.wareHouses.isNullOrEmpty()) {
            map["datagram"] = datagram//当自有仓为空时，按照二级标题二级仓库判断逻辑走
        }
        AnalyticsHelper.onEvent("detailed_information", map)
    }

    /**
     * Sorts in place. With pickingRateFlag the highest pickingRate comes first. Otherwise types 6
     * and 10 ask the server for page 1 again and leave the list untouched, and every other type
     * uses the priority/discount order.
     */
    fun sortByPickingRate(storageBeans: MutableList<GoodsStorageBean>) {
        if (pickingRateFlag) {
            // 高出货率
            if (storageBeans.count() > 1) {
                storageBeans.sortWith { left, right ->
                    compareValues(right.pickingRate, left.pickingRate)
                }
            }
        } else {
            if (type == 6 || type == 10) {
                loadingLiveData.postValue(true)
                requestList(1)
            } else {
                if (storageBeans.count() > 1) {
                    // Score = priority*100000 + (30 - discount)*1000, highest first: priority 2
                    // and discount 8 scores 222000, which sorts ahead of priority 1 and discount 5
                    // at 125000, so priority dominates and a lower discount breaks ties.
                    storageBeans.sortWith { left, right ->
                        compareValues(right.priority.toLong() * 1000L * 100L + (30f - right.discount) * 1000f,
                            left.priority.toLong() * 1000L * 100L + (30f - left.discount) * 1000f)
                    }
                }
            }
        }
    }


    /**
     *
     * 正价接力下单的根据正价优先
     * 折扣接力下单的折扣优先
     *
     */
    fun sortByProxyPrice(storageBeans: MutableList<GoodsStorageBean>) {
        // Sorts in place. In discount mode the lowest proxyPrice comes first; otherwise it follows
        // the same server-reload or priority/discount branch as sortByPickingRate.
        if (discountFlag) {
            // 折扣优先
            if (storageBeans.count() > 1) {
                storageBeans.sortWith { left, right ->
                    compareValues(left.proxyPrice.toDouble(), right.proxyPrice.toDouble())
                }
            }
        } else {
            if (type == 6 || type == 10) {
                loadingLiveData.postValue(true)
                requestList(1)
            } else {
                if (storageBeans.count() > 1) {
                    storageBeans.sortWith { left, right ->
                        compareValues(right.priority.toLong() * 1000L * 100L + (30f - right.discount) * 1000f,
                            left.priority.toLong() * 1000L * 100L + (30f - left.discount) * 1000f)
                    }
                }
            }
        }
    }

    /**
     * 填充下单页面需要的参数
     */
    fun putOrderExtras(intent: Intent) {
        // The analytics calls and the stored look-up source come before the extras, so they are
        // recorded for every order tap that reaches this method.
        trackClick(2, "立即下单")
        if (type == 7) {
            trackInSizePage()
        }
        saveLookUpSource()
        intent.putExtra("GoodsStorageBean", storeBean)
        intent.putExtra("goodsDetailBean", goodsDetail)
        intent.putExtra("position", position)
        intent.putExtra("btnid", btnId ?: "")
        intent.putExtra("type", type)
        // flag_id and liveStreamFlag are left out when empty, so the receiving screen sees them as
        // absent, not as "".
        if (!flagId.isNullOrEmpty()) {
            intent.putExtra("flag_id", flagId)
        }
        if (!liveStreamFlag.isNullOrEmpty()) {
            intent.putExtra("liveStreamFlag", liveStreamFlag)
        }

    }

    /**
     * 尺码规格上拉埋点
     */
    fun trackInSizePage() {
        // Reads goodsDetail directly, so calling this before a detail load has finished sends
        // empty goods fields.
        val map = HashMap<String, Any>()
        map["item_no"] = goodsDetail?.goods_no ?: ""
        map["brand"] = goodsDetail?.bname ?: ""
        map["commodity_broad_heading"] = goodsDetail?.cnameOne ?: ""
        map["classify"] = goodsDetail?.cnameTwo ?: ""
        map["secondary_classification"] = goodsDetail?.cnameThree ?: ""
        map["look_up_source"] = lookUpSource ?: ""
        if (secondaryGradeIndent?.isNotEmpty() == true) map["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        if (thereGradeIndent?.isNotEmpty() == true) map["there_grade_indent"] = thereGradeIndent ?: ""
        if (fourGradeIndent?.isNotEmpty() == true) map["four_grade_indent"] = fourGradeIndent ?: ""
        AnalyticsHelper.onEvent("in_size_page", map)
    }


    /**
     * 无货点击立即下单无货的时候
     */
    fun trackSearchForNoOverbooking(value: String) {
        val map = HashMap<String, Any>()
        map["datagram"] = value
        map["item_no"] = goodsDetail?.goods_no ?: ""
        map["look_up_source"] = lookUpSource ?: ""
        if (secondaryGradeIndent?.isNotEmpty() == true) map["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        if (thereGradeIndent?.isNotEmpty() == true) map["there_grade_indent"] = thereGradeIndent ?: ""
        if (fourGradeIndent?.isNotEmpty() == true) map["four_grade_indent"] = fourGradeIndent ?: ""
        AnalyticsHelper.onEvent("search_for_no_overbooking", map)
    }

    /**
     * 点击事件埋点统一处理
     */
    fun trackClick(actionEnum: Int, name: String) {
        // Codes 1 to 5 map to fixed event names and keys, and 3 and 4 share cherry_pick with
        // different keys. Any other code builds a map but sends nothing.
        val map = HashMap<String, Any>()
        when (actionEnum) {
            1 -> {
                map["clickarea"] = name
                AnalyticsHelper.onEvent("every_prompt_register_popup", map)
            }
            2 -> {
                map["clickarea"] = name
                AnalyticsHelper.onEvent("detailed_information", map)
            }
            3 -> {
                map["Filter_Criteria"] = name
                AnalyticsHelper.onEvent("cherry_pick", map)
            }
            4 -> {
                map["clickarea"] = name
                AnalyticsHelper.onEvent("cherry_pick", map)
            }
            5 -> {
                map["clickarea"] = name
                AnalyticsHelper.onEvent("Source_filtering_failed", map)
            }
        }

    }

    /**
     * 请求商品详情列表商品列表
     */
    fun requestList(page: Int): Boolean {
        // Returns false only when the network check fails. True means a request was launched, not
        // that it succeeded.
        if (!checkNetwork(0)) {
            return false
        }
        this.page = page
        // The page number sent by the default branch always comes from currentPage, which is reset
        // to 1 here whatever page was passed.
        currentPage = 1
        if (type == 8) { //找同款
            // When the caller gave no find-similar parameters, the ones kept in the store are
            // used; a missing or unparsable value gives an empty map.
            if (TextUtils.isEmpty(lookSearchParams)) {
                lookSearchParams =
                    AppKvStore.getInstance().getStore().getString("LookSearchPrams", "")
            }
            val param = GsonUtils.fromJson<LinkedTreeMap<String, String>>(
                lookSearchParams,
                GsonUtils.getMapType(String::class.java, String::class.java)
            )
            // Copies the parsed map into a mutable HashMap so the extra keys, timestamp and sign
            // can be added.
            val map = HashMap(param ?: emptyMap<String, String>())
            map["discount_type"] = if (discountFlag) "1" else "0"
            if (!wareLabel.isNullOrEmpty()) {
                map["wareLabel"] = wareLabel ?: ""
            }
            if (!sizeScreen.isNullOrEmpty()) {
                map["sizeScreen"] = sizeScreen ?: ""
            }
            // The footprint marker goes only on the first request made by this instance. The flag
            // is cleared before the call is made, so a failed first request does not resend it.
            // This branch sends it as the string "1", the others as the integer 1.
            if (doFootPrint) {
                doFootPrint = false
                map["isDoFootPrint"] = "1"
            }
            // The timestamp goes in before signing so it is covered by the signature; the sign key
            // itself is added after the signature has been computed.
            map["timestamp"] = System.currentTimeMillis().toString()
            // 获取签名
            val sign = SignUtils.getInstance().generateSign(map)
            map["sign"] = sign

            viewModelScope.launch {
                // Error callback first, success callback second. With a filter set, the error text
                // goes to stringLiveData so the page is not treated as a failed load.
                repository.loadGroupList(map, {
                    if (!wareLabel.isNullOrEmpty()) {
                        stringLiveData.postValue(it)
                    } else {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, it))
                    }
                }) {
                    // goodsDetail is set before the analytics event and buildWarehouseNames, since
                    // buildWarehouseNames reads the field rather than the callback argument.
                    goodsLoaded = true
                    goodsDetail = it
                    sendDetailedInformation("", it)
                    buildWarehouseNames()
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(5, ""))
                }
            }
        } else if (type == 4) {//输入品号查询
            val map = HashMap<String, Any>()
            map["articleno"] = articleNo ?: ""
            map["userId"] = userId ?: ""
            // A missing flagId is sent as the integer 0 here, whereas the default branch leaves
            // the key out.
            map["flagId"] = flagId ?: 0
            map["orderType"] = orderType()
            map["searchWarehouseName"] = searchWarehouseName ?: ""

            if (!wareLabel.isNullOrEmpty()) {
                map["wareLabel"] = wareLabel ?: ""
            }
            if (!sizeScreen.isNullOrEmpty()) {
                map["sizeScreen"] = sizeScreen ?: ""
            }
            if (doFootPrint) {
                doFootPrint = false
                map["isDoFootPrint"] = 1
            }
            map["timestamp"] = System.currentTimeMillis().toString()
            // 获取签名
            val sign = SignUtils.getInstance().generateObjectSign(map)

            map["sign"] = sign
            viewModelScope.launch {
                repository.searchByArticleNoNew(map, {
                    if (!wareLabel.isNullOrEmpty()) {
                        stringLiveData.postValue(it)
                    } else {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, it))
                    }

                }) {
                    goodsLoaded = true
                    goodsDetail = it
                    sendDetailedInformation("", it)
                    buildWarehouseNames()
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(6, ""))
                }
            }
        } else {
            // Default branch for every other type. Types 5, 6 and 10 add their own flags below;
            // everything else sends only the common fields.
            val map = HashMap<String, Any>()
            map["goods_no"] = articleNo ?: ""
            if (flagId != null) {
                map["flagId"] = flagId!!
            }
            if (liveStreamFlag != null) {
                map["liveStreamFlag"] = liveStreamFlag!!
            }
            map["orderType"] = orderType()
            map["userid"] = userId ?: ""
            map["isPrice"] = "1"
            map["rows"] = rows.toString()
            map["page"] = currentPage.toString()
            map["searchWarehouseName"] = searchWarehouseName ?: ""
            if (type == 5) {
                map["isSubscribe"] = 1
            } else if (type == 6) {
                map["wealthCodeListWarehouseVoListStr"] = wealthCodeWarehouseList
                map["codeFlag"] = 1
            } else if (type == 10) {
                map["codeFlag"] = 2
                map["orderTrackSize1Str"] = orderTrackSize ?: ""
            }

            if (!wareLabel.isNullOrEmpty()) {
                map["wareLabel"] = wareLabel ?: ""
            }
            if (!sizeScreen.isNullOrEmpty()) {
                map["sizeScreen"] = sizeScreen ?: ""
            }
            if (doFootPrint) {
                doFootPrint = false
                map["isDoFootPrint"] = 1
            }
            // The entrance path is preferred; when it is empty the resolved lookUpSource is sent
            // under the same key.
            if (!TextUtils.isEmpty(entrance))
                map["entrance"] = entrance ?: ""
            else
                map["entrance"] = lookUpSource?:""
            // thisWarehouseId starts at 0, so 0 is sent unless a caller has set it to null.
            thisWarehouseId?.let {
                map["thisWarehouseId"] = it
            }
            map["timestamp"] = System.currentTimeMillis().toString()
            // 获取签名
            val sign = SignUtils.getInstance().generateObjectSign(map)
            map["sign"] = sign
            viewModelScope.launch {
                repository.searchByArticleNo(map, {
                    if (!wareLabel.isNullOrEmpty()) {
                        stringLiveData.postValue(it)
                    } else {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
                    }
                }) { _, datagram, it ->
                    goodsLoaded = true
                    goodsDetail = it
                    buildWarehouseNames()

                    sendDetailedInformation(datagram ?: "", it)
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                }
            }
        }
        return true
    }

    /**
     * 预到货提示开关
     */
    fun isAppKeyPreArrivalTip(): Boolean {
        // Defaults to true, so the tip is on until the key has been stored as false.
        return AppKvStore.getInstance().getStore().getBoolean("appKeyPreArrivalTip", true)
    }


    /**
     * Fills lookUpSource and the grade fields from lookSourceRaw; initParams must have filled
     * lookSourceRaw and lookSourceFallback first.
     */
    fun resolveLookUpSource() {
        if (!lookSourceRaw.isNullOrEmpty()) {
            // For paths that match the second filter, the caller's source wins when present, else
            // the first comma-separated segment: "a,b" gives "a". The grade fields keep their
            // current values.
            if (AnalyticsHelper.matchesSecondFilter(lookSourceRaw)) {
                lookUpSource = if (!TextUtils.isEmpty(lookSourceFallback)) {
                    lookSourceFallback
                } else {
                    lookSourceRaw.split(",")[0]
                }
            } else {
                // Types 13 and 14 rewrite their category label before parsing. lookSourceRaw
                // itself is changed, so saveLookUpSource later stores the rewritten path.
                when (type) {
                    13 -> {
                        lookSourceRaw = lookSourceRaw.replace(
                            "大宗商品",
                            "普通商品"
                        )
                    }
                    14 -> {
                        lookSourceRaw = lookSourceRaw.replace(
                            "精选联盟",
                            "普通商品"
                        )
                    }
                }
                // Every parsed field overwrites the current one, including with null or empty
                // values from the parse.
                val parseBean = PushRouter.parseEntrance(lookSourceRaw)
                lookUpSource = parseBean.look_up_source
                secondaryGradeIndent = parseBean.secondary_grade_indent
                thereGradeIndent = parseBean.there_grade_indent
                fourGradeIndent = parseBean.four_grade_indent
                fiveGradeIndent = parseBean.five_grade_indent
                homeSubpageTitle = parseBean.home_subpage_title
                recommendName = parseBean.recommend_name
                channelName = parseBean.channel_name
                smsSendId =parseBean.smsSendId
            }
        } else {
            // With no entrance path, the caller's source is used as is, and the grade fields are
            // left untouched.
            lookUpSource = lookSourceFallback
        }
    }

    /** Parses the entrance path and the caller's look-up source once the arguments are read. */
    fun initParams() {
        // lookUpSource is copied to the fallback before resolveLookUpSource overwrites it, so the
        // caller's value is kept.
        lookSourceRaw = entrance ?: ""
        lookSourceFallback = lookUpSource ?: ""
        resolveLookUpSource()
    }

    /**
     * The raw entrance path takes precedence over the fallback; when both are empty nothing is
     * written and the stored value stays as it was.
     */
    fun saveLookUpSource() {
        if (!lookSourceRaw.isNullOrEmpty()) {
            AppKvStore.getInstance().getStore()
                .putString("umeng/look_up_source", lookSourceRaw)
        } else {
            if (!lookSourceFallback.isNullOrEmpty()) {
                AppKvStore.getInstance().getStore()
                    .putString("umeng/look_up_source", lookSourceFallback)
            }
        }
    }

    /**
     * Loads the size, service, delivery and filter sections, and reports success or failure under
     * code 7. The loading indicator is turned off in both callbacks.
     */
    fun fetchGoodsDetail() {
        if (!checkNetwork(7)) {
            return
        }
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["articleno"] = articleNo ?: ""
        map["timestamp"] = System.currentTimeMillis()
        // 获取签名
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            repository.loadGoodsBean(map, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, it))
            }) { bean ->
                loadingLiveData.postValue(false)
                // These lists are not cleared here, so each successful call appends to what
                // earlier calls added; null sections are skipped.
                bean.size?.let {
                    sizeList.addAll(it)
                }
                bean.afterSaleService?.let {
                    afterSaleList.addAll(it)
                }
                bean.consignmentSpeed?.let {
                    consignmentSpeedList.addAll(it)
                }
                bean.productDescribe?.let {
                    productDescribeList.addAll(it)
                }
                bean.table?.let {
                    tableList.addAll(it)
                }
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(7, ""))
            }
        }
    }

    /**
     * Asks for the count of goods matching the chosen warehouse label and size. Empty filters and
     * null flagId, liveStreamFlag or searchWarehouseName are left out of the request instead of
     * being sent as blanks.
     */
    fun fetchGoodsByFilter(wareLabel: String?, sizeScreen: String?) {
        if (!checkNetwork(8)) {
            return
        }
        val map = HashMap<String, Any>()
        if (!wareLabel.isNullOrEmpty()) {
            map["wareLabel"] = wareLabel
        }
        if (!sizeScreen.isNullOrEmpty()) {
            map["sizeScreen"] = sizeScreen
        }
        map["userId"] = userId ?: ""
        if (flagId != null) {
            map["flagId"] = flagId!!
        }
        if (liveStreamFlag != null) {
            map["liveStreamFlag"] = liveStreamFlag!!
        }
        if (searchWarehouseName != null) {
            map["searchWarehouseName"] = searchWarehouseName!!
        }

        map["articleno"] = articleNo ?: ""
        map["timestamp"] = System.currentTimeMillis()
        // 获取签名
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            repository.loadGoods(map, {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(8, it))
            }) {
                // Counts above 99 are capped for display: 150 is posted as "99+", while 42 is
                // posted as "42".
                successLiveData.postValue(
                    MvvmDataBean.MvvmSuccessBean(
                        8,
                        if (it > 99) "99+" else it.toString()
                    )
                )
            }
        }
    }


}
