/*
 * Drives the home screen: handleIntent routes each HomeIntent to a request or a state change,
 * results reach HomeUiState through updateUiState, and one-off outcomes such as toasts, PageLoaded
 * or AdUnavailable go out through sendEffect. The home-page and banner-check requests are signed
 * with SignUtils and run as single-emission flows in viewModelScope, where errors become toasts.
 * User id and login state are read from preferences once, at construction, and are shared by
 * signing, paging and banner checks. A clicked banner is routed only after the server confirms it
 * is still effective; analytics and the target route then follow its link type.
 */
package com.quavovik.home.index

import analytics.Tracker
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.RetrofitUtil
import base.BaseViewModel
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.home.R
import com.quavovik.home.bean.HomeBannerBean
import com.quavovik.home.bean.HomeChannelBean
import com.quavovik.home.bean.HomeCustomBean
import com.quavovik.home.bean.HomeDiscountBean
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.bean.HomeResultBean
import com.quavovik.recommend.bean.RecommendBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import loading.dismissLoading
import loading.showLoading
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import paging.RecommendPagingSource
import preferences.PrefsManager
import router.Router
import sign.SignUtils
import state.HomeUiState
import user.UserManager
import java.util.HashMap

class HomeViewModel : BaseViewModel<HomeIntent, HomeUiState, IUIEffect>() {

    /**
     * Read once when the view model is created, so a later login or logout is not seen by this
     * instance. A missing key yields an empty string, which getHomePage treats as no user.
     */
    private val userId: String = PrefsManager.getInstance().getPreferences().getString("user_id", "") ?: ""
    /**
     * Also a one-time snapshot; it gates getRecommendList.
     */
    private val loginStatus: Boolean = PrefsManager.getInstance().getPreferences().getBoolean("login_status", false)

    fun getLoginStatus(): Boolean = loginStatus

    /**
     * Loading and banner clicks start requests; the two flag intents only update state.
     */
    override fun handleIntent(intent: HomeIntent) {
        when (intent) {
            HomeIntent.LoadHomePage -> getHomePage()
            // The flag is read from preferences when the intent arrives, so the screen must send
            // this intent again after the preference changes.
            HomeIntent.UpdateSmartFlag -> updateUiState {
                copy(
                    smartFlag = PrefsManager.getInstance().getPreferences()
                        .getBoolean("appKeySmartRecommendFlag", false)
                )
            }
            is HomeIntent.UpdateTimeFlag -> updateUiState {
                copy(timeFlag = intent.timeFlag)
            }

            is HomeIntent.BannerClicked -> checkAdStatus(
                intent.bean,
                intent.isLaunch
            )
        }
    }

    /**
     * 校验banner是否有效，有效则处理跳转
     */
    fun checkAdStatus(bean: HomeBannerBean, isLaunch: Boolean) {
        val map = HashMap<String, Any>()
        map["id"] = bean.id
        map["userId"] = userId
        map["timestamp"] = System.currentTimeMillis()
        // The signature covers id, userId and timestamp; sign is added only afterwards, so it is
        // never part of its own input.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        // The map, now including sign, is serialized as one JSON object and sent as an
        // application/json body.
        val requestBody = JSONObject(
            map as Map<*, *>
        ).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // onStart shows loading before the request, and onCompletion dismisses it whether the flow
        // ends normally or by an exception.
        viewModelScope.launch {
            flow { emit(RetrofitUtil.getApiService().checkBannerStatus(requestBody)) }
                .onStart { showLoading() }
                .onCompletion { dismissLoading() }
                .map {
                    // Three outcomes: a failed response shows its msg as a toast (nothing when msg
                    // is null). A success with effectiveness true routes the banner. Any other
                    // success, including missing data, sends AdUnavailable.
                    if (!isSuccess(it)) {
                        it.msg?.let { msg ->
                            sendEffect(IUIEffect.ToastMessage(msg))
                        }
                    } else {
                        if (it.data?.effectiveness == true) {
                            handleBannerLink(bean, isLaunch)
                        } else {
                            sendEffect(HomeEffect.AdUnavailable)
                        }
                    }
                }.catch {
                    // catch sits after map, so network errors and exceptions thrown while routing
                    // both become a toast. An exception without a message is dropped.
                    it.message?.let { msg ->
                        sendEffect(IUIEffect.ToastMessage(msg))
                    }
                }.collect()
        }
    }

