/*
 * Holds the search, sort, price, discount and filter-option state for one warehouse's goods list
 * and turns it into the JSON body that drives paging. getPagingData builds that body and asks
 * SubscribeAllRepository, set in onPrepare, for a paging flow cached in viewModelScope. That
 * flow's callbacks append the returned filter options to the six option lists, post the options
 * bean on liveData and store a count in resultCount. The option lists' isSelect flags feed the
 * next buildRequestBody call. Changes to the setters take effect only when getPagingData is called
 * again. openGoodsDetail logs the subscription source and navigates to the goods route.
 */
package com.quavovik.home.subscribe.all

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.home.bean.SearchListItemBean
import com.quavovik.home.bean.SubscribeGoodsBean
import com.quavovik.home.bean.SubscribeListPramsBean
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.analytics.AnalyticsHelper
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

open class SubscribeListViewModel : BaseMvvmViewModel() {
    // ========== 数据列表 ==========
    val brandList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    /**
     * Like brandList, each of these option lists is filled by the pramsAction callback in
     * getPagingData, and its selected items are sent by buildRequestBody.
     */
    val categoryList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val genderList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val seasonList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val colorList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val sizeList: ArrayList<SearchListItemBean> by lazy { ArrayList() }

    // ========== 状态字段 ==========
    var warehouseId: Long = 0L
    var tabIndex: Int = 0
    var priceIndex: Int = 0
    var discountIndex: Int = 0
    /**
     * Goods are sorted by sale_num in descending order until setSortParams changes these values.
     */
    private var sortName: String = "sale_num"
    private var sortOrder: String = "desc"
    var keyword: String = ""
    var pageIndex: Int = 1
    private var filterChanged: Boolean = false
    /**
     * Set from the onPageCall callback in getPagingData.
     */
    var resultCount: Int = 0
    var needRefresh: Boolean = false
    var hasLoaded: Boolean = false
    var warehouseName: String? = ""
    /**
     * Read once from AnalyticsHelper when the view model is created, and used by
     * trackSubscribeSource to build the source id.
     */
    var channelName: String? = AnalyticsHelper.consumeAppKeyEntrance()
        private set
    /**
     * Empty strings are sent unchanged in the request body until setPriceAndDiscountRange fills
     * them.
     */
    private var priceMin: String = ""
    private var priceMax: String = ""
    private var discountMin: String = ""
    private var discountMax: String = ""

    var sourceTag: String? = ""

    // ========== LiveData ==========
    val liveData by lazy { SingleLiveData<SubscribeListPramsBean>() }

    override fun onPrepare() {
        // getPagingData casts dataOwner to SubscribeAllRepository, so any other non-null type set
        // here makes that cast throw.
        dataOwner = SubscribeAllRepository()
    }

    /**
     * Empties the six option lists so that no options or selections outlive the view model.
     */
    override fun onDestroyed() {
        brandList.clear()
        categoryList.clear()
        genderList.clear()
        seasonList.clear()
        colorList.clear()
        sizeList.clear()
    }

    // ========== 构建请求参数 JSONObject ==========
    fun buildRequestBody(): JSONObject {
        // A new body is built on every call, so it reflects the current fields and option
        // selections.
        val body = JSONObject()
        try {
            body.put("sortName", sortName)
            body.put("sort", sortOrder)
            body.put("priceMin", priceMin)
            body.put("priceMax", priceMax)
            body.put("discountMin", discountMin)
            body.put("discountMax", discountMax)
            body.put("platFormType", "APP-ANDROID")
            body.put("keyword", keyword)
            body.put("warehouseId", warehouseId)

            // Each option list with items adds one entry holding its key name and the names of its
            // selected items. An empty list adds nothing. A list with items but no selection adds
            // an empty keys array. For example, a brand list of three items with one selected adds
            // that one name.
            val cateArray = JSONArray()

            if (brandList.size > 0) {
                val cateItem = JSONObject()
                cateItem.put("keyName", "品牌")
                val keys = JSONArray()
                for (index in brandList.indices) {
                    if (brandList[index].isSelect) keys.put(brandList[index].name)
                }
                cateItem.put("keys", keys)
                cateArray.put(cateItem)
            }

            if (categoryList.size > 0) {
                val cateItem = JSONObject()
                cateItem.put("keyName", "分类")
                val keys = JSONArray()
                for (index in categoryList.indices) {
                    if (categoryList[index].isSelect) keys.put(categoryList[index].name)
                }
                cateItem.put("keys", keys)
                cateArray.put(cateItem)
            }

            if (genderList.size > 0) {
                val cateItem = JSONObject()
                cateItem.put("keyName", "性别")
                val keys = JSONArray()
                for (index in genderList.indices) {
                    if (genderList[index].isSelect) keys.put(genderList[index].name)
                }
                cateItem.put("keys", keys)
                cateArray.put(cateItem)
            }

            if (seasonList.size > 0) {
                val cateItem = JSONObject()
                cateItem.put("keyName", "季节")
                val keys = JSONArray()
                for (index in seasonList.indices) {
                    if (seasonList[index].isSelect) keys.put(seasonList[index].name)
                }
                cateItem.put("keys", keys)
                cateArray.put(cateItem)
            }

            if (colorList.size > 0) {
                val cateItem = JSONObject()
                cateItem.put("keyName", "颜色")
                val keys = JSONArray()
                for (index in colorList.indices) {
                    if (colorList[index].isSelect) keys.put(colorList[index].name)
                }
                cateItem.put("keys", keys)
                cateArray.put(cateItem)
            }

            if (sizeList.size > 0) {
                val cateItem = JSONObject()
                cateItem.put("keyName", "尺码")
                val keys = JSONArray()
                for (index in sizeList.indices) {
                    if (sizeList[index].isSelect) keys.put(sizeList[index].name)
                }
                cateItem.put("keys", keys)
                cateArray.put(cateItem)
            }

            body.put("productCateDtoList", cateArray)
        } catch (exception: Exception) {
            // The exception is only printed, so the caller gets the body as far as it was filled.
            exception.printStackTrace()
        }
        return body
    }

