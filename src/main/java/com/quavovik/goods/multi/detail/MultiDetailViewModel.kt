/*
 * Backs a multi-tab goods detail screen by loading the goods detail, the optional bulk and
 * alliance tabs, the favorite toggle and a two-step customer service chat, and by sending
 * analytics events and navigating. Each request first calls checkNetwork with a code, then builds
 * a map with userId and a timestamp, signs it with SignUtils and adds the result under "sign". The
 * repository's error and success callbacks post to loadingLiveData, errorLiveData, successLiveData
 * or intLiveData using that same code. The `tabs` list starts with the normal tab and grows as
 * parseEntrance or the tab loaders append labels, while requestType picks which endpoint and tab
 * logic apply.
 */
package com.quavovik.goods.multi.detail

import app.analytics.AnalyticsHelper
import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.therouter.TheRouter
import com.therouter.getApplicationContext
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.FootprintBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsPramsBean
import com.quavovik.goods.bean.MultiAllianceTabBean
import com.quavovik.goods.bean.MultiBulkTabBean
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore
import tracking.EventTracker

class MultiDetailViewModel @Inject constructor(
    val repository: GoodsDetailRepository,
) : BaseViewModel() {

    /**
     * Screen parameters and loaded results shared by the request methods; requestType, goodsNo,
     * orderId and fromMall must be set before the methods that read them are called.
     */
    var discount: Double? = null
    var bulkEnabled = false
    var rate = 0.0
    var allianceEnabled = false
    var bulkTab: MultiBulkTabBean? = null
    var allianceTab: MultiAllianceTabBean? = null
    var requestType = 0
    var tabLabel: String? = null
    var selectedTab = -1
    var goodsDetail: GoodsDetailBean? = null
    var goodsNo: String? = null
    var extraParam: String? = null
    var pendingKey: String? = null

    var promotionId: String? = null

    var inStock = false
    var productId: String? = null
    var loginName = ""
    var token: String? = ""

    //商品收藏状态，false未收藏
    var favorited = false

    var fromMall = false
    var showRecommend = false
    var lookSearchParams: String? = null

    var recommendSource: String? = null

    var filterKey: String? = null
    var tabs = arrayListOf("普通选货")
    var pageType = -1;
    var pageTag = ""
    var sourceName: String? = ""
    var smsSendId: String? = ""
    var lookUpSource: String? = ""
    var secondaryGradeIndent: String? = ""
    var thereGradeIndent: String? = ""
    var fourGradeIndent: String? = ""
    var fiveGradeIndent: String? = ""
    var homeSubpageTitle: String? = ""
    var recommendName: String? = ""
    var channelName: String? = ""
    var lastRequestTime: Long? = 0L

    /**
     * Read once when the ViewModel is built, so a login or logout after that is not reflected in
     * any request's userId.
     */
    val userId = KvStore
        .getInstance()
        .store
        .getString("user_id", "")

    val loggedIn = KvStore
        .getInstance()
        .store
        .getBoolean("login_status", false)

    /**
     * Carries 7 after the bulk tab bean is stored and 8 after the alliance tab bean is stored, so
     * the screen knows which tab to build.
     */
    val intLiveData: SingleLiveData<Int> by lazy { SingleLiveData() }
    var enabled = true
    var goodsIlk: String? = null
    var collapsed = false

    //获取入口
    val defaultSource = UserSession.instance.popLookUpSource()
    /**
     * Read once at construction; parseEntrance, requestFavorite and saveEntrance all use this
     * single snapshot.
     */
    val entrance = AnalyticsHelper.consumeAppKeyEntrance()
    var entranceLabel: String? = ""
    var orderId: Long? = 0
    var tip: String? = ""
    var lastCode: String? = ""
    var recommendId: String? = null

    // First comma-separated part of the untrimmed text, or "" when blank
    private fun firstSegment(s: String?): String =
        if (s != null && s.trim().isNotEmpty()) Regex(",").split(s, 0)[0] else ""


    /**
     * Fills lookUpSource and the grade fields from the entrance string, then appends the extra tab
     * implied by requestType.
     */
    fun parseEntrance() {
        if (!entrance.isNullOrEmpty()) {
            // For entrances that match the second filter, only the source is taken: defaultSource
            // if present, else the first comma part, so "a,b,c" gives "a".
            if (AnalyticsHelper.matchesSecondFilter(entrance)) {
                if (!TextUtils.isEmpty(defaultSource)) {
                    lookUpSource = defaultSource
                } else {
                    lookUpSource = entrance.split(",")[0]
                }

            } else {
                // Any other non-empty entrance is parsed as a structured entrance, and all its
                // grading and channel fields are copied.
                val entranceBean = PushRouter.parseEntrance(entrance)
                lookUpSource = entranceBean.look_up_source
                secondaryGradeIndent = entranceBean.secondary_grade_indent
                thereGradeIndent = entranceBean.there_grade_indent
                fourGradeIndent = entranceBean.four_grade_indent
                fiveGradeIndent = entranceBean.five_grade_indent
                homeSubpageTitle = entranceBean.home_subpage_title
                recommendName = entranceBean.recommend_name
                channelName = entranceBean.channel_name
                smsSendId = entranceBean.smsSendId
            }
        } else {
            lookUpSource = defaultSource
        }
        // Type 13 makes tabs ["普通选货","大宗选货"] and type 14 makes tabs ["普通选货","精选联盟"]; other types
        // leave the single default tab, and calling this twice appends the label twice.
        when (requestType) {
            13 -> {
                tabs.add("大宗选货")
            }

            14 -> {
                tabs.add("精选联盟")
            }
        }


    }

    /**
     * Drops the detail bean before the base class clears its own state.
     */
    override fun onCleared() {
        goodsDetail = null
        super.onCleared()
    }


    /**
     * Second step of the chat flow; it relies on loginName and token, which requestTakeUserInfo
     * sets just before it calls this.
     */
    fun requestTakePreSale() {
        if (!checkNetwork(4)) {
            return
        }
        val map = hashMapOf<String, Any>()
        map["except"] = ""
        map["userId"] = userId.orEmpty()
        map["timestamp"] = System.currentTimeMillis()
        // The signature covers only the keys present at this point (except, userId, timestamp), so
        // "sign" is added after it is computed.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            repository.loadByMap(map, { message ->
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, message))
            }) {
                // This hides the loading indicator that requestTakeUserInfo showed, then opens the
                // chat web page with both sides' login names and the token in the query.
                loadingLiveData.postValue(false)
                val navTitle = "星河助手"
                val url = UserSession.getInstance().loginKey +
                        "?fromUser=${loginName}" +
                        "&toUser=${it.loginname}" +
                        "&token=${token}" +
                        "&showname=${it.showname}"
                TheRouter.build("/shop/KeFuH5")
                    .withInt("addNavBar", 1)
                    .withString("navTitle", navTitle)
                    .withString("url", url)
                    .navigation()
            }
        }
    }

    /**
     * First step of the chat flow: it shows loading, fetches this user's login name and token, and
     * on success chains into requestTakePreSale.
     */
    fun requestTakeUserInfo() {
        if (!checkNetwork(3)) {
            return
        }

        loadingLiveData.postValue(true)
        val map = hashMapOf<String, Any>()
        map["userid"] = userId.orEmpty()
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            repository.loadMap(map, { message ->
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, message))
            }) {
                loginName = it.loginname
                token = it.token
                requestTakePreSale()
            }
        }
    }

    /**
     * Each call creates a new paging flow cached in viewModelScope; the repository callback's
     * boolean is stored in collapsed.
     */
    fun collectFavorited() = repository.createPagingFlow {
        collapsed = it
    }.cachedIn(viewModelScope)

    /**
     * Resets paging to the first page and loads the detail from one of three endpoints chosen by
     * requestType; each posts a distinct success or error code (5, 6 or 2).
     */
    fun requestGoodsDetail() {
        if (!checkNetwork(0)) {
            return
        }
        page = 1
        when (requestType) {
            8 -> {
                // Type 8 takes its search filters as a JSON object of strings, falling back to the
                // copy saved under "LookSearchPrams" when none was passed in.
                if (TextUtils.isEmpty(lookSearchParams)) {
                    lookSearchParams = KvStore.getInstance().store.getString("LookSearchPrams", "")
                }
                val map = GsonUtils.fromJson<LinkedTreeMap<String, String>>(
                    lookSearchParams,
                    GsonUtils.getMapType(String::class.java, String::class.java)
                )
                // A null parse result becomes an empty map, so the request still carries goodsNo,
                // userId and timestamp.
                val stringMap: HashMap<String, String> = HashMap(map ?: emptyMap<String, String>())
                stringMap["goodsNo"] = goodsNo ?: ""
                stringMap["userId"] = userId.orEmpty()
                stringMap["timestamp"] = System.currentTimeMillis().toString()
                // This branch signs a string-only map with generateSign, while the other branches
                // use generateObjectSign on mixed values.
                val sign = SignUtils.getInstance().generateSign(stringMap)
                stringMap["sign"] = sign
                viewModelScope.launch {
                    repository.loadGroupList(stringMap, { message ->
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, message))
                    }) {
                        goodsDetail = it
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(5, ""))
                    }
                }
            }

            4 -> {
                // Type 4 uses the newer search endpoint and reports code 6; the timestamp is sent
                // as a string here and in the default branch.
                val map = hashMapOf<String, Any>()
                map["goodsNo"] = goodsNo ?: ""
                map["userId"] = userId.orEmpty()
                map["timestamp"] = System.currentTimeMillis().toString()
                val sign = SignUtils.getInstance().generateObjectSign(map)
                map["sign"] = sign
                viewModelScope.launch {
                    repository.searchArticleNew(map, { message ->
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, message))
                    }) {
                        goodsDetail = it
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(6, ""))
                    }
                }
            }

            else -> {
                val map = hashMapOf<String, Any>()
                map["goodsNo"] = goodsNo ?: ""
                map["userId"] = userId.orEmpty()
                map["timestamp"] = System.currentTimeMillis().toString()
                val sign = SignUtils.getInstance().generateObjectSign(map)
                map["sign"] = sign
                viewModelScope.launch {
                    repository.searchArticle(map, { message ->
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, message))
                    }) { _, body ->
                        goodsDetail = body
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                    }
                }
            }
        }
    }

    /**
     * Loads the alliance tab as a signed JSON body with timeFlag 2 and marks one row as selected,
     * preferring the row whose id equals orderId.
     */
    fun requestRecommendation() {
        if (!checkNetwork(8)) {
            return
        }
        val map = hashMapOf<String, Any>()
        map["goodsNo"] = goodsNo ?: ""
        map["userId"] = userId.orEmpty()
        map["timeFlag"] = 2
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        val json = JSONObject(map as Map<*, *>).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.loadByBody(requestBody, { message ->
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(8, message))
            }) {
                // Cleared on every success, so a stale fallback notice from an earlier load is not
                // shown again.
                tip = null

                // For type 14 the tab already exists from parseEntrance, so the bean is always
                // published; for example, with orderId 5 and rows [3,7], row 3 is selected and the
                // tip says the order no longer has this item.
                if (requestType == 14) {
                    if (it.showFlag == 1) {
                        val values = it.rows?.find { it.id == orderId }
                        if (values == null) {
                            tip = "该货单已无此商品库存，已为您推荐其他货单";
                            it.rows?.get(0)?.isSelect = true
                        } else {
                            values.isSelect = true
                        }
                    }
                    allianceTab = it
                    intLiveData.postValue(8)
                } else if (it.showFlag == 1) {
                    val values = it.rows?.find { it.id == orderId }
                    if (values == null) {
                        it.rows?.get(0)?.isSelect = true
                    } else {
                        values.isSelect = true
                    }
                    allianceTab = it
                    tabs.add("精选联盟")
                    intLiveData.postValue(8)
                }
            }
        }
    }

    /**
     * Loads the bulk tab the same way; it is always published for type 13 and otherwise only when
     * showFlag is 1, which also appends the label.
     */
    fun requestSellInfo() {
        if (!checkNetwork(7))
            return

        val map = hashMapOf<String, Any>()
        map["goodsNo"] = goodsNo ?: ""
        map["userId"] = userId.orEmpty()
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        val json = JSONObject(map as Map<*, *>).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.loadByAltBody(requestBody, { message ->
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, message))
            }) {
                if (requestType == 13) {
                    bulkTab = it;
                    // The bean is stamped with this screen's goodsNo.
                    bulkTab?.goodsNo = goodsNo
                    intLiveData.postValue(7)
                } else if (it.showFlag == 1) {
                    bulkTab = it
                    bulkTab?.goodsNo = goodsNo
                    tabs.add("大宗选货")
                    intLiveData.postValue(7)
                }
            }
        }
    }

    /**
     * Copies the text fields of the loaded detail into a parameter bean, with nulls turned into
     * empty strings; if no detail is loaded yet, the bean keeps its defaults.
     */
    fun buildGoodsParams() = GoodsPramsBean().apply {
        goodsDetail?.let {
            bname = it.bname.orEmpty()
            goods_no = it.goods_no.orEmpty()
            descrp = it.descrp.orEmpty()
            market_price = it.market_price
            name = it.name.orEmpty()
            season = it.season.orEmpty()
            onsale_date = it.onsale_date.orEmpty()
            material_desc = it.material_desc.orEmpty()
            sname = it.sname.orEmpty()
            tech_points = it.tech_points.orEmpty()
            prod_desc = it.prod_desc.orEmpty()
        }
    }

    /**
     * Sends the share payload only when an EventTracker is registered with the router and the
     * detail has share data; otherwise nothing happens.
     */
    fun shareGoods() {
        TheRouter.get(EventTracker::class.java)?.run {
            val params = hashMapOf<String, String>()
            goodsDetail?.appShareVo?.let {
                params["title"] = it.wxShareTitle.orEmpty()
                params["content"] = it.wxShareContent.orEmpty()
                params["imgSrc"] = it.wxSharePicUrl.orEmpty()
                params["linkUrl"] = it.wxShareLongUrl.orEmpty()
                params["sceneSession"] = "0"
                trackEvent(getApplicationContext(), params)
            }
        }
    }


    /**
     * Toggles the favorite state of productId; the entrance is only sent when it matches
     * AnalyticsHelper's filter.
     */
    fun requestFavorite() {
        if (!checkNetwork(1))
            return

        loadingLiveData.postValue(true)
        val map = hashMapOf<String, Any>()
        map["userId"] = userId.orEmpty()
        map["productId"] = productId ?: ""
        if (AnalyticsHelper.matchesFilter(entrance)) {
            map["entrance"] = entrance.orEmpty()
        }
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            repository.toggleCollect(map, { message ->
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, message))
            }) {
                loadingLiveData.postValue(false)
                // The flag is flipped locally on success rather than read from the response, so it
                // stays correct only if favorited matched the server before the call; for example,
                // false becomes true and the message is "收藏成功".
                favorited = !favorited
                successLiveData.postValue(
                    MvvmDataBean.MvvmSuccessBean(
                        1,
                        if (favorited) "收藏成功" else "取消收藏成功"
                    )
                )
            }
        }
    }


    /**
     * Reports a click only when the goods ilk, the recommendation id and the detail are all
     * present.
     */
    fun reportRecommendationClick() {
        if (!goodsIlk.isNullOrEmpty() && !recommendId.isNullOrEmpty() && goodsDetail != null) {
            val params = hashMapOf<String, String>()
            params["sell_item_no"] = goodsDetail?.goods_no.orEmpty()
            params["sell_brand"] = goodsDetail?.bname.orEmpty()
            params["sell_goods_season"] = goodsDetail?.season.orEmpty()
            params["sell_classify"] = goodsDetail?.cname.orEmpty()
            params["sell_goods_ilk"] = goodsIlk.orEmpty()
            params["clickarea"] = "APP-收藏"
            params["troll_sell_mouth"] = recommendId.orEmpty()
            AnalyticsHelper.track("intelligent_recommendation_click", params)
        }
    }

    /**
     * Maps a UI event type to an analytics event: types 3 and 4 share one event but use different
     * keys, and any type outside 1–5 sends nothing.
     */
    fun reportFilterEvent(type: Int, name: String) {
        val params = hashMapOf<String, String>()
        when (type) {
            1 -> {
                params["clickarea"] = name
                AnalyticsHelper.track("every_prompt_register_popup", params)
            }

            2 -> {
                params["clickarea"] = name
                AnalyticsHelper.track("detailed_information", params)
            }

            3 -> {
                params["Filter_Criteria"] = name
                AnalyticsHelper.track("cherry_pick", params)
            }

            4 -> {
                params["clickarea"] = name
                AnalyticsHelper.track("cherry_pick", params)
            }

            5 -> {
                params["clickarea"] = name
                AnalyticsHelper.track("Source_filtering_failed", params)
            }
        }
    }

    /**
     * Saves the footprint source labels, then opens the goods page for the footprint item with its
     * first entrance segment passed along.
     */
    fun openFootprintGoods(bean: FootprintBean) {
        try {

            //页面来源名称
            KvStore.getInstance().store.putString("umeng/look_up_source", "足迹-普通商品详情");
            // For an entrance "x,y" this gives "x", and the saved entrance becomes
            // "足迹,足迹-普通商品详情,x"; a blank or null entrance gives "" and the shorter form.
            val add = firstSegment(bean.entrance)

            //资源位入口
            if (add.isEmpty()) {
                AnalyticsHelper.saveAppKeyEntrance("足迹,足迹-普通商品详情")
            } else {
                AnalyticsHelper.saveAppKeyEntrance("足迹,足迹-普通商品详情,$add")

            }
            val arg = JSONObject()
            arg.put("goods_no", bean.productNo.orEmpty())
            arg.put("goodsFirstEntrance", add)
            TheRouter.build(UserSession.instance.goodsRoute)
                .withString("json_params", arg.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing until the detail is loaded.
     */
    fun showRankTag() {
        goodsDetail?.let {
            navigateToRankDetail(0, RankTag(it.goodsRankTag, "商品详情页", it.goods_no))
        }
    }

    /**
     * When the screen was opened from the mall and is the only activity left, this opens the mall
     * page first so that leaving the screen does not exit the app.
     */
    fun finishToMall(){
        if (fromMall){
            val activityList = ActivityUtils.getActivityList()
            if (activityList.size == 1) {
                TheRouter.build("/shop/Mall")
                    .navigation()
                (activityList[0] as Activity).overridePendingTransition(0, 0)
            }
        }

    }

    /**
     * Writes back the source and entrance that were read when this ViewModel was created, so later
     * screens see the same values.
     */
    fun saveEntrance(){
        UserSession.getInstance().setLookUpSource(defaultSource)
        AnalyticsHelper.saveAppKeyEntrance(entrance.orEmpty())

    }
}