    /**
     * Loads every home section in one request and replaces them in state. runCatching covers only
     * setup, because the launched coroutine runs on its own; request failures are handled by the
     * flow's catch.
     */
    fun getHomePage() {
        runCatching {
            // Each section is requested under its own key with its own sizing options, and the
            // response is read back under the same keys.
            val data = JSONObject().apply {
                putOpt("banner", JSONObject().apply {
                    put("adType", 14)
                    put("num", 6)
                    put("isSupportOutHerf", 1)
                })
                putOpt("video", JSONObject().apply {
                    put("size", 1)
                })
                putOpt("brand", JSONObject().apply {
                    put("size", 3)
                    put("goodsNum", 3)
                })
                putOpt("preferential", JSONObject().apply {
                    put("goodsNum", 2)
                })
                putOpt("yunCang", JSONObject().apply {
                    put("goodsNum", 2)
                })
                putOpt("adType15", JSONObject().apply {
                    put("num", 2)
                })
                putOpt("adType16", JSONObject().apply {
                    put("num", 1)
                    put("returnProductType", 1)
                    put("returnProductSize", 3)
                })
                putOpt("adType17", JSONObject().apply {
                    put("num", 4)
                })
            }
            val params = HashMap<String, String>()
            // When userId is empty it is left out entirely, so it is neither sent nor signed.
            if (userId.isNotEmpty()) {
                params["userId"] = userId
            }
            params["data"] = data.toString()
            params["timestamp"] = System.currentTimeMillis().toString()
            // Signed over whatever params exist at this point (optional userId, data, timestamp);
            // sign is added last.
            params["sign"] = SignUtils.getInstance().generateSign(params)

            viewModelScope.launch {
                flow {
                    emit(RetrofitUtil.getApiService().getHomePage(params))
                }.onCompletion {
                    dismissLoading()
                }.map {
                    if (!isSuccess(it)) {
                        it.msg?.let { msg ->
                            sendEffect(IUIEffect.ToastMessage(msg))
                        }
                    } else {
                        // The returned user info is serialized to JSON and stored through
                        // UserManager before state is built.
                        if (it.data?.userInfo != null) {
                            UserManager.getInstance().saveUserInfo(GsonUtils.toJson(it.data?.userInfo))
                        }
                        //精选特惠
                        val preferentialResult = mutableListOf<HomeDiscountBean>()
                        // A missing section leaves the list empty instead of failing; the padding
                        // below fills it.
                        it.data?.preferential?.data?.rows?.let {
                            preferentialResult.addAll(it)
                        }
                        //云仓现货
                        val yunResult = mutableListOf<HomeDiscountBean>()
                        it.data?.yunCang?.data?.rows?.let {
                            yunResult.addAll(it)
                        }
                        //频道
                        val channelResult = mutableListOf<HomeChannelBean>()
                        it.data?.adType15?.data?.let {
                            channelResult.addAll(it)
                        }
                        //处理精选结果数量
                        for (i in 0 until 2 - preferentialResult.size) {
                            preferentialResult.add(HomeDiscountBean().apply {
                                isEmpty = true
                                proxyPrice = "0.00"
                            })
                        }
                        // With no section from the server, a new result holds the padded rows and
                        // the local title. Otherwise the server's result is copied with only its
                        // rows replaced.
                        var preferentialTable = if (it.data?.preferential?.data == null) {
                            HomeResultBean(
                                rows = preferentialResult,
                                title = "精选特惠"
                            )
                        } else {
                            it.data?.preferential?.data?.copy(
                                rows = preferentialResult
                            )
                        }
                        //处理云仓现货结果数量
                        for (i in 0 until 2 - yunResult.size) {
                            yunResult.add(HomeDiscountBean().apply {
                                isEmpty = true
                                proxyPrice = "0.00"
                            })
                        }
                        var yunTable = if (it.data?.yunCang?.data == null) {
                            HomeResultBean(
                                rows = yunResult,
                                title = "云仓现货"
                            )
                        } else {
                            it.data?.yunCang?.data?.copy(
                                rows = yunResult
                            )
                        }
                        //处理频道结果数量
                        for (i in 0 until 2 - channelResult.size) {
                            channelResult.add(HomeChannelBean().apply { isEmpty = true })
                        }

                        //是否显示预售倒计时
                        val presaleInterval = PrefsManager.getInstance().getPreferences()
                            .getLong("appTipPresaleInterval", 0) + 1000 * 60 * 60 * 24
                        // presaleInterval is the stored appTipPresaleInterval time plus one day
                        // (86,400,000 ms). With the key missing it is 86,400,000, which the
                        // current time always exceeds, so the server's preEndOrder alone decides.
                        val currentMill = System.currentTimeMillis()
                        // All sections are replaced in one copy. Missing lists become empty, and
                        // video is the first item, or null when the list is empty. preEndOrder is
                        // true only when a day has passed since the stored time and the server
                        // sends true.
                        updateUiState {
                            copy(
                                sortList = channelResult,
                                returnData = it.data?.adType16?.data ?: listOf(),
                                partner = it.data?.adType17?.data ?: listOf(),
                                /** banner */
                                banner = it.data?.banner?.data ?: listOf(),
                                /** 品牌推荐 */
                                brand = it.data?.brand?.data ?: listOf(),
                                /** 精选特惠 */
                                preferential = preferentialTable ?: HomeResultBean(),
                                /** 视频 */
                                video = it.data?.video?.data?.takeIf { it.isNotEmpty() }?.get(0),
                                /** 云仓现货 */
                                yunCang = yunTable ?: HomeResultBean(),
                                /** 是否展示预售倒计时 */
                                preEndOrder = if (currentMill > presaleInterval) it.data?.preEndOrder ?: false else false
                            )
                        }
                        sendEffect(HomeEffect.PageLoaded)
                    }
                }.catch {
                    // As in checkAdStatus, errors from the request or from building state end as a
                    // toast.
                    it.message?.let { msg ->
                        sendEffect(IUIEffect.ToastMessage(msg))
                    }
                }.collect()
            }
        }
    }