    // ========== 获取分页数据（使用 viewModelScope 管理生命周期） ==========
    fun getPagingData(): Flow<PagingData<SubscribeGoodsBean>>? {
        // This returns null when dataOwner is null.
        return (dataOwner as SubscribeAllRepository?)?.let {
            // The option lists are appended to, not replaced, each time the callback runs.
            // cachedIn keeps the loaded pages for as long as viewModelScope lives.
            it.createPagingFlow(
                dataObject = buildRequestBody(),
                pramsAction = { bean ->
                    bean?.sexList?.let { genderList.addAll(it) }
                    bean?.bnameList?.let { brandList.addAll(it) }
                    bean?.cnameList?.let { categoryList.addAll(it) }
                    bean?.colorList?.let { colorList.addAll(it) }
                    bean?.seasonList?.let { seasonList.addAll(it) }
                    bean?.sizeList?.let { sizeList.addAll(it) }
                    liveData.postValue(bean)
                },
                onPageCall = { count ->
                    resultCount = count
                }
            )?.cachedIn(viewModelScope)
        }
    }

    // ========== 商品详情跳转 ==========
    open fun openGoodsDetail(goods_no: String) {
        try {
            // The source is logged before navigation, so it is recorded even if building the route
            // fails later.
            trackSubscribeSource()
            val storage = KvStore.getInstance().store
            storage.putString("umeng/look_up_source", "订阅-仓位全部")
            val json = JSONObject()
            json.put("goods_no", goods_no)
            json.put("type", 5)
            json.put("searchWarehouseName", warehouseName ?: "")
            // The goods route comes from UserSession, and all parameters travel as one JSON string
            // under json_params.
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", json.toString())
                .navigation()
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    // ========== 辅助方法 ==========
    fun trackClick(name: String) {
        val map = HashMap<String, String>()
        map["clickarea"] = name
        // The clicked area is sent under the clickarea key of the source_of_goods_home event.
        AnalyticsHelper.track("source_of_goods_home", map)
    }

    fun setPriceAndDiscountRange(minPrice: String, maxPrice: String, minDiscount: String, maxDiscount: String) {
        // The values are sent as strings, with no parsing or range checks.
        priceMin = minPrice
        priceMax = maxPrice
        discountMin = minDiscount
        discountMax = maxDiscount
    }

    fun setSortParams(sortName: String, sort: String) {
        this.sortName = sortName
        sortOrder = sort
    }

    fun setIndexes(tab: Int, price: Int, discount: Int) {
        // These indexes are only stored here; the request body never reads them.
        tabIndex = tab
        priceIndex = price
        discountIndex = discount
    }

    fun resetFilters(shortName: String?) {
        // A null shortName clears the keyword. The sort order and the option lists' selections are
        // left unchanged.
        keyword = shortName ?: ""
        priceMin = ""
        priceMax = ""
        discountMin = ""
        discountMax = ""
        filterChanged = false
    }

    private fun trackSubscribeSource() {
        // A non-empty channelName is used as is if it contains the push-marketing label; otherwise
        // ",全部" is appended to it, so "X" becomes "X,全部". An empty or null channelName falls back
        // to the fixed default id.
        val sourceId = if (!TextUtils.isEmpty(channelName)) {
            if (channelName?.contains("消息推送营销") == true) channelName ?: "" else "$channelName,全部"
        } else {
            "订阅,订阅-仓位首页,全部"
        }
        // The source id is logged together with sourceTag.
        PushRouter.logSmsSendId(sourceId, sourceTag)
    }
}
