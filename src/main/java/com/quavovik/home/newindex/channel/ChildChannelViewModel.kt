/*
 * Drives a child channel page: it loads the page layout and header through the repository, handles
 * banner and search clicks, and serves a paged recommendation list. Each request is a JSON body
 * built from a parameter map, with a signature from SignUtils added last. Results reach the UI as
 * state copies plus ChildChannelPageEvent or ErrorEvent. Channel name, sub-page id and the current
 * title are shared by the requests, the analytics events and the PushRouter page parameters, so
 * they should be set before actions are dispatched.
 */
package com.quavovik.home.newindex.channel

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.compose.ComposeViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.source.RecommendPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.common.util.FitmentRouter
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

/**
 * 子分区 ViewModel
 */
class ChildChannelViewModel(
    val repository: ChannelRepository
) : ComposeViewModel<ChildChannelState, ChannelAction, ChannelEvent>() {

    /**
     * Sent as "sonPageId" by loadSonPageData, so it has to be assigned before GetHomeUiDataAction
     * is handled; otherwise 0 is sent.
     */
    var sonPageId = 0L
    /**
     * Read once when the ViewModel is built, unlike isLoggedIn, so a user id stored later is not
     * seen; null is sent as "".
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")
    var channelName: String? = ""
    /**
     * Read from the store on each access, so a login that happens later reaches the banner gate
     * below.
     */
    val isLoggedIn: Boolean
        get() = KvStore.getInstance().store.getBoolean("login_status", false)
    /**
     * Set only by the list success callback: true when the server's next flag is exactly 1, and
     * false for 0, 2 or any other value.
     */
    var hasNext = false

    override fun createInitialState(): ChildChannelState {
        return ChildChannelState()
    }

    override fun handleAction(action: ChannelAction) {
        when (action) {
            is ChannelAction.GetHomeUiDataAction -> {
                // Comparing with true means that both null and false skip the spinner, while every
                // callback of loadSonPageData still hides it.
                if (action.isShowLoading == true) {
                    showLoading()
                }
                loadSonPageData()
            }
            is ChannelAction.CheckAdStatusAction -> {
                val typeId = action.typeId
                val bannerBean = action.bannerBean

                // 埋点
                when (typeId) {
                    // Only type 1 fires the separate banner event, while every type fires the
                    // channel event: type 1 sends "banner", types 2 and 3 send the banner title,
                    // and any other type sends "".
                    1 -> trackBannerClick(bannerBean.title ?: "")
                }
                trackChannelClick(
                    when (typeId) {
                        1 -> "banner"
                        2, 3 -> bannerBean.title ?: ""
                        else -> ""
                    }
                )

                // The request goes out when the user is logged in or the banner allows visitors
                // (visitFlag 1); otherwise only the login screen opens and nothing is sent.
                if (isLoggedIn || bannerBean.visitFlag == 1) {
                    sendBannerRequest(typeId, bannerBean)
                } else {
                    UserSession.getInstance().navigateToLogin()
                }
            }
            is ChannelAction.GotoSearchPageAction -> {
                trackChannelClick("商品搜索组件")
                TheRouter.build("/home/search").navigation()
            }
        }
    }

    fun loadSonPageData() {
        val params: MutableMap<String, Any?> = HashMap()
        params["userId"] = userId ?: ""
        params["sonPageId"] = sonPageId
        params["channelFlag"] = 2
        params["timestamp"] = System.currentTimeMillis()
        // The signature is computed over userId, sonPageId, channelFlag and timestamp before
        // "sign" is put in the map, so the sign itself is not part of the signed data.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val json = JSONObject(params).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.requestChannelList(
                requestBody,
                error = {
                    hideLoading()
                    sendEvent(ChannelEvent.ErrorEvent(it))
                },
                success = { list, isDb, next, bgBean ->
                    hideLoading()
                    hasNext = next == 1
                    updateState {
                        // A successful list load replaces both the header and fitmentList. A
                        // missing background gives an empty title, an empty backUrl and a length
                        // of "0".
                        copy(
                            title = bgBean?.name ?: "",
                            backUrl = bgBean?.backUrl ?: "",
                            length = bgBean?.length ?: "0",
                            fitmentList = list
                        )
                    }
                    sendEvent(ChannelEvent.ChildChannelPageEvent)
                },
                bgData = { bg ->
                    hideLoading()
                    bg?.let {
                        // Background-only data changes only the header fields and keeps the
                        // current fitmentList. A null background just hides loading and sends no
                        // event.
                        updateState {
                            copy(
                                title = it.name ?: "",
                                backUrl = it.backUrl ?: "",
                                length = it.length ?: "0"
                            )
                        }
                        sendEvent(ChannelEvent.ChildChannelPageEvent)
                    }
                }
            )
        }
    }

    /**
     * Every nullable banner field falls back to 0, 0L or "", so the map can stay non-null.
     * Timestamp is added before signing and sign is added after it, in the same order as
     * loadSonPageData.
     */
    fun sendBannerRequest(typeId: Int, bannerBean: FitmentCellBean) {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = userId ?: ""
        params["btnId"] = bannerBean.btnId ?: 0L
        params["typeId"] = typeId
        params["pageAdvertisId"] = bannerBean.pageAdvertisId ?: 0L
        params["pageType"] = bannerBean.pageType ?: 0
        params["firstPage"] = bannerBean.firstPage ?: 0
        params["hd_id"] = bannerBean.hd_id ?: 0L
        params["hd_type"] = bannerBean.hd_type ?: 0
        params["batch_id"] = bannerBean.batch_id ?: 0L
        params["hotRankId"] = bannerBean.hotRankId ?: 0L
        params["module"] = bannerBean.module ?: 0
        params["rankName"] = bannerBean.rankName ?: ""
        params["flagId"] = bannerBean.flagId ?: 0L
        params["topic_id"] = bannerBean.topic_id ?: 0L
        params["topicType"] = bannerBean.topicType ?: 0
        params["postId"] = bannerBean.postId ?: 0L
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        val json = JSONObject(params).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Unlike the list load, loading is always shown here, and both callbacks hide it.
        showLoading()
        viewModelScope.launch {
            // On success, the raw response goes to FitmentRouter under "data", together with page
            // parameters built from the current title, the banner title and channelName.
            repository.requestChannelInfo(
                requestBody,
                error = {
                    hideLoading()
                    sendEvent(ChannelEvent.ErrorEvent(it))
                },
                success = { responseStr ->
                    hideLoading()
                    val fitmentGID = PushRouter.buildPageParams(uiState.title, bannerBean.title, channelName)
                    val bundle = hashMapOf<String, Any?>(
                        "data" to responseStr,
                        "fitmentPrams" to fitmentGID
                    )
                    FitmentRouter.navigate(bannerBean, bundle)
                }
            )
        }
    }

    /**
     * 给 Paging3 提供数据流
     */
    fun createPagingFlow(): Flow<PagingData<RecommendBean>> {
        // Each new paging source reads uiState.title and channelName when it is created, so a
        // refresh picks up a changed title. cachedIn shares loaded pages among collectors for as
        // long as viewModelScope lives.
        return Pager(
            config = PagingConfig(pageSize = 6),
            pagingSourceFactory = { RecommendPagingSource("${uiState.title}-智能推荐", true, channelName) }
        ).flow.map { it as PagingData<RecommendBean> }.cachedIn(viewModelScope)
    }

    /**
     * Order: log the entrance with the title and source, send the analytics event, then open the
     * goods detail.
     */
    fun onRecommendClick(recommendBean: RecommendBean) {
        val fitmentGID = PushRouter.buildPageParams(uiState.title, null, channelName)
        PushRouter.logEntrance("智能推荐营销," + uiState.title + "-智能推荐," + recommendBean.source, fitmentGID)
        trackIntelligentClick(recommendBean)
        openGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    fun openGoodsDetail(goodsNo: String?, wealthCodeRecommendFlag: Int) {
        try {
            val obj = JSONObject()
            obj.put("goods_no", goodsNo)
            // Type 9 is added only when the flag is exactly 1; any other value opens the default
            // detail. An exception in building the JSON or in navigating is printed, and no page
            // opens.
            if (wealthCodeRecommendFlag == 1) {
                obj.put("type", 9)
            }
            TheRouter.build(UserSession.getInstance().goodsRoute).withString("json_params", obj.toString()).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---------------- 埋点辅助 ----------------
    fun trackChannelClick(type: String) {
        // Sent as "zi_home_page" with the click area, the current page title and the channel name,
        // each falling back to "".
        val analysisMap = HashMap<String, Any>()
        analysisMap["clickarea"] = type
        analysisMap["recommend_name"] = uiState.title ?: ""
        analysisMap["channel_name"] = channelName ?: ""
        AnalyticsHelper.track("zi_home_page", analysisMap)
    }

    private fun trackBannerClick(title: String) {
        val analysisMap = HashMap<String, Any>()
        analysisMap["clickarea"] = title
        AnalyticsHelper.track("banner", analysisMap)
    }

    private fun trackIntelligentClick(bean: RecommendBean) {
        // Recommendations with a null or empty source send no event, but onRecommendClick still
        // logs the entrance and navigates.
        if (!TextUtils.isEmpty(bean.source)) {
            val maps = HashMap<String, Any?>()
            maps["sell_item_no"] = bean.goodsNo
            maps["sell_brand"] = bean.brandName
            maps["sell_goods_season"] = bean.season
            maps["sell_classify"] = bean.subCate
            maps["sell_goods_ilk"] = bean.source
            maps["troll_sell_mouth"] = "${uiState.title}-智能推荐"
            maps["clickarea"] = "APP-查看商品详情"
            maps["channel_name"] = channelName ?: ""
            AnalyticsHelper.track("intelligent_recommendation_click", maps)
        }
    }
}
