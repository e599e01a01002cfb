/*
 * Drives one home-page channel screen: handleAction sends each UI action to a loader, a tracker or
 * a navigator. loadRecommend signs a JSON body built from the stored user id and the
 * homeDecorationId in state, fetches the fitment list through the repository, and on success may
 * raise a one-time presale prompt, updates tabState and the list in state, then emits
 * HomePageEvent. Banner clicks go through trackBannerArea, then a login gate, then
 * postBannerClick, which sends a signed request and routes with its response. Two paging flows
 * feed the recommendation and wealth-code lists. Those flows and most tracking calls read
 * uiState.tabName, which only GetHomeUiDataAction with a non-null isCanScroll sets.
 */
package com.quavovik.home.newindex.recommend

import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.compose.ComposeViewModel
import com.quavovik.base.compose.UIAction
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.home.bean.HomeWealthCodeBean
import com.quavovik.home.bean.HomeWealthCodeListWarehouseVo
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.source.RecommendPagingSource
import app.analytics.AnalyticsHelper.EventTracker
import app.common.util.FitmentRouter
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * HomeRecommend 模块 ViewModel
 *
 * 功能：
 * 1. 加载首页装修列表数据
 * 2. 管理UI状态（HomeRecommendState）
 * 3. 处理用户交互事件（HomeRecommendEvent）
 *
 * 架构：MVI模式
 */
