/*
 * View model for a goods or article detail screen. It loads the detail with signed request
 * parameters, records analytics for it, filters the detail's warehouses into an adapter and
 * toggles a favorite. A second chain fetches seller user info, then a recommended-goods result,
 * then opens a customer service web page. onPrepare installs the HttpApi as dataOwner; when
 * dataOwner is null, each network method skips its call. Results go out through loadingLiveData,
 * errorLiveData and successLiveData, tagged with the same code (1 to 4) that each method passes to
 * checkNetwork, so observers can tell the requests apart.
 */
package com.quavovik.goods.action.detail

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.AnalyticsHelper
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.ActionDetailBean
import com.quavovik.goods.bean.ActionStorageBean
import com.quavovik.goods.bean.FootprintBean
import com.quavovik.goods.bean.GoodsPramsBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

class HomeView : BaseMvvmViewModel() {

    /**
     * Holds the warehouses that matched the last filter; it is created on first access and cleared
     * and refilled by filterWarehouses, and getWarehouseList hands out this same instance rather
     * than a copy.
     */
    private val warehouseListLazy: ArrayList<ActionStorageBean> by lazy {
        ArrayList<ActionStorageBean>()
    }
    /**
     * Chooses the parameter set in loadArticleInfo: 2 sends video_id, 1 sends flagId and
     * orderType, and any other value sends only the footprint, entrance, timestamp and sign keys.
     */
    var articleType: Int = 0
    var actionDetail: ActionDetailBean? = null
    private var videoId: String? = ""
    var lookUpSource: String? = ""
    var secondaryGradeIndent: String? = ""
    var thereGradeIndent: String? = ""
    var fourGradeIndent: String? = ""
    var fiveGradeIndent: String? = ""
    var homeSubpageTitle: String? = ""
    var recommendName: String? = ""
    var channelName: String? = ""
    var pageIndex: Int = 1
    var pageSize: Int = 10
    var articleNo: String? = null
    var entrance: String? = ""
    var referrer: String? = ""
    var shopName: String? = null
    var productId: String? = null
    var flagId: String? = ""
    var fromUser: String = ""
    var token: String = ""
    /**
     * Both values are read once when the view model is created, so later changes in the store are
     * not seen until a new instance is made.
     */
    val userId: String? = KvStore.getInstance().getStore().getString("user_id", "")
    val isLoggedIn = KvStore.getInstance().getStore().getBoolean("login_status", false)
    /**
     * Stays true only until the first loadArticleInfo call, so only that first request carries
     * isDoFootPrint.
     */
    private var shouldRecordFootprint: Boolean = true
    /**
     * Read once at construction; resolveLookUpSource and saveLookUpSource branch on whether this
     * or defaultLookUpSource is empty.
     */
    val entranceSource: String? = AnalyticsHelper.consumeAppKeyEntrance()
    val defaultLookUpSource: String? = UserSession.getInstance().popLookUpSource()

    // Flags
    var isSectionExpanded: Boolean = false
    var isSortByPrice: Boolean = false
    var isSortByTime: Boolean = false
    var isFavorite: Boolean = false
    var isRefreshing: Boolean = false
    var isPageVisible: Boolean = false

    // Tracking params
    private val trackParams = HashMap<String, Any?>()

    companion object {
        // Time at which this class was first loaded
        val LAUNCH_TIME: Long = System.currentTimeMillis()
    }

    fun setVideoId(v: String?) {
        videoId = v
    }

