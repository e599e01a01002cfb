/*
 * Drives the home screen as an MVI view model. Intents from the UI arrive in handleIntent, which
 * either updates HomeState through updateUiState or starts work such as the signed home-page
 * request or the banner validity check. Network results pass through Kotlin flows whose terminal
 * collect runs them in viewModelScope. One-off outcomes, such as messages, an expired banner or
 * the pre-sale popup, go out as effects through sendEffect. Banner and recommendation clicks
 * record analytics first and then navigate with TheRouter, and instance flags limit the banner
 * prompt and the pre-sale popup to once per view model.
 */
package com.quavovik.home.newindex.old

import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.base.mvi.BaseMviViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.R
import com.quavovik.home.bean.HomeBannerBean
import com.quavovik.home.bean.HomeChannelBean
import com.quavovik.home.bean.HomeCustomBean
import com.quavovik.home.bean.HomeDiscountBean
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.bean.HomePageBean
import com.quavovik.home.bean.HomeResultBean
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.source.RecommendPagingSource
import app.analytics.AnalyticsHelper
import app.api.NetworkServiceHolder
import app.session.UserSession
import app.storage2.KvStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The user id and the login flag are read from KvStore once, when the view model is built, so this
 * instance does not see later changes in storage.
 */
class HomeViewModel : BaseMviViewModel<HomeState, HomeIntent>() {
    //Banner提示是否已发送
    private var bannerFlagSent = false
    /**
     * 当前用户id
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * 登录标识
     */
    val loginStatus = KvStore.getInstance().store.getBoolean("login_status", false)

    /**
     * AppKey智能推荐标识
     */
    val smartRecommendFlag = mutableStateOf(false)

    //预售结束弹窗是否已展示
    var preEndOrderShown = false

    /**
     * 处理用户意图（用户操作）
     * @param intent HomeIntent
     */
    override fun handleIntent(intent: HomeIntent) {
        when (intent) {
            is HomeIntent.GetHomePage -> {
                // A null isCanScroll leaves the current banner scroll setting as it is; the page
                // is reloaded either way.
                val scroll = intent.isCanScroll
                if (scroll != null) updateUiState { copy(isBannerCanScroll = scroll) }
                loadHomePage()
            }

            HomeIntent.UpdateRecommendState -> {
                // The stored flag is copied into the Compose state only when it differs, so an
                // unchanged value causes no state write.
                val updateState = KvStore.getInstance().store.getBoolean("appKeySmartRecommendFlag", false)
                if (updateState != smartRecommendFlag.value) {
                    smartRecommendFlag.value = updateState
                }
            }

            is HomeIntent.UpdateTimeFlag -> {
                updateUiState { copy(timeFlag = intent.isTimeFlag) }
            }

            is HomeIntent.CheckAdStatus -> {
                // Banner clicks go through the server validity check first; the target opens only
                // if the server confirms the banner is still effective.
                checkBannerAdStatus(intent.bannerBean, intent.isOpen)
            }

            is HomeIntent.HomeShowLoginDialog -> {
                UserSession.getInstance().navigateToLogin()
            }
        }
    }

    /**
     * 创建初始首页状态
     */
    override fun createInitialState(): HomeState {
        return HomeState()
    }