    /**
     * Returns null when the user was not logged in at construction, so callers must handle a
     * missing list. Each call builds a new Pager with six items per page. cachedIn keeps the
     * loaded pages in viewModelScope, so collectors of the returned flow share them.
     */
    fun getRecommendList() : Flow<PagingData<RecommendBean>>? {
        return if (loginStatus) {
            Pager(config = PagingConfig(pageSize = 6), pagingSourceFactory = {
                RecommendPagingSource(
                    "首页-智能推荐"
                )
            }).flow.map { it as PagingData<RecommendBean> }.cachedIn(viewModelScope)
        } else {
            null
        }
    }

    /**
     * Type 4 opens the discount route without passing type. Every other type opens the special
     * index with type, flagId and topicId.
     */
    fun navigateSpecial(type: Int, flagId: String?, topicId: String?) {
        if (type == 4) {
            Router.getInstance().build("/Special/Discount").withString("flagId", flagId)
                .withString("topicId", topicId).navigation()
        } else {
            Router.getInstance().build("/Special/Index").withInt("type", type)
                .withString("flagId", flagId).withString("topicId", topicId)
                .navigation()
        }
    }

    /**
     * The goods number is sent wrapped in a JSON string under goods_no. On a JSON error the
     * exception is printed and navigation is skipped.
     */
    fun navigateGoods(itemNo: String?) {
        try {
            val json = JSONObject()
            json.put("goods_no", itemNo)
            Router.getInstance().build("/goods/index").withString("json_params", json.toString()).navigation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the click first, then routes by linkType; an unknown linkType only reports. For
     * types 2 and 4 to 7, the marketing text depends on isLaunch.
     */
    fun handleBannerLink(bean: HomeBannerBean, isLaunch: Boolean) {
        reportBannerClick(1, bean.btnid.toString())
        reportClickArea(1, "banner")
        // TextUtils.isEmpty is true for null, so a null adTitle becomes an empty string and the !!
        // cannot throw.
        reportBannerArea((if (TextUtils.isEmpty(bean.adTitle)) "" else bean.adTitle)!!)
        when (bean.linkType) {
            /** 外链 */
            1 -> Router.getInstance().build("/web/ProtocolWeb").withString("url", bean.adHref)
                .withString("title", "示例商城").navigation()
            /** 专场 */
            2 -> {
                // Only the launch banner passes its topicType through mapTopicType, so topicType 4
                // gives type 2. The home banner always passes type 1.
                if (isLaunch) {
                    Tracker.trackMarketing("banner营销,APP开屏的banner," + bean.adTitle)
                    Router.getInstance().build("/Special/Index")
                        .withInt("type", mapTopicType(bean.topicType))
                        .withString("flagId", bean.flagId.toString())
                        .withString("topicId", bean.topicId.toString())
                        .navigation()
                } else {
                    Tracker.trackMarketing("banner营销,APP首页banner," + bean.adTitle)
                    Router.getInstance().build("/Special/Index").withInt("type", 1)
                        .withString("flagId", bean.flagId.toString())
                        .withString("topicId", bean.topicId.toString()).navigation()
                }
            }
            /** 论坛文章详情 */
            3 -> Router.getInstance().build("/forum/Detail").withLong("forum/post_id", bean.forumPostId)
                .navigation()
            /** 视频 */
            4 -> {
                if (isLaunch) {
                    Tracker.trackMarketing("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    Tracker.trackMarketing("banner营销,APP首页banner," + bean.adTitle)
                }
                Router.getInstance().build("/video/Video").withLong("id", bean.videoId)
                    .navigation()
            }
            5 -> {
                if (isLaunch) {
                    Tracker.trackMarketing("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    Tracker.trackMarketing("banner营销,APP首页banner," + bean.adTitle)
                }
                Router.getInstance().build("/alliance/FilterList").withLong("hd_id", bean.hdId)
                    .withInt("hd_type", bean.hdType).navigation()
            }
            6 -> {
                if (isLaunch) {
                    Tracker.trackMarketing("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    Tracker.trackMarketing("banner营销,APP首页banner," + bean.adTitle)
                }
                Router.getInstance().build("/presale/FilterList").withLong("batch_id", bean.preBatchId)
                    .navigation()
            }
            /** 批量购 */
            7 -> {
                if (isLaunch) {
                    Tracker.trackMarketing("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    Tracker.trackMarketing("banner营销,APP首页banner," + bean.adTitle)
                }
                Router.getInstance().build("/bulk/Index").navigation()
            }
            else -> {

            }
        }
    }

    /**
     * Tracks the marketing event, reports the recommendation click, then opens the goods page.
     */
    fun handleRecommendClick(bean: RecommendBean) {
        Tracker.trackMarketing("智能推荐营销,首页-智能推荐," + bean.source)
        reportRecommendClick(bean)
        navigateGoods(bean.goodsNo)
    }

    /**
     * 处理消息返回
     */
    fun handleMessage(data: HomeMessageBean) {
        /** 大宗选货模块，如果需要显示，添加，否则删除 */
        val bulk = HomeCustomBean(R.mipmap.bulk_icon, "大宗选货")
        // Works on a copy of the current list, so the state is replaced rather than changed in
        // place. Finding or removing the bulk entry depends on how HomeCustomBean equality treats
        // a freshly built item.
        val customList = uiState.value.customList.toMutableList()
        if (data.isBulkAuth) {
            if (customList.indexOf(bulk) == -1) {
                // The entry is inserted only when absent, so repeated messages add no duplicates.
                // The list must already hold at least three entries, or add throws
                // IndexOutOfBoundsException.
                customList.add(3, bulk)
            }
        } else {
            customList.remove(bulk)
        }
        //更新数据
        updateUiState {
            // timeMill is multiplied by 1000 (30 becomes 30000) and a null becomes 0. A null
            // timeEnd also becomes 0, so the !! cannot throw.
            copy(
                liveAuth = data.isLiveAuth,
                bannerFlag = data.isBannerFlag,
                bannerMsg = data.bannerMsg ?: "",
                timeFlag = data.isTimeFlag,
                timeMill = data.timeMill?.let { it * 1000 } ?: 0L,
                timeEnd = (if (data.timeEnd != null) data.timeEnd else 0L)!!,
                customList = customList
            )
        }
    }

    override fun createInitialState(): HomeUiState = HomeUiState()


    fun reportBannerArea(area: String) {
        val parameters: MutableMap<String?, Any?> = HashMap()
        parameters["clickarea"] = area
        Tracker.trackEvent("banner", parameters)
    }

    /**
     * The page fields are nested under data, with createtime and operationtype 0 at the top level.
     * For type 1 the btnid gets a fixed 663 prefix, so btnid 12 becomes 663,12. JSON errors are
     * printed, not thrown.
     */
    fun reportBannerClick(type: Int, btnid: String) {
        try {
            val params = JSONObject()
            params.put("type", "")
            params.put("pageUrl", "/index/HomeFragment")
            params.put("pageName", "home_page")
            if (type == 1) {
                params.put("btnid", "663,$btnid")
            } else {
                params.put("btnid", btnid)
            }
            val json = JSONObject()
            json.put("createtime", System.currentTimeMillis())
            json.put("operationtype", 0)
            json.put("data", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Type 1 reports to home_page and type 2 to every_prompt_register_popup; any other type sends
     * nothing.
     */
    fun reportClickArea(type: Int, area: String) {
        if (type == 1) {
            val parameters: MutableMap<String?, Any?> = HashMap()
            parameters["clickarea"] = area
            Tracker.trackEvent("home_page", parameters)
        } else if (type == 2) {
            val parameters: MutableMap<String?, Any?> = HashMap()
            parameters["clickarea"] = area
            Tracker.trackEvent("every_prompt_register_popup", parameters)
        }
    }

    /**
     * Sends nothing when source is null or empty. Otherwise it sends the goods number, brand,
     * season, sub-category and source with a fixed page label.
     */
    fun reportRecommendClick(bean: RecommendBean) {
        if (!TextUtils.isEmpty(bean.source)) {
            val parameters = HashMap<String?, Any?>()
            parameters["sell_item_no"] = bean.goodsNo
            parameters["sell_brand"] = bean.brandName
            parameters["sell_goods_season"] = bean.season
            parameters["sell_classify"] = bean.subCate
            parameters["sell_goods_ilk"] = bean.source
            parameters["troll_sell_mouth"] = "首页-智能推荐"
            parameters["clickarea"] = "APP-查看商品详情"
            Tracker.trackEvent("intelligent_recommendation_click", parameters)
        }
    }

    /**
     * Maps topicType to the special-index type: 1 or 2 give 3, 4 gives 2, and anything else,
     * including 3, gives 1.
     */
    fun mapTopicType(topicType: Int): Int {
        return when (topicType) {
            1, 2 -> 3
            4 -> 2
            else -> {
                1
            }
        }
    }
}
