/*
 * Drives one goods detail screen. It builds request maps, calls GoodsSearchRepository inside
 * viewModelScope, and reports back through the inherited loading, error and success live data and
 * through its own recommend, page-count and size live data. Each request method first calls
 * checkNetwork with an integer code, and most of them reuse that code in their MvvmErrorBean or
 * MvvmSuccessBean. The entrance and look-up source taken at construction become tracking fields in
 * loadLookUpSource, and those fields are sent with the detail-page event once loadGoodsDetail
 * succeeds. The navigation helpers write the look-up source and entrance before routing to another
 * detail screen.
 */
package com.quavovik.goods.cport.detail

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.AnalyticsHelper
import app.common.util.HtmlStripper
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.therouter.TheRouter
import com.therouter.getApplicationContext
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.base.widget.bean.ExpendPramsBean
import com.quavovik.goods.R
import com.quavovik.goods.bean.CportSizeResultBean
import com.quavovik.goods.bean.FootprintBean
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.bean.GoodRecommendResultBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import tracking.EventTracker

/**
 * The public vars are read by the request and tracking methods at the moment they are called, so
 * goodsNo, entryType, flagId, videoId and the like must be set before those calls.
 */
class CPortDetailViewModel(val repository: GoodsSearchRepository) :
    BaseViewModel() {
    /**
     * Only navigateBackToMall reads this; while it is false, that method does nothing.
     */
    var backToMall: Boolean = false
    var goodsNo: String? = null

    // 商品信息
    var goodsDetail: GoodsDetailBean? = null

    /**
     * The first loadGoodsDetail call clears this, so only that request carries isDoFootPrint.
     */
    private var firstFootprint = true
    /**
     * These three are filled only by the parsed-entrance branch of loadLookUpSource. They are read
     * later by trackDetailPage and openRestockCases.
     */
    var homeSubpageTitle: String? = ""
        private set
    var recommendName: String? = ""
        private set
    var channelName: String? = ""
        private set
    private var lookUpSource: String? = ""
    private var secondaryGradeIndent: String? = ""
    private var thereGradeIndent: String? = ""
    private var fourGradeIndent: String? = ""
    private var fiveGradeIndent: String? = ""

    var lastClickTime: Long? = 0

    var pageNum = 0
    var collected: Boolean = false   // 是否收藏
    var token: String? = ""
    /**
     * Acts as a mode switch. A value of 7 adds proxy price and goods source to the detail-page
     * event, and 11 adds type 5 to the recommend count request.
     */
    var entryType = 0

    var cartAdded: Boolean = false

    var sizeSelected = false

    /**
     * Set by the callback that observePagerData passes to createLastPagePager.
     */
    var pagerLoaded = false

    // 代理的货源
    var sourceOfGoods: String? = null

    //代理 商品底价
    var proxyPriceLow: Double? = null

    // 商品入口来源
    var entrance: String? = ""
    var sellGoodsIlk: String? = null
    var trollMouth: String? = null
    var sellerInfo: String? = null
    var productId: String? = null
    var loginName: String = ""
    var videoId: String? = ""
    var flagId: String? = ""
    var hasShare: Boolean = false
    var referrer: String? = ""
    var sourceName: String? = null
    var sourceTitle: String? = null
    var keyword: String = ""

    var title: String? = ""

    var sourceUrl: String? = null

    /**
     * userId, loginStatus and smartRecommendEnabled are read from KvStore once, when the view
     * model is built. Later store changes are not seen here unless loginStatus is reassigned.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "")

    var loginStatus = KvStore.getInstance().store.getBoolean("login_status", false)

    val smartRecommendEnabled = KvStore.getInstance().store.getBoolean("appKeySmartRecommendFlag", false)

    // 推荐商品数据
    val recommendLiveData: SingleLiveData<AacResultBean<GoodRecommendResultBean>> by lazy {
        // Both loadRecommendGoods and loadGoodsSizes post into this one live data, so an observer
        // gets either reply through the same stream.
        SingleLiveData<AacResultBean<GoodRecommendResultBean>>()
    }
    /**
     * Receives the total from requestRecommendCount. sizeLiveData receives the reply of addToCart
     * with its isAddCart flag already set.
     */
    val pageCountLiveData: SingleLiveData<Int> by lazy { SingleLiveData<Int>() }
    val sizeLiveData: SingleLiveData<CportSizeResultBean> by lazy { SingleLiveData<CportSizeResultBean>() }

    /**
     * Both values are taken once at construction and kept. loadLookUpSource, saveLookUpSource and
     * requestProductStatus reuse these copies instead of asking again.
     */
    private val appLookUpSource = UserSession.getInstance().popLookUpSource()
    private val savedEntrance = AnalyticsHelper.consumeAppKeyEntrance()

    /**
     * Drops the detail reference before the base class finishes clearing.
     */
    public override fun onCleared() {
        goodsDetail = null
        super.onCleared()
    }

    /**
     * Chooses the look-up source and page-title fields that trackDetailPage sends, so it should
     * run before the detail request succeeds. With no saved entrance, the app-level source is used
     * as it is. With a saved entrance that passes matchesSecondFilter, a non-empty app-level
     * source wins; otherwise the first comma part of the entrance is used. Any other entrance is
     * parsed by PushRouter into all eight fields.
     */
    fun loadLookUpSource() {
        if (!savedEntrance.isNullOrEmpty()) {
            if (AnalyticsHelper.matchesSecondFilter(savedEntrance)) {
                if (!TextUtils.isEmpty(appLookUpSource)) {
                    lookUpSource = appLookUpSource
                } else {
                    // For example, "Home,Banner" gives "Home".
                    lookUpSource = savedEntrance.split(",").toTypedArray()[0]
                }
            } else {
                val entrance = PushRouter.parseEntrance(savedEntrance)
                lookUpSource = entrance.look_up_source
                secondaryGradeIndent = entrance.secondary_grade_indent
                thereGradeIndent = entrance.there_grade_indent
                fourGradeIndent = entrance.four_grade_indent
                fiveGradeIndent = entrance.five_grade_indent
                homeSubpageTitle = entrance.home_subpage_title
                recommendName = entrance.recommend_name
                channelName = entrance.channel_name
            }
        } else {
            lookUpSource = appLookUpSource
        }
    }

    /**
     * Stores the look-up source under one key, preferring the saved entrance over the app-level
     * source. When both are empty, nothing is written and the old value stays.
     */
    fun saveLookUpSource() {
        if (!savedEntrance.isNullOrEmpty()) {
            KvStore.getInstance().store
                .putString("umeng/look_up_source", savedEntrance)
        } else if (!appLookUpSource.isNullOrEmpty()) {
            KvStore.getInstance().store
                .putString("umeng/look_up_source", appLookUpSource)
        }
    }

    /**
     * Loads the detail for goodsNo. On success it keeps the bean in goodsDetail, sends the
     * detail-page event and posts success code 2. The network check uses code 0, while both
     * callbacks use code 2.
     */
    fun loadGoodsDetail() {
        if (!checkNetwork(0)) {
            return
        }
        // page comes from the base class and is reset to the first page on every detail load.
        page = 1
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["goodsNo"] = goodsNo ?: ""
        hashMap["userId"] = userId ?: ""
        // 只在首次加载时记录足迹
        if (firstFootprint) {
            // The flag is cleared before the request goes out, so a failed first load does not
            // send the footprint again when retried.
            firstFootprint = false
            hashMap["isDoFootPrint"] = 1
        }
        entrance?.let { hashMap["entrance"] = it }
        // The timestamp and all other fields must be in the map before the sign is generated, and
        // the sign is added only afterwards. Any field put in later would not be covered by the
        // sign.
        hashMap["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign
        viewModelScope.launch {
            repository.searchByArticleNo(hashMap,
                {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
                },
                { goodsNoJson, bean ->
                    goodsDetail = bean
                    // An empty string is passed when the repository gives no raw goods JSON;
                    // trackDetailPage may attach it as datagram.
                    trackDetailPage(goodsNoJson ?: "", bean)
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                })
        }
    }

    /**
     * Needs loginName and token, which requestUserInfo fills in before calling this. The loading
     * indicator turned on there is cleared in these callbacks, or when the network check fails.
     */
    fun requestCustomerService() {
        if (!checkNetwork(4)) {
            loadingLiveData.postValue(false)
            return
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["except"] = ""
        hashMap["userId"] = userId ?: ""
        hashMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign
        viewModelScope.launch {
            repository.loadProductInfo(hashMap,
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, it))
                },
                {
                    loadingLiveData.postValue(false)
                    // Builds the chat page URL from the session login key. For example, loginName
                    // a, reply loginname b, token t and showname s give
                    // loginKey?fromUser=a&toUser=b&token=t&showname=s. The values are inserted as
                    // they are.
                    val httpUrl =
                        UserSession.getInstance().loginKey + "?" + "fromUser=" + loginName + "&toUser=" + it.loginname + "&token=" + token + "&showname=" + it.showname
                    TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1).withString("navTitle", "云朵精灵")
                        .withString("url", httpUrl).navigation()
                })
        }
    }

    /**
     * Starts the customer-service chain. It turns the loading indicator on, fetches the login name
     * and token, stores them, and then calls requestCustomerService, which needs both. If the
     * network check fails here, the indicator is never turned on.
     */
    fun requestUserInfo() {
        if (!checkNetwork(3)) {
            return
        }
        loadingLiveData.postValue(true)
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["userid"] = userId ?: ""
        hashMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign
        viewModelScope.launch {
            repository.loadDetailInfo(hashMap,
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it))
                },
                {
                    // Both fields must be assigned before requestCustomerService builds its URL
                    // from them.
                    loginName = it.loginname
                    token = it.token
                    requestCustomerService()
                })
        }
    }

    /**
     * Sends goodsNo with nums 12 to searchProducts and posts the reply into recommendLiveData. It
     * uses code 6 for both the network check and errors.
     */
    fun loadGoodsSizes() {
        if (!checkNetwork(6)) {
            return
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["goodsNo"] = goodsNo ?: ""
        hashMap["nums"] = 12
        hashMap["userId"] = userId ?: ""
        hashMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign
        viewModelScope.launch {
            repository.searchProducts(hashMap, {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, it))
            }) {
                recommendLiveData.postValue(it)
            }
        }
    }

    /**
     * Asks for 12 recommended goods keyed by goodsNo. This map is sent without a timestamp or
     * sign.
     */
    fun loadRecommendGoods() {
        if (!checkNetwork(5)) {
            return
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["encryptUserId"] = userId ?: ""
        hashMap["nums"] = 12
        hashMap["keywords"] = goodsNo ?: ""
        hashMap["platFormType"] = "APP-ANDROID"
        viewModelScope.launch {
            repository.loadRecommendList(hashMap, {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, it))
            }) { result ->
                result.data?.rows?.forEach { trackRecommendExposure(it) }
                recommendLiveData.postValue(result)
                // Saves the rows as JSON under recommendedList. When the reply has no rows, an
                // empty JSON array is saved.
                val store = KvStore.getInstance().store
                store.putString(
                    "recommendedList",
                    GsonUtils.toJson(result.data?.rows ?: ArrayList<GoodRecommendBean>())
                )
            }
        }
    }

    /**
     * Passes the share fields to the EventTracker service that TheRouter returns. Nothing happens
     * when that service is absent or the detail has no appShareVo, and missing share fields become
     * empty strings.
     */
    fun shareGoods() {
        val eventTracker: EventTracker? = TheRouter.get(EventTracker::class.java)

        if (eventTracker != null) {
            val map = HashMap<String, Any?>()
            goodsDetail?.appShareVo?.let {
                map["title"] = it.wxShareTitle ?: ""
                map["content"] = it.wxShareContent ?: ""
                map["imgSrc"] = it.wxSharePicUrl ?: ""
                map["linkUrl"] = it.wxShareLongUrl ?: ""
                map["sceneSession"] = "0"
                eventTracker.trackEvent(getApplicationContext(), map)
            }
        }
    }

    /*
    收藏商品
     */
    fun requestProductStatus() {
        // Toggles the favourite state for productId. The entrance is sent only when the saved
        // entrance passes AnalyticsHelper.matchesFilter.
        if (!checkNetwork(1)) {
            return
        }
        loadingLiveData.postValue(true)
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["userId"] = userId ?: ""
        hashMap["productId"] = productId ?: ""
        if (AnalyticsHelper.matchesFilter(savedEntrance)) {
            hashMap["entrance"] = savedEntrance ?: ""
        }
        hashMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign
        viewModelScope.launch {
            repository.toggleCollect(hashMap,
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
                },
                {
                    loadingLiveData.postValue(false)
                    // The local flag is flipped on success, not read from the reply, so it matches
                    // the server only if it held the server state before the first toggle. For
                    // example, false becomes true and the success message is chosen.
                    collected = !collected
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(
                            1,
                            if (collected) "收藏成功" else "取消收藏成功"
                        )
                    )
                })
        }
    }

    // 获取商品尺码数据
    fun addToCart(isAddCart: Boolean) {
        // Requests size data for the loaded detail's goods_no, so articleNo is empty until
        // loadGoodsDetail has succeeded. flagId and videoId are added only when non-empty. The
        // isAddCart argument is copied onto the reply before it is posted, so the observer can
        // tell which action asked for it.
        if (!checkNetwork(8)) return
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["userId"] = userId ?: ""
        if (!TextUtils.isEmpty(flagId)) {
            hashMap["flagId"] = flagId ?: "0"
        }
        if (!TextUtils.isEmpty(videoId)) {
            hashMap["videoId"] = videoId ?: "0"
        }
        hashMap["articleNo"] = goodsDetail?.goods_no ?: ""
        hashMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign
        // The indicator is turned on only after the sign is built, and both callbacks turn it off.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.loadProductDetail(hashMap,
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(8, it))
                }, {
                    loadingLiveData.postValue(false)
                    it.isAddCart = isAddCart
                    sizeLiveData.postValue(it)
                })
        }
    }

    /**
     * Asks only for the count and posts the integer to pageCountLiveData.
     */
    fun requestRecommendCount() {
        if (!checkNetwork(7)) {
            return
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["userId"] = userId ?: ""
        hashMap["onlyCount"] = "true"
        hashMap["isNewDataSource"] = "true"
        if (entryType == 11) {
            hashMap["type"] = "5"
        }
        hashMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign
        viewModelScope.launch {
            repository.loadProductTotal(hashMap,
                {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, it))
                }, {
                    pageCountLiveData.postValue(it)
                })
        }
    }

    fun observeGoodsPages(): Flow<PagingData<com.quavovik.goods.bean.GoodRecommendBean>> {
        // cachedIn keeps loaded pages in viewModelScope, so collectors that return after a
        // configuration change reuse them. Each call builds a new pager keyed by the current
        // goodsNo.
        return repository.createKeywordPager(goodsNo ?: "").cachedIn(viewModelScope)
    }

    fun observePagerData() =
        repository.createLastPagePager { pagerLoaded = it }.cachedIn(viewModelScope)

    /**
     * Returns no rows while goodsDetail is null. Otherwise it returns ten label and value rows in
     * a fixed order. A missing name falls back to the default goods name string, market_price is
     * printed with toString, and HTML is stripped from the tech points and description.
     */
    fun buildExpendParams(): List<ExpendPramsBean> {
        val list = ArrayList<ExpendPramsBean>()
        goodsDetail?.let { detail ->
            val name = if (!detail.name.isNullOrEmpty()) detail.name else StringUtils.getString(R.string.common_default_goods_name)
            list.add(ExpendPramsBean("商品名", name))
            list.add(ExpendPramsBean("品牌", detail.bname ?: ""))
            list.add(ExpendPramsBean("货号", goodsNo ?: ""))
            list.add(ExpendPramsBean("牌价", detail.market_price.toString()))
            list.add(ExpendPramsBean("上市季节", detail.season ?: ""))
            list.add(ExpendPramsBean("上市日期", detail.onsale_date ?: ""))
            list.add(ExpendPramsBean("材质", detail.material_desc ?: ""))
            list.add(ExpendPramsBean("系列", detail.sname ?: ""))
            val techPoints = if (!TextUtils.isEmpty(detail.tech_points)) HtmlStripper.getInstance().stripHtml(detail.tech_points) else ""
            val prodDesc = if (!TextUtils.isEmpty(detail.prod_desc)) HtmlStripper.getInstance().stripHtml(detail.prod_desc) else ""
            list.add(ExpendPramsBean("科技卖点", techPoints))
            list.add(ExpendPramsBean("细节配置", prodDesc))
        }
        return list
    }

    /**
     * Sends an exposure event only for beans with a non-empty source; that source becomes
     * sell_goods_ilk.
     */
    fun trackRecommendExposure(bean: GoodRecommendBean) {
        if (!TextUtils.isEmpty(bean.source)) {
            val jsonObject: MutableMap<String, Any?> = HashMap()
            jsonObject["sell_item_no"] = bean.goodsNo
            jsonObject["sell_brand"] = bean.brandName
            jsonObject["sell_goods_season"] = bean.season
            jsonObject["sell_classify"] = bean.subCate
            jsonObject["sell_goods_ilk"] = bean.source
            jsonObject["troll_sell_mouth"] = "商品详情-相关智能推荐"
            AnalyticsHelper.track("intelligent_recommendation_propelling_movement", jsonObject)
        }
    }

    /**
     * Opens the mall route only when backToMall is set and the activity list holds exactly one
     * activity. The transition animation of that activity is then turned off.
     */
    fun navigateBackToMall() {
        if (backToMall) {
            //查看所有页面
            val allActivities = ActivityUtils.getActivityList()
            if (allActivities.size == 1) {
                TheRouter.build("/shop/Mall").navigation()
                (allActivities[0] as Activity).overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Returns the part before the first comma, or an empty string for null or blank input. For
     * example, " a ,b" gives " a ", because only the check trims.
     */
    private fun firstEntranceOf(value: String?): String {
        if (value == null || value.trim().isEmpty()) {
            return ""
        }
        return value.split(",".toRegex())[0]
    }

    // -------------------------------------------- 埋点 begin --------------------------------------------
    private fun trackDetailPage(goodsNoJson: String?, bean: GoodsDetailBean) {
        // look_up_source is always sent, and each page-title field is sent only when non-empty.
        // For entryType 7, a missing proxy price is sent as "0".
        val map = HashMap<String, Any?>()
        map["look_up_source"] = lookUpSource ?: ""
        if (!secondaryGradeIndent.isNullOrEmpty()) {//二级页面标题
            map["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        }
        if (!thereGradeIndent.isNullOrEmpty()) {//三级页面标题
            map["there_grade_indent"] = thereGradeIndent ?: ""
        }
        if (!fourGradeIndent.isNullOrEmpty()) {//四级页面标题
            map["four_grade_indent"] = fourGradeIndent ?: ""
        }
        if (!fiveGradeIndent.isNullOrEmpty()) {
            map["five_grade_indent"] = fiveGradeIndent ?: ""
        }
        if (!homeSubpageTitle.isNullOrEmpty()) { //首页栏目二级页面标题
            map["home_subpage_title"] = homeSubpageTitle ?: ""
        }
        if (!recommendName.isNullOrEmpty()) {//推荐名称
            map["recommend_name"] = recommendName ?: ""
        }
        if (!channelName.isNullOrEmpty()) {//频道名称
            map["channel_name"] = channelName ?: ""
        }
        map["item_no"] = bean.goods_no ?: ""
        map["brand"] = bean.bname ?: ""
        map["goods_season"] = bean.season ?: ""
        map["sex"] = bean.sex ?: ""
        map["trade_name"] = bean.name ?: ""
        if (entryType == 7) {
            val cntValue: String = proxyPriceLow?.toString() ?: "0"
            map["proxy_price_low"] = cntValue
            map["source_of_goods"] = sourceOfGoods ?: ""
        }
        map["commodity_broad_heading"] = bean.cnameOne ?: ""
        map["classify"] = bean.cnameTwo ?: ""
        map["secondary_classification"] = bean.cnameThree ?: ""
        // A rank of 0 gives no suffix; rank 3 with name Shoes gives billboard_name "Shoes·TOP3".
        // When goodsRankTag is null, the label fields are empty and if_label is 否.
        val topStr =
            if (bean.goodsRankTag?.goodsRank == 0) "" else "·TOP${bean.goodsRankTag?.goodsRank}"
        map["if_label"] = if (bean.goodsRankTag == null) "否" else "是"
        map["label_classify"] = if (bean.goodsRankTag == null) "" else "商品排行榜"
        map["billboard_name"] =
            if (bean.goodsRankTag == null) "" else "${bean.goodsRankTag?.goodsRankName}$topStr"
        map["if_effectus"] = if (bean.wareHouses.isNullOrEmpty()) "否" else "是"
        // Because && binds tighter than ||, the raw JSON is added when entryType is 7 and
        // wareHouses is null, or for any entry type when wareHouses is an empty list.
        if (entryType == 7 && bean.wareHouses == null || bean.wareHouses?.isEmpty() == true) {
            map["datagram"] = goodsNoJson
        }
        AnalyticsHelper.track("detailed_information", map)
    }

    fun trackCollectRecommendClick() {
        // The event is sent only when sellGoodsIlk, trollMouth and the loaded detail are all
        // present.
        if (!sellGoodsIlk.isNullOrEmpty() && !trollMouth.isNullOrEmpty() && goodsDetail != null) {
            val map: MutableMap<String, Any?> = HashMap()
            map["sell_item_no"] = goodsDetail?.goods_no ?: ""
            map["sell_brand"] = goodsDetail?.bname ?: ""
            map["sell_goods_season"] = goodsDetail?.season ?: ""
            map["sell_classify"] = goodsDetail?.cname ?: ""
            map["sell_goods_ilk"] = sellGoodsIlk ?: ""
            map["clickarea"] = "APP-收藏"
            map["troll_sell_mouth"] = trollMouth ?: ""
            AnalyticsHelper.track("intelligent_recommendation_click", map)
        }
    }

    /**
     * Maps the type code to an event: 1 is the register popup, 2 the detail page, 3 and 4 the
     * filter event, and 5 the failed source filter. Type 3 sends name under Filter_Criteria and
     * the others under clickarea; any other code sends nothing.
     */
    fun trackClickEvent(type: Int, name: String) {
        val map: MutableMap<String, Any?> = HashMap()
        when (type) {
            1 -> {
                map["clickarea"] = name
                AnalyticsHelper.track("every_prompt_register_popup", map)
            }
            2 -> {
                map["clickarea"] = name
                AnalyticsHelper.track("detailed_information", map)
            }
            3 -> {
                map["Filter_Criteria"] = name
                AnalyticsHelper.track("cherry_pick", map)
            }
            4 -> {
                map["clickarea"] = name
                AnalyticsHelper.track("cherry_pick", map)
            }
            5 -> {
                map["clickarea"] = name
                AnalyticsHelper.track("Source_filtering_failed", map)
            }
        }
    }

    /**
     * Works like trackRecommendExposure but sends a click event with the caller's trollMouth.
     * Beans without a source are skipped.
     */
    fun trackRecommendClick(bean: GoodRecommendBean, trollMouth: String) {
        if (!TextUtils.isEmpty(bean.source)) {
            val map: MutableMap<String, Any?> = HashMap()
            map["sell_item_no"] = bean.goodsNo
            map["sell_brand"] = bean.brandName
            map["sell_goods_season"] = bean.season
            map["sell_classify"] = bean.subCate
            map["sell_goods_ilk"] = bean.source
            map["clickarea"] = "APP-查看商品详情"
            map["troll_sell_mouth"] = trollMouth
            AnalyticsHelper.track("intelligent_recommendation_click", map)
        }
    }

    /**
     * 更多同行补货案例入口点击
     */
    fun openRestockCases(bean: GoodRecommendBean) {
        // Logs the non-empty page-title fields as the entrance, sets the look-up source to the
        // restock label, and opens the detail route with type 12 for the bean's goods.
        val entrance: MutableMap<String, Any?> = HashMap()
        if (!TextUtils.isEmpty(channelName)) {
            entrance["channel_name"] = channelName ?: ""
        }
        if (!TextUtils.isEmpty(homeSubpageTitle)) {
            entrance["home_subpage_title"] = homeSubpageTitle ?: ""
        }
        if (!TextUtils.isEmpty(recommendName)) {
            entrance["recommend_name"] = recommendName ?: ""
        }
        PushRouter.logEntranceWithMap("更多同行补货案例", HashMap(entrance))
        KvStore.getInstance().store.putString(
            "umeng/look_up_source",
            "更多同行补货案例"
        )
        val jsonObject = JSONObject()
        jsonObject.put("goods_no", bean.goodsNo)
        jsonObject.put("type", 12)
        TheRouter.build("/goods/cIndex")
            .withString("json_params", jsonObject.toString()).navigation()
    }

    fun openRecommendGoods(bean: GoodRecommendBean, trollMouth: String, entrance: String) {
        // Stores the caller's entrance through AnalyticsHelper, the same helper this class reads
        // its saved entrance from at construction. type 9 is added only when
        // wealthCodeRecommendFlag is 1.
        AnalyticsHelper.saveAppKeyEntrance(entrance)
        KvStore.getInstance().store.putString(
            "umeng/look_up_source",
            "商品详情-相关智能推荐"
        )
        val jsonObject = JSONObject()
        jsonObject.put("goods_no", bean.goodsNo)
        if (bean.wealthCodeRecommendFlag == 1) {
            jsonObject.put("type", 9)
        }
        TheRouter.build("/goods/cIndex").withString("json_params", jsonObject.toString())
            .withString("troll_sell_mouth", trollMouth)
            .withString("sell_goods_ilk", bean.source ?: "").navigation()
    }

    fun openFootprintDetail(bean: FootprintBean) {
        // The entrance becomes 足迹,足迹-普通商品详情, followed by the first part of the footprint's own
        // entrance when it has one; "Search,List" adds ",Search". A JSONException from put is
        // caught and printed, and the values already stored stay written.
        try {
            KvStore.getInstance().store
                .putString("umeng/look_up_source", "足迹-普通商品详情")
            val firstEntrance = firstEntranceOf(bean.entrance)
            if (firstEntrance.isEmpty()) {
                AnalyticsHelper.saveAppKeyEntrance("足迹,足迹-普通商品详情")
            } else {
                AnalyticsHelper.saveAppKeyEntrance("足迹,足迹-普通商品详情,$firstEntrance")
            }
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", bean.productNo ?: "")
            jsonObject.put("goodsFirstEntrance", firstEntrance)
            TheRouter.build("/goods/cIndex").withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun navigateToRankDetail() {
        // Does nothing until the detail is loaded. Otherwise it wraps the rank tag and goods_no in
        // a RankTag with the detail-page label and passes 0 as the first argument.
        goodsDetail?.let {
            val rankTag = RankTag(it.goodsRankTag, "商品详情页", it.goods_no)
            navigateToRankDetail(0, rankTag)
        }
    }
    // -------------------------------------------- 埋点 end --------------------------------------------
}