    fun toggleFavorite() {
        if (!checkNetwork(1)) {
            return
        }
        // The loading indicator turned on here is turned off in both the error and the success
        // callback.
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["productId"] = productId ?: ""
        // The entrance key is sent only when AnalyticsHelper.matchesFilter accepts the entrance
        // value.
        if (AnalyticsHelper.matchesFilter(entranceSource)) {
            params["entrance"] = entranceSource ?: ""
        }
        params["timestamp"] = System.currentTimeMillis()
        // The signature is computed before the sign key is added, so it covers userId, productId,
        // the optional entrance and the timestamp but not itself.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (dataOwner as HttpApi?)?.toggleCollect(params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, {
                loadingLiveData.postValue(false)
                // The local flag flips only after the server reports success, and the message is
                // chosen from the new state.
                isFavorite = !isFavorite
                successLiveData.postValue(
                    MvvmDataBean.MvvmSuccessBean(
                        1,
                        if (isFavorite) "收藏成功" else "取消收藏成功"
                    )
                )
            })
        }
    }

    /**
     * Matching is a case-sensitive substring test, so "North" matches "North Hub" but not "north
     * hub", and an empty keyword matches every warehouse.
     */
    fun filterWarehouses(keyword: String, actionDetailAdapter: GoodsStoreAdapter) {
        getWarehouseList().clear()
        val warehouses = actionDetail?.wareHouses
        if (warehouses != null) {
            for (warehouse in warehouses) {
                val name = warehouse.wareHouseName
                if (name.contains(keyword)) {
                    getWarehouseList().add(warehouse)
                }
            }
        }
        // A fresh list is passed to the adapter, so later clearing of the warehouse list does not
        // change what the adapter holds.
        val displayList = ArrayList<ActionStorageBean>()
        // With no match, a single placeholder marked isEmpty is shown, and the adapter keeps
        // whatever keywords it had before.
        if (getWarehouseList().isEmpty()) {
            val emptyItem = ActionStorageBean()
            emptyItem.isEmpty = true
            displayList.add(emptyItem)
        } else {
            displayList.addAll(getWarehouseList())
            actionDetailAdapter.keywords = keyword
        }
        actionDetailAdapter.setList(displayList)
    }

    /**
     * The optional source hierarchy fields are added only when non-empty, while the look-up source
     * and the goods fields are always sent, with null written as "".
     */
    private fun trackDetailView(detail: ActionDetailBean) {
        trackParams.clear()
        trackParams["look_up_source"] = lookUpSource ?: ""
        if (!secondaryGradeIndent.isNullOrEmpty()) {
            trackParams["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        }
        if (!thereGradeIndent.isNullOrEmpty()) {
            trackParams["there_grade_indent"] = thereGradeIndent ?: ""
        }
        if (!fourGradeIndent.isNullOrEmpty()) {
            trackParams["four_grade_indent"] = fourGradeIndent ?: ""
        }
        if (!fiveGradeIndent.isNullOrEmpty()) {
            trackParams["five_grade_indent"] = fiveGradeIndent ?: ""
        }
        if (!homeSubpageTitle.isNullOrEmpty()) {
            trackParams["home_subpage_title"] = homeSubpageTitle ?: ""
        }
        if (!recommendName.isNullOrEmpty()) {
            trackParams["recommend_name"] = recommendName ?: ""
        }
        if (!channelName.isNullOrEmpty()) {
            trackParams["channel_name"] = channelName ?: ""
        }
        trackParams["item_no"] = detail.goods_no ?: ""
        trackParams["brand"] = detail.bname ?: ""
        trackParams["commodity_broad_heading"] = detail.cnameOne ?: ""
        trackParams["classify"] = detail.cnameTwo ?: ""
        trackParams["secondary_classification"] = detail.cnameThree ?: ""
        trackParams["goods_season"] = detail.season ?: ""
        trackParams["sex"] = detail.sex ?: ""
        trackParams["trade_name"] = detail.name ?: ""
        AnalyticsHelper.track("detailed_information", trackParams)
    }

    fun trackClick(type: Int, name: String) {
        // Types other than 1 and 2 record nothing.
        when (type) {
            1 -> {
                val params = HashMap<String, Any?>()
                params["clickarea"] = name
                AnalyticsHelper.track("every_prompt_register_popup", params)
            }
            2 -> {
                val params = HashMap<String, Any?>()
                params["clickarea"] = name
                AnalyticsHelper.track("detailed_information", params)
            }
        }
    }

    override fun onPrepare() {
        // Every network method reads dataOwner, so this must run before them.
        dataOwner = HttpApi()
    }

    /**
     * Returns the text before the first comma: "home,banner" gives "home", ",x" gives "", and null
     * or blank input gives "".
     */
    fun firstEntrance(source: String?): String {
        return if (source != null && source.trim().isNotEmpty()) {
            Regex(",").split(source, 0)[0]
        } else {
            ""
        }
    }

    /**
     * Returns null when no HttpApi is installed. cachedIn keeps the paged data in viewModelScope
     * so collectors share it, and the callback stores the visibility flag that the API reports.
     */
    fun getPageVisibleFlow(): Flow<PagingData<Any>>? {
        val api = dataOwner as HttpApi? ?: return null
        val flow = api.pagingData {
            isPageVisible = it
        }
        return flow?.cachedIn(viewModelScope)
    }

    fun loadArticleInfo() {
        if (!checkNetwork(2)) {
            return
        }
        val params = HashMap<String, Any>()
        when (articleType) {
            2 -> {
                params["userId"] = userId ?: ""
                params["video_id"] = videoId ?: 0
                params["articleno"] = articleNo ?: ""
            }
            1 -> {
                params["userId"] = userId!!
                params["flagId"] = flagId ?: 0
                params["articleno"] = articleNo ?: ""
                // Both sort flags give "3", price alone gives "1", time alone gives "2", and
                // neither gives "0".
                params["orderType"] = when {
                    isSortByTime && isSortByPrice -> "3"
                    isSortByPrice -> "1"
                    isSortByTime -> "2"
                    else -> "0"
                }
            }
        }
        if (shouldRecordFootprint) {
            // The flag is cleared before the request is sent, so a failed first request still does
            // not ask for the footprint again.
            shouldRecordFootprint = false
            params["isDoFootPrint"] = 1
        }
        // An explicit entrance wins; otherwise the look-up source set by resolveLookUpSource is
        // sent.
        if (!TextUtils.isEmpty(entrance)) {
            params["entrance"] = entrance ?: ""
        } else {
            params["entrance"] = lookUpSource ?: ""
        }
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val api = dataOwner as HttpApi?
            if (api != null) {
                val isVideoPage = articleType == 2
                api.loadSearchResult(isVideoPage, params, { error ->
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, error))
                }, { detail ->
                    actionDetail = detail
                    trackDetailView(detail)
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                })
            }
        }
    }

    /**
     * When no detail has loaded yet, the bean keeps its default values; otherwise null text fields
     * become "" and market_price is copied as it is.
     */
    fun buildGoodsParams(): GoodsPramsBean {
        val params = GoodsPramsBean()
        actionDetail?.let {
            params.bname = it.bname ?: ""
            params.goods_no = it.goods_no ?: ""
            params.descrp = it.descrp ?: ""
            params.market_price = it.market_price
            params.name = it.name ?: ""
            params.season = it.season ?: ""
            params.onsale_date = it.onsale_date ?: ""
            params.material_desc = it.material_desc ?: ""
            params.sname = it.sname ?: ""
            params.tech_points = it.tech_points ?: ""
            params.prod_desc = it.prod_desc ?: ""
        }
        return params
    }

    fun getWarehouseList(): ArrayList<ActionStorageBean> {
        return warehouseListLazy
    }

    fun getVideoIdValue(): String? {
        return videoId
    }

    /**
     * Stores a fixed look-up title and an entrance string made of fixed labels, followed by the
     * footprint's first entrance segment when there is one, then opens the goods route with
     * goods_no and that segment as JSON.
     */
    fun openFootprintDetail(bean: FootprintBean) {
        try {
            val lookUpSourceTitle = "足迹-普通商品详情"
            KvStore.getInstance().getStore().putString("umeng/look_up_source", lookUpSourceTitle)
            val firstEntrance = firstEntrance(bean.entrance)
            if (firstEntrance.isEmpty()) {
                AnalyticsHelper.saveAppKeyEntrance("足迹,$lookUpSourceTitle")
            } else {
                AnalyticsHelper.saveAppKeyEntrance("足迹,$lookUpSourceTitle,$firstEntrance")
            }
            val jsonParams = JSONObject()
            jsonParams.put("goods_no", bean.productNo ?: "")
            jsonParams.put("goodsFirstEntrance", firstEntrance)
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", jsonParams.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The fields set here feed trackDetailView and the entrance fallback in loadArticleInfo, so
     * their values depend on this running first.
     */
    fun resolveLookUpSource() {
        if (!entranceSource.isNullOrEmpty()) {
            // For entrances accepted by matchesSecondFilter, the popped default wins when it is
            // non-empty, else the first comma segment is used, e.g. "a,b" gives "a".
            if (AnalyticsHelper.matchesSecondFilter(entranceSource)) {
                if (!TextUtils.isEmpty(defaultLookUpSource)) {
                    lookUpSource = defaultLookUpSource
                } else {
                    lookUpSource = entranceSource.split(",")[0]
                }
            } else {
                // Any other entrance is parsed into the look-up source and all the grade and title
                // fields at once, replacing their earlier values, including with null.
                val parsed = PushRouter.parseEntrance(entranceSource)
                lookUpSource = parsed.look_up_source
                secondaryGradeIndent = parsed.secondary_grade_indent
                thereGradeIndent = parsed.there_grade_indent
                fourGradeIndent = parsed.four_grade_indent
                fiveGradeIndent = parsed.five_grade_indent
                homeSubpageTitle = parsed.home_subpage_title
                recommendName = parsed.recommend_name
                channelName = parsed.channel_name
            }
        } else {
            lookUpSource = defaultLookUpSource
        }
    }

    /**
     * Prefers the entrance source over the default; when both are empty, nothing is written and
     * the stored value stays as it was.
     */
    fun saveLookUpSource() {
        if (!entranceSource.isNullOrEmpty()) {
            KvStore.getInstance().getStore().putString("umeng/look_up_source", entranceSource)
        } else if (!defaultLookUpSource.isNullOrEmpty()) {
            KvStore.getInstance().getStore().putString("umeng/look_up_source", defaultLookUpSource)
        }
    }

    /**
     * Relies on fromUser and token set by fetchSellerUserInfo, which are empty strings if this
     * runs on its own. It hides the loading that fetchSellerUserInfo showed, so the indicator
     * spans both requests.
     */
    fun loadRecommendGoods() {
        if (!checkNetwork(4)) {
            return
        }
        val params = HashMap<String, Any>()
        params["except"] = ""
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (dataOwner as HttpApi?)?.loadProduct(params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, it))
            }, { preSale ->
                loadingLiveData.postValue(false)
                // Values are URL-encoded, e.g. key + "?fromUser=a&toUser=b&token=t&showname=s".
                val customerServiceUrl = UserSession.getInstance().getLoginKey() +
                        "?fromUser=" + encodeQueryValue(fromUser) +
                        "&toUser=" + encodeQueryValue(preSale.loginname) +
                        "&token=" + encodeQueryValue(token) +
                        "&showname=" + encodeQueryValue(preSale.showname)
                // Opens the customer service page in a web container with a navigation bar and a
                // fixed title, passing the built URL.
                TheRouter.build("/shop/KeFuH5")
                    .withInt("addNavBar", 1)
                    .withString("navTitle", "智能客服")
                    .withString("url", customerServiceUrl)
                    .navigation()
            })
        }
    }

    /**
     * URLEncoder writes a space as "+" and "&" as "%26", so "a b&c" becomes "a+b%26c" and cannot
     * break the query string.
     */
    private fun encodeQueryValue(value: String?): String {
        return URLEncoder.encode(value.toString(), "UTF-8")
    }

    /**
     * The first step of the customer service chain: on success it stores the login name and token
     * and then starts loadRecommendGoods.
     */
    fun fetchSellerUserInfo() {
        if (!checkNetwork(3)) {
            return
        }
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userid"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (dataOwner as HttpApi?)?.loadProductByCode(params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it))
            }, { takeUserInfo ->
                fromUser = takeUserInfo.loginname
                token = takeUserInfo.token
                loadRecommendGoods()
            })
        }
    }

    override fun onDestroyed() {
        // Clears the tracking map before the base class runs its own teardown.
        trackParams.clear()
        super.onDestroyed()
    }


}