class HomeRecommendViewModel(
    val repository: RecommendViewModel
) : ComposeViewModel<HomeRecommendState, HomeRecommendAction, HomeRecommendEvent>() {

    /**
     * Set to true the first time PreEndOrderEvent is sent and never reset, so the presale prompt
     * fires at most once per view model instance.
     */
    var presalePromptShown = false

    /**
     * Read once at construction, so a login or logout afterwards is not seen here; the signed maps
     * fall back to "" when it is null.
     */
    private var userId: String? = KvStore.getInstance().store.getString("user_id", "")
    /**
     * Read from the store on each access; the banner login check uses this value.
     */
    val loginStatus: Boolean
        get() = KvStore.getInstance().store.getBoolean("login_status", false)

    /**
     * Compose state that starts at 0 and is overwritten with the third value passed to the
     * fetchFitmentList success callback.
     */
    val tabState = mutableStateOf(0)

    override fun createInitialState(): HomeRecommendState = HomeRecommendState()

    /**
     * 处理用户交互事件
     */
    override fun handleAction(action: HomeRecommendAction) {
        when (action) {
            is HomeRecommendAction.GetHomeUiDataAction -> {
                // 设置标题、数据id、是否可以滚动
                if (action.isCanScroll != null) {
                    // The reduce runs only when isCanScroll is non-null, so a null value leaves
                    // tabName and homeDecorationId unchanged and the reload below uses the ones
                    // already in state.
                    reduce {
                        copy(
                            tabName = action.tabName,
                            homeDecorationId = action.homeDecorationId,
                            isBannerCanScroll = action.isCanScroll
                        )
                    }
                }

                // Both branches reload; only a scrollable banner shows loading first, while both
                // loadRecommend callbacks call hideLoading either way.
                if (uiState.isBannerCanScroll) {
                    showLoading()
                    loadRecommend()
                } else {
                    loadRecommend()
                }
            }

            is HomeRecommendAction.RefreshHomeUiDataAction -> {
                // A refresh reloads with the homeDecorationId already in state and shows no
                // loading indicator.
                loadRecommend()
            }

            is HomeRecommendAction.CheckAdStatusAction -> {
                // Tracking runs before the login gate, so a click that is sent to login is still
                // recorded.
                trackBannerArea(action.typeId, action.bannerBean)
                val flag = action.bannerBean.visitFlag ?: 0
                // A null visitFlag counts as 0; only visitFlag 1 lets a logged-out user through.
                // For example, loginStatus false and visitFlag null give flag 0, so the login
                // screen opens and no request is sent.
                if (!loginStatus && flag != 1) {
                    UserSession.getInstance().navigateToLogin()
                    return
                }
                postBannerClick(action.typeId, action.bannerBean)
            }

            is HomeRecommendAction.HomeShowLoginAction -> {
                reduce {
                    copy(isShowLoginDialog = action.isShowLoginDialog)
                }
            }

            is HomeRecommendAction.GotoSearchPageAction -> {
                trackHomeClick("商品搜索组件")
                TheRouter.build("/home/search").navigation()
            }

            is HomeRecommendAction.BannerScrollAction -> {
                // Only writes when the flag is false, so repeated scroll actions cause one state
                // change; only GetHomeUiDataAction sets it back to false.
                if (!uiState.isBannerCanScroll) {
                    reduce { copy(isBannerCanScroll = true) }
                }
            }
            // 跳转财富密码-详情页
            is HomeRecommendAction.GoDetailAction -> {
                // No warehouse entry is passed, so every size of the product goes into the route
                // parameters.
                navigateWealthCode(action.wealthCodeBean)
            }

            // 财富密码商品曝光点
            is HomeRecommendAction.UploadZxExposurePointAction -> {
                trackWealthCodeExposure(action.wealthCodeBean)
            }
        }
    }

    private fun postBannerClick(
        typeId: Int,
        bean: FitmentCellBean
    ) {
        // Only pageType 1, 2 or 3 continue; a null pageType becomes 0 and the click ends with no
        // request and no navigation.
        if (!isBannerType(bean.pageType ?: 0)) {
            return
        }

        // Each nullable bean field is replaced with 0, 0L or "" so the map holds only non-null
        // values for signing and JSON conversion.
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["btnId"] = bean.btnId ?: 0L
        map["typeId"] = typeId
        map["pageAdvertisId"] = bean.pageAdvertisId ?: 0L
        map["pageType"] = bean.pageType ?: 0
        map["firstPage"] = bean.firstPage ?: 0
        map["hd_id"] = bean.hd_id ?: 0L
        map["hd_type"] = bean.hd_type ?: 0
        map["batch_id"] = bean.batch_id ?: 0L
        map["hotRankId"] = bean.hotRankId ?: 0L
        map["module"] = bean.module ?: 0
        map["rankName"] = bean.rankName ?: ""
        map["flagId"] = bean.flagId ?: 0L
        map["topic_id"] = bean.topic_id ?: 0L
        map["topicType"] = bean.topicType ?: 0
        map["postId"] = bean.postId ?: 0L
        map["timestamp"] = System.currentTimeMillis()
        // The signature covers every field including the timestamp; "sign" is added only
        // afterwards, so it is not part of the signed content.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        val jsonObject = JSONObject(map)
        val body: RequestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // Loading is shown before the coroutine starts, and both the error and the success
        // callbacks hide it.
        showLoading()
        viewModelScope.launch {
            repository.fetchRecommend(
                body,
                error = { msg ->
                    hideLoading()
                    sendEvent(HomeRecommendEvent.ErrorEvent(msg))
                }, success = {
                    hideLoading()

                    val str =
                        PushRouter.buildPageParams(null, bean.title, uiState.tabName)
                    FitmentRouter.navigate(bean, HashMap<String, Any?>().apply {
                        // The response goes to the router as "data", together with page params
                        // built from the bean title and the current tab name.
                        put("data", it)
                        put("fitmentPrams", str)
                        put("channelName", uiState.tabName ?: "")
                    })
                })
        }
    }

    /**
     * 主动获取首页装修数据
     */
    fun loadRecommend() {
        // Same signing scheme as postBannerClick: fields first, then the timestamp, then the sign
        // over all of them.
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["homeDecorationId"] = uiState.homeDecorationId ?: 0L
        map["channelFlag"] = 2
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        val jsonObject = JSONObject(map)
        val body: RequestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.fetchFitmentList(body, error = { msg ->
                hideLoading()
                sendEvent(HomeRecommendEvent.ErrorEvent(msg))
            }, success = { fitmentList, ifLike, state ->
                hideLoading()
                //显示预售提示
                val time =
                    KvStore.getInstance().store.getLong("appTipPresaleInterval", 0) + 24 * 60 * 60 * 1000
                if (System.currentTimeMillis() > time && ifLike && !presalePromptShown) {
                    // The prompt needs three things: now is later than the stored
                    // appTipPresaleInterval value plus 86,400,000 ms (one day), ifLike is true,
                    // and it has not been shown yet; this class reads that key but never writes
                    // it.
                    presalePromptShown = true
                    sendEvent(HomeRecommendEvent.PreEndOrderEvent)
                }

                tabState.value = state
                reduce {
                    // The list is stored after tabState is updated, and HomePageEvent is sent only
                    // after this reduce.
                    copy(
                        fitmentList = fitmentList
                    )
                }
                sendEvent(HomeRecommendEvent.HomePageEvent)
            })
        }
    }

    // 添加分页flow
    val recommendPagingFlow: Flow<PagingData<RecommendBean>>
        get() = Pager(
            config = PagingConfig(pageSize = 6),
            pagingSourceFactory = {
                RecommendPagingSource("首页-智能推荐", true, uiState.tabName)
            }
        ).flow.map { it as PagingData<RecommendBean> }.cachedIn(viewModelScope)

    /**
     * Like recommendPagingFlow, every read of this getter builds a new Pager and a new cached
     * flow, so a caller has to keep one instance; tabName is read each time the factory makes a
     * paging source, with pages of 10 here and 6 for recommendations.
     */
    val wealthCodePagingFlow: Flow<PagingData<HomeWealthCodeBean>>
        get() = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { WealthCodePagingSource(uiState.tabName) }
        ).flow.cachedIn(viewModelScope)

    /**
     * True only for 1, 2 and 3; any other value, including the 0 used for null, is false.
     */
    fun isBannerType(pageType: Int): Boolean {
        return pageType == 1 || pageType == 2 || pageType == 3
    }

    /**
     * 跳转财富密码-详情
     * @param wealthCodeBean 财富密码商品实体
     * @param listWarehouseVo 财富密码尺码仓库实体，默认空（一个商品会列表下一个尺码)
     * */
    fun navigateWealthCode(
        wealthCodeBean: HomeWealthCodeBean,
        listWarehouseVo: HomeWealthCodeListWarehouseVo? = null
    ) {
        // Any exception from building the JSON or routing is caught and the result is dropped, so
        // a failure just means no navigation and no report.
        runCatching {
            val jsonObject = JSONObject()
            // The look-up source is stored and the entrance logged before navigation, so both
            // happen even if routing later fails.
            KvStore.getInstance().store.putString("umeng/look_up_source", "财富密码-首页推荐")
            PushRouter.logEntranceWithMap(
                "财富密码-首页推荐,${wealthCodeBean.secondSource},${wealthCodeBean.thirdSource}",
                hashMapOf(
                    "channel_name" to (uiState.tabName ?: "")
                )
            )

            jsonObject.put("goods_no", wealthCodeBean.goodsNo)
            jsonObject.put("type", 6)

            val jsonArray = JSONArray()
            if (listWarehouseVo != null) {
                // 指定了尺码
                val jsonObj = JSONObject()
                jsonObj.put("sizeStr", listWarehouseVo.sizeStr)
                jsonObj.put("warehouseId", listWarehouseVo.warehouseId)
                jsonObj.put("warehouseName", listWarehouseVo.warehouseName)
                jsonArray.put(jsonObj)
            } else {
                // 加入该商品所有尺码（一个商品会列表下一个尺码)
                wealthCodeBean.wealthCodeListWarehouseVoList.forEach { bean ->
                    val jsonObj = JSONObject()
                    jsonObj.put("sizeStr", bean.sizeStr)
                    jsonObj.put("warehouseId", bean.warehouseId)
                    jsonObj.put("warehouseName", bean.warehouseName)
                    jsonArray.put(jsonObj)
                }
            }
            // The size list is stored as a string, not as a nested array; for example, one
            // warehouse gives the text "[{...}]" under this key, and the receiver has to parse it.
            jsonObject.put("wealthCodeListWarehouseVoList", jsonArray.toString())

            // btnid is always sent as an empty string on this path.
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", jsonObject.toString())
                .withString("btnid", "")
                .navigation()

        }
    }

    /**
     * typeId 1 also sends a banner event with the title and records "banner" as the home click
     * area; 2 and 3 record the title; any other typeId still sends a home event with an empty
     * click area.
     */
    fun trackBannerArea(typeId: Int, bean: FitmentCellBean) {
        var clickarea = ""
        if (typeId == 1) {
            //埋点
            trackBannerClick(bean.title ?: "")
            clickarea = "banner"
        }
        if (typeId == 2 || typeId == 3) {
            clickarea = bean.title ?: ""
        }
        trackHomeClick(clickarea)
    }

    fun navigateToGoodsDetail(goodsNo: String?, flag: Int) {
        // Errors from JSON building or routing are printed and swallowed, so the caller sees no
        // failure.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", goodsNo)
            // type 9 is added only when flag is 1; otherwise only goods_no is sent, and org.json
            // drops that key when goodsNo is null.
            if (flag == 1) {
                jsonObject.put("type", 9)
            }
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order is log entrance, track, then navigate; the bean's wealthCodeRecommendFlag decides the
     * type added in navigateToGoodsDetail.
     */
    fun onRecommendClick(recommendBean: RecommendBean) {
        val str =
            PushRouter.buildPageParams(null, null, uiState.tabName)
        PushRouter.logEntrance("智能推荐营销,首页-智能推荐" + "," + recommendBean.source, str)

        //处理埋点
        trackIntelligentRecommendClick(recommendBean)
        //处理跳转
        navigateToGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    /**
     * Only types 1 and 2 send anything; type 1 sends the same home_page event as trackHomeClick,
     * and other values do nothing.
     */
    fun trackPopupClick(type: Int, name: String) {
        when (type) {
            1 -> {
                val map = HashMap<String, String>()
                map["clickarea"] = name
                EventTracker.track("home_page", map)
            }

            2 -> {
                //每日提示注册弹窗埋点
                val map = HashMap<String, String>().apply {
                    this["clickarea"] = name
                }
                EventTracker.track("every_prompt_register_popup", map)
            }
        }
    }

    /**
     * 追踪财富密码商品曝光策点
     * @param wealthCodeBean 财富密码商品
     * */
    fun trackWealthCodeExposure(wealthCodeBean: HomeWealthCodeBean) {
        // Most fields come straight from the bean; if_label, label_classify and billboard_name are
        // always sent empty.
        val map = HashMap<String, String>()
        map["item_no"] = wealthCodeBean.goodsNo
        map["brand"] = wealthCodeBean.brand
        map["commodity_broad_heading"] = wealthCodeBean.cateOne
        map["classify"] = wealthCodeBean.cateTwo
        map["secondary_classification"] = wealthCodeBean.cateThree
        map["goods_season"] = wealthCodeBean.season
        map["sex"] = wealthCodeBean.sex
        // "是" is sent when picUrl is non-empty and "否" otherwise.
        map["if_pic"] = if (wealthCodeBean.picUrl.isNotEmpty()) "是" else "否"
        map["trade_name"] = wealthCodeBean.productName
        map["if_label"] = ""
        map["label_classify"] = ""
        map["billboard_name"] = ""
        map["look_up_source"] = "财富密码-首页推荐"
        map["secondary_grade_indent"] = wealthCodeBean.secondSource
        map["there_grade_indent"] = wealthCodeBean.thirdSource
        map["channel_name"] = uiState.tabName ?: ""
        EventTracker.track("zx_exposure_recommend", map)
    }

    /**
     * 埋点
     */
    private fun trackBannerClick(clickarea: String) {
        val map = HashMap<String, String>()
        map["clickarea"] = clickarea
        EventTracker.track("banner", map)
    }

    /**
     * 埋点
     */
    private fun trackHomeClick(clickarea: String) {
        val map = HashMap<String, String>()
        map["clickarea"] = clickarea
        EventTracker.track("home_page", map)
    }

    /**
     * 智能推荐商品埋点
     */
    private fun trackIntelligentRecommendClick(recommendBean: RecommendBean) {
        // A null or empty source skips the event, but onRecommendClick still logs and navigates.
        if (!TextUtils.isEmpty(recommendBean.source)) {
            val map = HashMap<String, String>()
            map["sell_item_no"] = recommendBean.goodsNo
            map["sell_brand"] = recommendBean.brandName
            map["sell_goods_season"] = recommendBean.season
            map["sell_classify"] = recommendBean.subCate
            map["sell_goods_ilk"] = recommendBean.source
            map["troll_sell_mouth"] = "首页-智能推荐"
            map["clickarea"] = "APP-查看商品详情"
            map["channel_name"] = uiState.tabName ?: ""
            EventTracker.track("intelligent_recommendation_click", map)
        }
    }
}