    /**
     * 控件点击埋点
     * @param source 类型，为1时btnid带前缀663
     * @param btnid 按钮标识
     */
    fun trackButtonClick(source: Int, btnid: String) {
        try {
            val message = JSONObject()
            message.put("type", "")
            message.put("pageUrl", "/index/HomeFragment")
            message.put("pageName", "home_page")
            // With source 1 the button id gets the prefix, so btnid "12" becomes "663,12"; any
            // other source keeps the id as given.
            if (source == 1) {
                message.put("btnid", "663,$btnid")
            } else {
                message.put("btnid", btnid)
            }
            val send = JSONObject()
            send.put("createtime", System.currentTimeMillis())
            send.put("operationtype", 0)
            send.put("data", message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 首页/注册弹窗点击埋点
     * @param type 1=首页 2=注册弹窗
     * @param name 点击区域
     */
    fun trackPopupClick(type: Int, name: String) {
        // Only types 1 and 2 record an event; any other type does nothing.
        if (type == 1) {
            val properties = HashMap<String, String>()
            properties["clickarea"] = name
            AnalyticsHelper.track("home_page", properties)
        } else if (type == 2) {
            val properties = HashMap<String, String>()
            properties["clickarea"] = name
            AnalyticsHelper.track("every_prompt_register_popup", properties)
        }
    }

    private fun trackBannerClick(adTitle: String) {
        val properties = HashMap<String, String>()
        properties["clickarea"] = adTitle
        AnalyticsHelper.track("banner", properties)
    }

    /**
     * 处理首页推荐商品区域查看点击埋点
     */
    private fun trackRecommendClick(bean: RecommendBean) {
        // Items without a source record no recommendation event, though the click still navigates.
        if (!TextUtils.isEmpty(bean.source)) {
            val properties = HashMap<String, Any>()
            properties["sell_item_no"] = bean.goodsNo
            properties["sell_brand"] = bean.brandName
            properties["sell_goods_season"] = bean.season
            properties["sell_classify"] = bean.subCate
            properties["sell_goods_ilk"] = bean.source
            properties["troll_sell_mouth"] = "首页-智能推荐"
            properties["clickarea"] = "APP-查看商品详情"
            AnalyticsHelper.track("intelligent_recommendation_click", properties)
        }
    }

    /**
     * 检查Banner广告状态
     * @param bean Banner广告
     * @param openAppKeyFlag 是否是开屏的Banner
     */
    fun checkBannerAdStatus(bean: HomeBannerBean, openAppKeyFlag: Boolean) {
        //构建参数
        val streamRequestData: MutableMap<String, Any> = java.util.HashMap()
        // The request carries the banner id, the user id (empty when absent) and a millisecond
        // timestamp.
        streamRequestData["id"] = bean.id
        streamRequestData["userId"] = userId ?: ""
        streamRequestData["timestamp"] = System.currentTimeMillis()
        // The signature is computed over the three fields before "sign" is added, so the sign
        // field is not part of what is signed, and any field added after this line would be left
        // unsigned.
        val sign = SignUtils.getInstance().generateObjectSign(streamRequestData)
        streamRequestData["sign"] = sign
        val jsonObject = org.json.JSONObject(streamRequestData)
        val requestBody: RequestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // onStart shows the loader before the request, and onCompletion hides it whether the flow
        // ends normally or with an error. catch turns a thrown error into a message effect, and
        // the bare collect() is what actually starts the request.
        viewModelScope.launch {
            flow { emit(NetworkServiceHolder.getService().checkAdStatus(requestBody)) }
                .onStart {
                    showLoading()
                }
                .onCompletion {
                    hideLoading()
                }
                .map { result ->
                    if (!isSuccessResult(result)) {
                        result.msg?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                    } else {
                        // Only a successful response whose data has effectiveness set to true
                        // opens the banner target; null data or false sends BannerOverdueEffect
                        // instead.
                        if (result.data != null && result.data!!.effectiveness) {
                            //如果Banner有效，则处理点击事件
                            handleBannerClick(bean, openAppKeyFlag)
                        } else {
                            sendEffect(NewIndexEffect.BannerOverdueEffect)
                        }
                    }
                }
                .catch { e ->
                    e.message?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                }
                .collect()
        }
    }

    /**
     * 映射广告的TopicType字段到App专题页面参数
     * @param TopicType 广告的专题类型
     */
    fun mapTopicType(TopicType: Int): Int {
        // Ad topic types 1 and 2 map to 3, type 4 maps to 2, and every other value, including 3,
        // maps to 1.
        var type = 1
        if (TopicType == 1 || TopicType == 2) {
            type = 3
        } else if (TopicType == 4) {
            type = 2
        }
        return type
    }

    /**
     * 智能推荐分页数据
     */
    /** The one recommend flow the home page collects (platform list). */
    val platformCustoms: Flow<PagingData<RecommendBean>> by lazy { recommendPagingFlow() }

    /**
     * Each call builds a new Pager that loads pages of 6 from RecommendPagingSource. cachedIn
     * keeps loaded pages in viewModelScope, so collecting again does not restart paging. The lazy
     * platformCustoms holds one such flow, so the screen shares a single cache.
     */
    fun recommendPagingFlow(): Flow<PagingData<RecommendBean>> {
        return Pager(PagingConfig(pageSize = 6)) {
            RecommendPagingSource("首页-智能推荐", true)
        }.flow
            .map { it as PagingData<RecommendBean> }
            .cachedIn(viewModelScope)
    }

    /**
     * 打开专题页面，类型为4时打开特惠专题
     * @param type 专题类型
     * @param flagId 标识id
     * @param topicId 专题id
     */
    fun openSpecialPage(type: Int, flagId: String?, topicId: String?) {
        // Type 4 goes to the discount page, which takes no type argument; every other type is
        // passed through to the general special page.
        if (type == 4) {
            TheRouter.build("/Special/Discount")
                .withString("flagId", flagId)
                .withString("topicId", topicId)
                .navigation()
        } else {
            TheRouter.build("/Special/Index")
                .withInt("type", type)
                .withString("flagId", flagId)
                .withString("topicId", topicId)
                .navigation()
        }
    }

    /**
     * Banner点击事件，根据LinkType判断
     * @param bean Banner
     * @param openAppKeyFlag 是否是开屏的Banner
     */
    fun handleBannerClick(bean: HomeBannerBean, openAppKeyFlag: Boolean) {
        // Tracking runs first, in this order, before the when on linkType picks a destination, so
        // every click is recorded even when no branch matches. A missing or empty ad title is
        // tracked as an empty string.
        trackButtonClick(1, bean.btnid.toString())
        trackPopupClick(1, "banner")
        if (!TextUtils.isEmpty(bean.adTitle)) {
            trackBannerClick(bean.adTitle!!)
        } else {
            trackBannerClick("")
        }
        // Link types 1 and 3 navigate without saving an app-key entrance. Types 2 and 4 to 8 save
        // one whose text names either the opening-screen banner or the home banner, chosen by
        // openAppKeyFlag. Any other linkType is tracked but opens nothing.
        when (bean.linkType) {
            1 -> {
                TheRouter.build("/web/ProtocolWeb")
                    .withString("url", bean.adHref)
                    .withString("title", "示例团购")
                    .navigation()
            }

            2 -> {
                // For an opening-screen banner the page type comes from mapTopicType, so topicType
                // 4 gives type 2; a home banner always opens type 1.
                if (openAppKeyFlag) {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP开屏的banner," + bean.adTitle)
                    TheRouter.build("/Special/Index")
                        .withInt("type", mapTopicType(bean.topicType))
                        .withString("flagId", bean.flagId.toString())
                        .withString("topicId", bean.topicId.toString())
                        .navigation()
                } else {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP首页banner," + bean.adTitle)
                    TheRouter.build("/Special/Index")
                        .withInt("type", 1)
                        .withString("flagId", bean.flagId.toString())
                        .withString("topicId", bean.topicId.toString())
                        .navigation()
                }
            }

            3 -> {
                TheRouter.build("/forum/Detail")
                    .withLong("forum/post_id", bean.forumPostId)
                    .navigation()
            }

            4 -> {
                if (openAppKeyFlag) {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP首页banner," + bean.adTitle)
                }
                TheRouter.build("/video/Video")
                    .withLong("id", bean.videoId)
                    .navigation()
            }

            5 -> {
                if (openAppKeyFlag) {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP首页banner," + bean.adTitle)
                }
                TheRouter.build("/alliance/FilterList")
                    .withLong("hd_id", bean.hdId)
                    .withInt("hd_type", bean.hdType)
                    .navigation()
            }

            6 -> {
                if (openAppKeyFlag) {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP首页banner," + bean.adTitle)
                }
                TheRouter.build("/presale/FilterList")
                    .withLong("batch_id", bean.preBatchId)
                    .navigation()
            }

            7 -> {
                if (openAppKeyFlag) {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP首页banner," + bean.adTitle)
                }
                TheRouter.build("/bulk/Index")
                    .navigation()
            }

            8 -> {
                if (openAppKeyFlag) {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP开屏的banner," + bean.adTitle)
                } else {
                    AnalyticsHelper.saveAppKeyEntrance("banner营销,APP首页banner," + bean.adTitle)
                }
                TheRouter.build("/mine/WealthCode")
                    .navigation()
            }

            else -> {

            }
        }
    }

    /**
     * 加载首页数据
     */
    fun loadHomePage() {
        //构建参数
        val streamRequestData = HashMap<String, String>()
        // runCatching covers only building and signing the request, so a failure there is dropped
        // with no message. Errors from the request itself happen inside the launched coroutine and
        // are handled by the flow's catch.
        runCatching {
            val jsonData = JSONObject()

            val bannerObject = JSONObject()
            // Each section object tells the server how many items of that kind to return, such as
            // 6 banners of ad type 14, or 3 brands with 3 goods each.
            bannerObject.put("adType", 14) //广告type
            bannerObject.put("num", 6) //广告显示条数
            bannerObject.put("isSupportOutHerf", 1) //外链
            jsonData.putOpt("banner", bannerObject)

            val videoObject = JSONObject()
            videoObject.put("size", 1)
            jsonData.putOpt("video", videoObject)

            val brandObject = JSONObject()
            brandObject.put("size", 3) //广告个数显示
            brandObject.put("goodsNum", 3)
            jsonData.putOpt("brand", brandObject)

            val dingObject = JSONObject()
            dingObject.put("goodsNum", 2)
            jsonData.putOpt("preferential", dingObject)

            val yunCangObject = JSONObject()
            yunCangObject.put("goodsNum", 2)
            jsonData.putOpt("yunCang", yunCangObject)

            val adType15Object = JSONObject()
            adType15Object.put("num", 2)
            jsonData.putOpt("adType15", adType15Object)

            val adType16Object = JSONObject()
            adType16Object.put("num", 1)
            adType16Object.put("returnProductType", 1)
            adType16Object.put("returnProductSize", 3)
            jsonData.putOpt("adType16", adType16Object)

            val adType17Object = JSONObject()
            adType17Object.put("num", 4)
            jsonData.putOpt("adType17", adType17Object)

            // 若存在用户id,则传递,未登录不用传
            if (!TextUtils.isEmpty(userId)) {
                // The user id is sent only when it is stored and non-empty, so a visitor's request
                // has no userId key.
                streamRequestData["userId"] = userId
            }
            streamRequestData["data"] = jsonData.toString()
            streamRequestData["timestamp"] = System.currentTimeMillis().toString()
            // The sign covers userId (when present), data and timestamp. It must be computed after
            // those are set and before "sign" itself is added.
            val sign = SignUtils.getInstance().generateSign(streamRequestData)
            streamRequestData["sign"] = sign
            // Loading is hidden on completion, whether the request succeeds or fails, and every
            // result, good or bad, is handed to handleHomePage inside map.
            viewModelScope.launch {
                flow { emit(NetworkServiceHolder.getService().getHomePage(streamRequestData)) }
                    .onCompletion {
                        hideLoading()
                    }
                    .map { result ->
                        handleHomePage(result)
                    }
                    .catch { e ->
                        e.message?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
                    }
                    .collect()
            }
        }
    }

    /**
     * 处理首页内容
     * @param result 请求响应
     */
    private suspend fun handleHomePage(result: AacResultBean<HomePageBean>) {
        // A failed result shows its message, if any, and returns before any state changes, so the
        // screen keeps its previous content.
        if (!isSuccessResult(result)) {
            result.msg?.let { sendEffect(IUIEffect.ShowMessageEffect(it)) }
            return
        }

        //保存用户信息
        result.data?.userInfo?.let { userInfoBean ->
            UserSession.getInstance().saveVisitorInfo(GsonUtils.toJson(userInfoBean))
        }

        //填充精选特惠数据，保证始终展示两项内容
        val rows1 = result.data?.preferential?.data?.rows?.toMutableList() ?: mutableListOf()
        // The list is padded to two entries with placeholders flagged isEmpty and priced "0.00".
        // One row from the server gives one placeholder and no rows give two. With three or more
        // rows the count is zero or negative, and repeat adds nothing.
        val empty1 = 2 - rows1.size
        repeat(empty1) {
            val bean = HomeDiscountBean()
            bean.isEmpty = true
            bean.proxyPrice = "0.00"
            rows1.add(bean)
        }
        // When the server sent no section data, a new HomeResultBean with the default title is
        // built around the padded rows; otherwise the server's bean is copied with only its rows
        // replaced.
        val preferential = if(result.data?.preferential?.data==null) {
            HomeResultBean(rows = rows1, topicName = "精选特惠")
        }else{
            result.data?.preferential?.data?.copy(rows = rows1)
        }
        //填充云仓现货数据，保证始终展示两项内容
        val rows2 = result.data?.yunCang?.data?.rows?.toMutableList() ?: mutableListOf()
        val empty2 = 2 - rows2.size
        repeat(empty2) {
            val bean = HomeDiscountBean()
            bean.isEmpty = true
            bean.proxyPrice = "0.00"
            rows2.add(bean)
        }
        val yunCang = if(result.data?.yunCang?.data==null) {
            HomeResultBean(rows = rows2, topicName = "云仓现货")
        }else{
            result.data?.yunCang?.data?.copy(rows = rows2)
        }
        //填充热门频道数据，保证始终展示两项内容
        val adType15List = result.data?.adType15?.data?.toMutableList() ?: mutableListOf()
        // Hot channels are padded the same way to at least two entries, but their placeholders
        // carry only the isEmpty flag.
        val adType15Empty = 2 - adType15List.size
        repeat(adType15Empty) {
            val bean = HomeChannelBean()
            bean.isEmpty = true
            adType15List.add(bean)
        }

        //预售结束弹窗：距上次记录的时间超过24小时后才可再次展示
        val appTipPresaleInterval = KvStore.getInstance().store.getLong("appTipPresaleInterval", 0L) + 24 * 3600 * 1000
            if (System.currentTimeMillis() > appTipPresaleInterval) {
                if (result.data?.preEndOrder == true) { //展示新预售弹窗
                    //单次启动中只弹一次预售结束
                    if (!preEndOrderShown) {
                        preEndOrderShown = true
                        sendEffect(NewIndexEffect.PreEndOrderEffect)
                    }
                }
            }
        // Sections without data become empty lists, and video becomes the first item or null. The
        // two padded sections fall back to an empty HomeResultBean only if the copy returned null.
        updateUiState {
            copy(
                adType15 = adType15List, //含有默认数据的热门频道
                adType16 = result.data?.adType16?.data ?: emptyList(),
                banner = result.data?.banner?.data ?: emptyList(),
                brand = result.data?.brand?.data ?: emptyList(),
                adType17 = result.data?.adType17?.data ?: emptyList(),
                preferential = preferential ?: HomeResultBean(),
                video = result.data?.video?.data?.firstOrNull(),
                yunCang = yunCang ?: HomeResultBean(),
            )
        }
        // HomePageEffect is sent only on a successful result, and only after updateUiState has
        // been called with the new content.
        sendEffect(NewIndexEffect.HomePageEffect)
    }

    /**
     * 打开商品详情
     * @param goodsNo 商品编号
     * @param goWealth 为1时附带type=9
     */
    fun openGoodsDetail(goodsNo: String, goWealth: Int = 0) {
        try {
            val json = JSONObject()
            json.put("goods_no", goodsNo)
            // For goods "A1" with goWealth 1, json_params is {"goods_no":"A1","type":9}; any other
            // goWealth value leaves type out. The route itself comes from UserSession.
            if (goWealth == 1) {
                json.put("type", 9)
            }
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", json.toString()).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleRecommendClick(recommendBean: RecommendBean) {
        // The entrance is saved and the click tracked before navigation. The item's
        // wealthCodeRecommendFlag decides whether type 9 is added to the detail parameters.
        AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,首页-智能推荐," + recommendBean.source)
        trackRecommendClick(recommendBean)
        openGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    fun handleHomeMessage(messageBean: HomeMessageBean) {
        val customBean = HomeCustomBean(
            picResource = R.mipmap.bulk_icon,
            title = "大宗选货"
        )
        // The menu is edited on a copy of the current list and written back with the other fields
        // in a single state update at the end.
        val addMenuList = uiState.value.customBeanList.toMutableList()
        if (messageBean.isBulkAuth) {
            //修改自定义菜单展示内容
            if (addMenuList.indexOf(customBean) == -1) {
                // indexOf and remove find the entry by HomeCustomBean equality, so a duplicate is
                // not added. Inserting at index 3 needs the list to hold at least three items,
                // otherwise add throws IndexOutOfBoundsException.
                addMenuList.add(3, customBean)
            }
        } else {
            addMenuList.remove(customBean)
        }
        // bannerFlagSent lets the banner prompt go out once per view model, and a null message is
        // sent as an empty string.
        if (messageBean.isBannerFlag && !bannerFlagSent) {
            bannerFlagSent = true
            viewModelScope.launch {
                sendEffect(NewIndexEffect.BannerFlagEffect(messageBean.bannerMsg ?: ""))
            }
        }
        val live = messageBean.isLiveAuth
        val timeFlag = messageBean.isTimeFlag
        // timeMill is multiplied by 1000, so 90 becomes 90,000, and null becomes 0. timeEnd is
        // passed on unchanged, with null also becoming 0.
        val mill = if (messageBean.timeMill == null) 0L else messageBean.timeMill!! * 1000
        val timeEnd = if (messageBean.timeEnd == null) 0L else messageBean.timeEnd
        updateUiState { copy(hasLive = live, timeMill = mill, timeEnd = timeEnd!!, timeFlag = timeFlag, customBeanList = addMenuList) }
    }
}
