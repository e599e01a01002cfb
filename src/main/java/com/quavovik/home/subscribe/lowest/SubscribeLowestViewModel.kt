/*
 * Holds the filter, sort and range state for the warehouse lowest-discount listing, turns it into
 * request JSON and exposes a cached paging flow from SubscribeLowestRepository. The six filter
 * lists start empty. The first successful load fills them from the server's category options and
 * posts the bean to liveData, and later requests send back the names of the entries marked
 * selected. The request JSON is built once per createPagingFlow call, so changes to sort, ranges
 * or selections reach the server only through a new flow. The class also opens the goods detail
 * page with source logging and sends click analytics.
 */
package com.quavovik.home.subscribe.lowest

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
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.home.bean.SearchListItemBean
import com.quavovik.home.bean.SubscribeListPramsBean
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SubscribeLowestViewModel : BaseMvvmViewModel() {
    /**
     * Sent as "warehouseId" in every request; it stays 0 until set.
     */
    var warehouseId: Long = 0
    /**
     * The grid fields are written only through setGridConfig and are not read in this class.
     */
    var gridColumns = 0
    var gridRows = 0
    var gridSpacing = 0
    var searchWarehouseName: String? = ""
    /**
     * Taken from AnalyticsHelper.consumeAppKeyEntrance() in init; updateSourceName builds the
     * logged source from it.
     */
    var source: String?
    var pageFrom: String?
    var sortName: String
    var sort: String
    var priceMin: String
    var priceMax: String
    var discountMin: String
    var discountMax: String
    var keyword: String
    var currentPage = 1
    val brandList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val categoryList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val sexList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val seasonList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val colorList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    val sizeList: ArrayList<SearchListItemBean> by lazy { ArrayList() }
    /**
     * Receives the parsed filter bean after the first successful load, including a null bean.
     */
    val liveData: SingleLiveData<SubscribeListPramsBean> by lazy { SingleLiveData() }

    /**
     * Set by the paging source's page callback on every load, so it holds the most recently loaded
     * page number.
     */
    var pageIndex = 0

    var hasLoaded = false
    var isLoadingMore = false

    init {
        source = AnalyticsHelper.consumeAppKeyEntrance()
        pageFrom = ""
        sortName = "sale_num"
        sort = "desc"
        priceMin = ""
        priceMax = ""
        discountMin = ""
        discountMax = ""
        keyword = ""
    }

    override fun onPrepare() {
        // createPagingFlow casts dataOwner, so it returns null until this has run.
        dataOwner = SubscribeLowestRepository()
    }

    /**
     * A filter group is added only when its list is non-empty, that is, after options have
     * arrived. Its "keys" array holds only the selected names and may be empty. Example: brandList
     * with three entries, one of them selected, gives {"keyName":"品牌","keys":[that name]}.
     */
    private fun buildRequestParams(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("sortName", sortName)
            jsonObject.put("sort", sort)
            jsonObject.put("priceMin", priceMin)
            jsonObject.put("priceMax", priceMax)
            jsonObject.put("discountMin", discountMin)
            jsonObject.put("discountMax", discountMax)
            jsonObject.put("platFormType", "APP-ANDROID")
            jsonObject.put("keyword", keyword)
            jsonObject.put("warehouseId", warehouseId)
            val jsonArray = JSONArray()
            if (brandList.size > 0) {
                val jsonObject1 = JSONObject()
                jsonObject1.put("keyName", "品牌")
                val subList = JSONArray()
                for (i in brandList.indices) {
                    if (brandList[i].isSelect) subList.put(brandList[i].name)
                }
                jsonObject1.put("keys", subList)
                jsonArray.put(jsonObject1)
            }
            if (categoryList.size > 0) {
                val jsonObject1 = JSONObject()
                jsonObject1.put("keyName", "分类")
                val subList = JSONArray()
                for (i in categoryList.indices) {
                    if (categoryList[i].isSelect) subList.put(categoryList[i].name)
                }
                jsonObject1.put("keys", subList)
                jsonArray.put(jsonObject1)
            }
            if (sexList.size > 0) {
                val jsonObject1 = JSONObject()
                jsonObject1.put("keyName", "性别")
                val subList = JSONArray()
                for (i in sexList.indices) {
                    if (sexList[i].isSelect) subList.put(sexList[i].name)
                }
                jsonObject1.put("keys", subList)
                jsonArray.put(jsonObject1)
            }
            if (seasonList.size > 0) {
                val jsonObject1 = JSONObject()
                jsonObject1.put("keyName", "季节")
                val subList = JSONArray()
                for (i in seasonList.indices) {
                    if (seasonList[i].isSelect) subList.put(seasonList[i].name)
                }
                jsonObject1.put("keys", subList)
                jsonArray.put(jsonObject1)
            }
            if (colorList.size > 0) {
                val jsonObject1 = JSONObject()
                jsonObject1.put("keyName", "颜色")
                val subList = JSONArray()
                for (i in colorList.indices) {
                    if (colorList[i].isSelect) subList.put(colorList[i].name)
                }
                jsonObject1.put("keys", subList)
                jsonArray.put(jsonObject1)
            }
            if (sizeList.size > 0) {
                val jsonObject1 = JSONObject()
                jsonObject1.put("keyName", "尺码")
                val subList = JSONArray()
                for (i in sizeList.indices) {
                    if (sizeList[i].isSelect) subList.put(sizeList[i].name)
                }
                jsonObject1.put("keys", subList)
                jsonArray.put(jsonObject1)
            }
            // Always present; the array is empty before any filter options have been loaded.
            jsonObject.put("productCateDtoList", jsonArray)

        } catch (e: Exception) {
            // On failure the partly filled object is still returned.
            e.printStackTrace()
        }
        return jsonObject
    }

    fun createPagingFlow(): Flow<PagingData<com.quavovik.home.bean.SubscribeGoodsBean>>? {
        // Despite its name, vm is the repository; the cast gives null if dataOwner is unset, and
        // then the function returns null.
        val vm = (dataOwner as SubscribeLowestRepository?)
        return vm?.createPagingFlow(
            buildRequestParams(),
            { bean ->
                bean?.sexList?.let { sexList.addAll(it) }
                // Options are appended, not replaced. The repository's loaded flag lets this
                // callback fire only once per repository, so refreshes do not add duplicates.
                bean?.bnameList?.let { brandList.addAll(it) }
                bean?.cnameList?.let { categoryList.addAll(it) }
                bean?.colorList?.let { colorList.addAll(it) }
                bean?.seasonList?.let { seasonList.addAll(it) }
                bean?.sizeList?.let { sizeList.addAll(it) }
                // postValue is used because this callback runs inside the paging source's load and
                // may be off the main thread.
                liveData.postValue(bean)
            },
            { page -> pageIndex = page }
        )?.cachedIn(viewModelScope)
    }

    /**
     * A source containing "消息推送营销" is logged unchanged, and any other non-empty source gets
     * ",最低折扣" appended. An empty or null source uses a fixed subscription path. Example: source
     * "A" is logged as "A,最低折扣".
     */
    private fun updateSourceName() {
        val sourceName = if (!TextUtils.isEmpty(source)) {
            if (source?.contains("消息推送营销") == true) {
                source ?: ""
            } else {
                "$source,最低折扣"
            }
        } else {
            "订阅,订阅-仓位首页,最低折扣"
        }
        PushRouter.logSmsSendId(sourceName, pageFrom)
    }

    fun navigateToLowestDiscount(goods_no: String) {
        try {
            updateSourceName()
            KvStore.getInstance().store.putString("umeng/look_up_source", "订阅-仓位最低折扣")
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", goods_no)
            jsonObject.put("type", 5)
            jsonObject.put("searchWarehouseName", searchWarehouseName ?: "")
            // The route comes from UserSession. json_params carries the goods number, type and
            // warehouse name, and a null name is sent as "".
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    fun trackLookupClick(name: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["clickarea"] = name
        // Each call sends one "source_of_goods_home" event whose clickarea is the given name.
        AnalyticsHelper.track("source_of_goods_home", map)
    }

    override fun onDestroyed() {
        // The lists are emptied here; because the repository's loaded flag stays set, they will
        // not be filled again by that same repository.
        brandList.clear()
        categoryList.clear()
        sexList.clear()
        seasonList.clear()
        colorList.clear()
        sizeList.clear()
    }

    /**
     * The parameter order (columns, spacing, rows) differs from the order the fields are declared
     * in.
     */
    fun setGridConfig(columns: Int, spacing: Int, rows: Int) {
        gridColumns = columns
        gridSpacing = spacing
        gridRows = rows
    }

    /**
     * The new order reaches the server only on the next createPagingFlow call, because the request
     * JSON is built there.
     */
    fun setSortOrder(sortName: String, sort: String) {
        this.sortName = sortName
        this.sort = sort
    }

    fun setPriceAndDiscountRange(
        minPrice: String,
        maxPrice: String,
        minDiscount: String,
        maxDiscount: String
    ) {
        // The values are stored as strings and sent as-is; the defaults are empty strings.
        this.priceMin = minPrice
        this.priceMax = maxPrice
        this.discountMin = minDiscount
        this.discountMax = maxDiscount
    }

}
