/*
 * Backs the all-results search screen. It builds signed product search requests from the keyword,
 * the sort, the price and discount bounds and the selected filter options, pages through the
 * results, and posts parsed goods, filter options and errors to single-event live data. A search
 * starts with startNewSearch and then requestGoods. The response goes through
 * handleSearchResponse, which parses filter options once per search, applies a server rewrite of
 * the keyword on page one, and hands the product rows to handleProductResponse. Recommended goods
 * use a separate unsigned request whose response handleGoodsResponse parses into
 * productListLiveData. searchChannel, sourceType and lookGoodBean shape both the request
 * parameters and the analytics fields, so they must be set before the request or click they should
 * affect.
 */
package com.quavovik.home.search.all

import app.analytics.AnalyticsHelper
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SearchCateBean
import com.quavovik.home.bean.SearchGoodsBean
import com.quavovik.home.bean.SearchListItemBean
import com.quavovik.home.bean.SearchListPramsBean
import com.quavovik.home.bean.SearchLookGoodBean
import app.common.util.optInt as getIntValue
import app.common.util.optJsonArray as getJsonArray
import app.api2.FilterDataSource
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore
import androidx.core.app.ActivityOptionsCompat as SceneTransitionOptions

/**
 * Also acts as the FilterDataSource for the filter panel. The interface getters and setters map
 * onto the six option lists and the three tab indexes held here, so the filter UI reads and writes
 * the same state that requestGoods turns into request parameters.
 */
class SearchAllViewModel(private val repository: SearchAllRepository) : BaseViewModel(), FilterDataSource {


    /**
     * Stored and returned through getPageSource and nothing else. The pageSource parameter that
     * requestGoods sends comes from lookGoodBean instead (0, 2 or 3), not from this field.
     */
    private var pageSource = 0

    /**
     * 是否第一次加载数据
     */
    private var firstLoad = false

    /**
     * Written by setSearchFlag and read back by isSearchFlag; no branch in this class depends on
     * it.
     */
    private var searchFlag = false

    /**
     * The sort sent with requests comes from sortName and sortOrder through setSort, not from this
     * flag.
     */
    var isPriceAscending = false

    /**
     * 是否是最后一页
     */
    private var lastPage = false

    /**
     * 搜索总页数
     */
    private var totalPage = 0

    /**
     * 筛选条件选择位置
     */
    private var firstTabIndex = 0
    /**
     * The three tab positions are written by setSelectedAt, updateSelection and the interface
     * setters. parseFilterOptions zeroes all three, and they are read back through getCount,
     * getSelectedIndex, getPage3 and getSizeAt.
     */
    private var secondTabIndex = 0
    private var thirdTabIndex = 0

    /**
     * 是否搜索完成
     */
    private var searchEnd = false

    /**
     * 推荐商品是否已无数据
     */
    private var emptyResult = false

    /**
     * 智能推荐开启且已到最后一页
     */
    private var showRecommend = false

    /**
     * 防止重复上报搜索结果总数
     */
    private var totalFetched = false

    /**
     * 加载状态，推荐商品无更多数据时置为4
     */
    private var errorState = 0

    /**
     * defaultKeyword按逗号拆分后的各级词
     */
    private var gradeOne: String? = null //一级词
    private var gradeTwo: String? = null //二级词
    private var gradeThree: String? = null //三级词
    private var gradeFour: String? = null //四级词
    private var gradeFive: String? = null //五级词

    /**
     * 入口类型：2：区域热搜智能推荐，4：推荐词营销
     */
    private var sourceType = 0

    /**
     * 搜索入口：0：搜索，1：首页搜索底纹词，2：找货搜索底纹词，3：新客专区底纹词，
     * 4：搜索发现，5：大家都在搜，6：sug联想词，7：sug联想词-猜你想搜，9：使用defaultKeyword的分级词
     */
    private var searchChannel = 0

    /**
     * 用于search_result埋点
     */
    private var spread = false

    /**
     * 推荐词营销的推荐词，用于埋点
     */
    private var recommendWord: String? = ""

    /**
     * 用户原始输入的关键字
     */
    private var keyword = ""

    /**
     * appKey智能推荐开关
     */
    private var smartRecommend: Boolean =
        KvStore.getInstance().store.getBoolean("appKeySmartRecommendFlag", false)

    /**
     * 埋点入口信息，逗号分隔的多级词
     */
    private var defaultKeyword: String? = AnalyticsHelper.consumeAppKeyEntrance()

    /**
     * Defaults to 1 and is held for the screen through setTabType and getTabType; no request or
     * tracking call here reads it.
     */
    private var tabType = 1

    /**
     * 用户ID，参与请求签名
     */
    private var userId: String? = KvStore.getInstance().store.getString("user_id", "")

    /**
     * 搜索商品列表结果
     */
    private val searchResultLiveData = SingleLiveData<Pair<Int, List<SearchGoodsBean>>>()
    /**
     * 推荐商品列表结果
     */
    private val productListLiveData = SingleLiveData<Pair<Int, List<SearchGoodsBean>>>()
    /**
     * 筛选条件解析结果
     */
    private val filterLiveData = SingleLiveData<SearchListPramsBean>()
    /**
     * 第一页首个商品的货号
     */
    private val keywordLiveData = SingleLiveData<String>()
    /**
     * 第一页搜索结果中eisFlag为0的商品
     */
    private val cachedGoods = ArrayList<SearchGoodsBean>()

    /**
     * 当前加载的页数
     */
    private var pageNo = 1
    /**
     * Sent as the size parameter of every product request and not changed anywhere in this class.
     */
    private var pageSize = 20

    /**
     * 推荐商品列表，请求推荐时作为recommendedList上传
     */
    private val recommendGoodsList = ArrayList<SearchGoodsBean>()
    /**
     * 筛选条件选项
     */
    private val brandList by lazy { ArrayList<SearchListItemBean>() }
    /**
     * Each list is created on first access, then cleared and refilled in place by
     * parseFilterOptions, so a holder of the reference sees the new options. They are reached
     * through getters: getTabs gives brandList, getSeasons categoryList, getBrands genderList,
     * getItems seasonList, getSexes colorList and getCateList sizeList.
     */
    private val categoryList by lazy { ArrayList<SearchListItemBean>() }
    private val genderList by lazy { ArrayList<SearchListItemBean>() }
    private val seasonList by lazy { ArrayList<SearchListItemBean>() }
    private val colorList by lazy { ArrayList<SearchListItemBean>() }
    private val sizeList by lazy { ArrayList<SearchListItemBean>() }


    /**
     * 筛选条件参数
     */
    private var sortName = "season.keyword"
    /**
     * The default sort is season.keyword in descending order until setSort replaces both values.
     */
    private var sortOrder = "desc"
    /**
     * The price and discount bounds are kept as raw strings and sent as-is, empty when unset.
     * submitFilter sets all four and startNewSearch clears them.
     */
    private var priceMin = ""
    private var priceMax = ""
    private var discountMin = ""
    private var discountMax = ""

    /**
     * The word sent in normal requests and used by tracking. Unlike keyword, it can be replaced by
     * a server rewrite in handleSearchResponse, and it is restored from keyword when the original
     * word is requested.
     */
    private var searchText = ""

    /**
     * 是否已解析过筛选条件
     */
    private var hasFilters = false

    /**
     * Sends one exposure_recommend event for each result whose eisFlag is 0 and skips the rest.
     * handleProductResponse updates totalPage before calling this, so the page-number decision
     * matches the response being tracked. Source fields come from sourceType 4 first, otherwise
     * from searchChannel. A channel outside 0–7 and 9 adds no source fields at all.
     */
    private fun trackRecommendExposure(list: List<SearchGoodsBean>) {
        for (bean in list) {
            if (bean.eisFlag == 0) {
                val map = HashMap<String, String>()
                map["item_no"] = bean.goodsNo ?: ""
                map["brand"] = bean.brandName ?: ""
                map["commodity_broad_heading"] = bean.cnameOne ?: ""
                map["classify"] = bean.cnameTwo ?: ""
                map["secondary_classification"] = bean.cnameThree ?: ""
                map["goods_season"] = bean.season ?: ""
                map["proxy_price_low"] = bean.proxyPrice.toString() ?: "0"
                map["source_of_goods"] = bean.lowestDiscountWarehouseName ?: ""
                map["sex"] = bean.sex ?: ""
                map["trade_name"] = bean.productName ?: ""

                // A rank tag with goodsRank 3 gives billboard_name as goodsRankName followed by
                // ·TOP3. A rank of 0 gives the name alone. With no tag, if_label is 否 and both
                // label fields are empty.
                val isTop = bean.goodsRankTag != null
                val top =
                    if (bean.goodsRankTag == null || bean.goodsRankTag?.goodsRank == 0) "" else "·TOP" + bean.goodsRankTag?.goodsRank

                map["if_label"] = if (isTop) "是" else "否"
                map["label_classify"] = if (isTop) "商品排行榜" else ""
                map["billboard_name"] = if (isTop) bean.goodsRankTag?.goodsRankName + top else ""
                if (sourceType == 4) {
                    map["look_up_source"] = "推荐词营销"
                    map["secondary_grade_indent"] = "平台热搜"
                    map["there_grade_indent"] = recommendWord ?: ""
                    map["four_grade_indent"] = getSafeSearchText()
                } else {
                    when (searchChannel) {
                        0 -> {
                            map["look_up_source"] = "搜索"
                            map["secondary_grade_indent"] = "全部"
                            map["there_grade_indent"] = getSafeSearchText()
                            // When the search has several pages, the fourth level is the page the
                            // item came from, for example 2 when totalPage is 5. A single page of
                            // results is labelled 精准搜索 instead.
                            if (totalPage > 1) {
                                map["four_grade_indent"] = bean.currentPage.toString()
                            } else {
                                map["four_grade_indent"] = "精准搜索"
                            }
                        }
                        // Channels 1 to 4 share the 底纹词 source; the inner else covers channel 4 as
                        // 搜索发现.
                        1, 2, 3, 4 -> {
                            map["look_up_source"] = "底纹词"
                            var fromPage = ""
                            when (searchChannel) {
                                1 -> fromPage = "首页搜索底纹词"
                                2 -> fromPage = "找货搜索底纹词"
                                3 -> fromPage = "新客专区底纹词"
                                else -> fromPage = "搜索发现"
                            }

                            map["secondary_grade_indent"] = fromPage
                            map["there_grade_indent"] = "全部"
                            map["four_grade_indent"] = getSafeSearchText()
                        }
                        // These channels set no four_grade_indent, so their events carry three
                        // source levels.
                        5, 6, 7 -> {
                            var fromPage = ""
                            when (searchChannel) {
                                5 -> fromPage = "大家都在搜"
                                6 -> fromPage = "sug联想词"
                                7 -> fromPage = "sug联想词-猜你想搜"
                            }
                            map["look_up_source"] = fromPage
                            map["secondary_grade_indent"] = "全部"
                            map["there_grade_indent"] = getSafeSearchText()
                        }
                        9 -> {
                            // The grade words are split lazily. Once gradeOne is filled, later
                            // calls reuse the stored words; while it is still empty, each call
                            // tries the split again.
                            if (!TextUtils.isEmpty(defaultKeyword) && TextUtils.isEmpty(gradeOne)) {
                                splitGradeWords()
                            }
                            map["look_up_source"] = gradeOne ?: ""
                            map["secondary_grade_indent"] = gradeTwo ?: ""
                            map["there_grade_indent"] = gradeThree ?: ""
                            map["four_grade_indent"] = gradeFour ?: ""
                            map["five_grade_indent"] = gradeFive ?: ""
                        }
                    }
                }
                AnalyticsHelper.track("exposure_recommend", map)
            }
        }
    }

    /**
     * Parses a recommendation response and posts the goods to productListLiveData, tagged with the
     * request type. An empty rows array sets emptyResult, which later makes requestRecommendList
     * refuse types 3 and 5. A false success, missing data or any parsing exception posts a code 2
     * error instead. Each parsed item gets its formatted monthly order text and is passed to
     * trackSellRecommend.
     */
    private fun handleGoodsResponse(response: String, type: Int) {
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.getBoolean("success")) {
                // The !== check against JSONObject.NULL catches a data key that is present but set
                // to JSON null, which getJSONObject would reject.
                if (jsonObject.has("data") && jsonObject["data"] !== JSONObject.NULL) {
                    val subObj = jsonObject.getJSONObject("data")
                    val datas = subObj.getJsonArray("rows")
                    val searchGoodBeans = ArrayList<SearchGoodsBean>()
                    // The empty list is still posted with its type before the early return, so
                    // observers get a result for this request.
                    if (datas.length() == 0) {
                        emptyResult = true
                        getProductListLiveData().postValue(Pair(type, searchGoodBeans))
                        return
                    }
                    for (i in 0 until datas.length()) {
                        // Rows that JsonUtils turns into null are skipped without any error.
                        val searchGoodsBean = JsonUtils.fromJson(
                            datas.getString(i),
                            SearchGoodsBean::class.java
                        )
                        if (searchGoodsBean != null) {
                            searchGoodsBean.monthOrderNumStr =
                                formatOrderCount(searchGoodsBean.monthOrderNum)
                            searchGoodBeans.add(searchGoodsBean)

                            //埋点
                            trackSellRecommend(searchGoodsBean)
                        }
                    }
                    getProductListLiveData().postValue(Pair(type, searchGoodBeans))
                } else {
                    // Missing data is an error with code 2, unlike empty rows, which are treated
                    // as a normal empty result above.
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            2,
                            "data字段不存在"
                        )
                    )
                }
            } else {
                // A false success is reported with the server's msg. If msg is absent, getString
                // throws and the catch posts the exception message instead.
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(
                        2,
                        jsonObject.getString("msg")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(
                    2,
                    e.message.toString()
                )
            )
        }
    }

    /**
     * Returns sizeList, which is filled from the 尺码 options; requestGoods sends its selected names
     * under the same key.
     */
    override fun getCateList(): ArrayList<SearchListItemBean> {
        return sizeList
    }

    override fun setSecondTabIndex(secondTabIndex: Int) {
        this.secondTabIndex = secondTabIndex
    }


    /**
     * Value 4 switches tracking and entrance strings to the 推荐词营销 set. Value 2 changes the
     * entrance strings in openGoodsDetail and sets if_spread_area in the search_result event.
     */
    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }

    fun setSearchFlag(searchFlag: Boolean) {
        this.searchFlag = searchFlag
    }

    /**
     * Only decides whether trackSearchResult sends the extra search_result event.
     */
    fun setSpread(spread: Boolean) {
        this.spread = spread
    }


    /**
     * Sets both searchText and the original keyword to the new word and clears the price and
     * discount bounds. Resetting hasFilters means the next successful response re-parses filter
     * options, and until then requestGoods sends no option-list filters. pageNo, the sort, the
     * selected options and lookGoodBean are left as they are; requestGoods with type 1 or 2 is
     * what returns pageNo to 1.
     */
    fun startNewSearch(keyword: String) {
        this.searchText = keyword
        this.keyword = searchText
        priceMin = ""
        priceMax = ""
        discountMin = ""
        discountMax = ""
        hasFilters = false
    }

    fun setFirstLoad(firstLoad: Boolean) {
        this.firstLoad = firstLoad
    }

    /**
     * When set, product requests use pageSource 2 with its cateid, or pageSource 3 with its name
     * as the brand filter when cateid is empty. Recommendation requests then use its name as
     * keywords. For non-recommended goods outside sourceType 2 and 4, openGoodsDetail records the
     * 找货 entrance.
     */
    private var lookGoodBean: SearchLookGoodBean? = null

    fun setLookGoodBean(lookGoodBean: SearchLookGoodBean?) {
        this.lookGoodBean = lookGoodBean
    }

    fun setTabType(tabType: Int) {
        this.tabType = tabType
    }

    fun setPageSource(pageSource: Int) {
        this.pageSource = pageSource
    }

    override fun setFirstTabIndex(firstTabIndex: Int) {
        this.firstTabIndex = firstTabIndex
    }

    fun setSearchEnd(searchEnd: Boolean) {
        this.searchEnd = searchEnd
    }

    /**
     * Replaces the sort field and the order together. The change applies to the next requestGoods
     * call and does not reset pageNo.
     */
    fun setSort(sortName: String, sort: String) {
        this.sortName = sortName
        this.sortOrder = sort
    }

    /**
     * Selects keywordType in requestGoods and the source fields used in tracking and
     * openGoodsDetail; the values are listed on the searchChannel field.
     */
    fun setSearchChannel(searchChannel: Int) {
        this.searchChannel = searchChannel
    }

    //点击搜索词上报
    fun trackSearchWordClick(source: Int, name: String) {
        // Source 1 reports a shading_words_click event and any other value reports
        // function_project. Both carry the clicked word and the fixed 大家都在搜 entry.
        val properties = HashMap<String, String>()
        properties["troll_sell_mouth"] = "大家都在搜"
        properties["search_for_a"] = name
        AnalyticsHelper.track(
            if (source == 1) "shading_words_click" else "function_project",
            properties
        )
    }

    //点击区域上报
    fun trackClickArea(name: String) {
        val properties = HashMap<String, String>()
        properties["clickarea"] = name
        AnalyticsHelper.track("es_search_for_clickarea", properties)
    }

    /**
     * Called from handleProductResponse with whether the parsed page is empty and its currentPage.
     * paging_fault fires only when the search has more than one page but this page came back
     * empty, and it reports that page number. search_result is sent only when spread is set, keyed
     * search_failed or search_for by the same empty flag.
     */
    fun trackSearchResult(hasNoData: Boolean, resultNum: Int) {
        var properties = HashMap<String, String>()
        properties["search_resault"] = hasNoData.toString()
        AnalyticsHelper.track("search_for", properties)

        if (totalPage > 1 && hasNoData) {
            properties = HashMap<String, String>()
            properties["search_for_a"] = getSafeSearchText()
            properties["number_of_pages"] = resultNum.toString()
            AnalyticsHelper.track("paging_fault", properties)
        }

        if (spread) {
            val properties1 = HashMap<String, Any>()
            properties1["if_spread_area"] = sourceType == 2
            properties1[if (hasNoData) "search_failed" else "search_for"] = getSafeSearchText()
            AnalyticsHelper.track("search_result", properties1)
        }
    }

    /**
     * handleProductResponse calls this while totalFetched is false. totalFetched turns true only
     * in the success callback, so reporting repeats on each product response until one report
     * succeeds. The sign is generated before the sign key is added, so it covers the other five
     * fields. A null total is sent as 0.
     */
    fun reportSearchTotal(total: Int?) {
        val map = HashMap<String, Any>()
        map["encryptUserId"] = userId ?: ""
        map["source"] = "6"
        map["keyword"] = getSafeSearchText()
        map["searchResultTotal"] = total ?: 0
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        val body = JSONObject(map).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // The first callback receives a message string and forwards it to messageLiveData; the
        // second marks the total as reported.
        viewModelScope.launch {
            repository.matchAttribute(
                body,
                { msg -> messageLiveData.postValue(msg) },
                { totalFetched = true }
            )
        }
    }


    //商品曝光埋点
    fun trackGoodsExposure(bean: SearchGoodsBean) {
        // Reports one item using the same source rules as trackRecommendExposure, but under
        // zx_exposure_recommend, without the eisFlag filter, and with if_pic added.
        val map = HashMap<String, String>()
        map["item_no"] = bean.goodsNo ?: ""
        map["brand"] = bean.brandName ?: ""
        map["commodity_broad_heading"] = bean.cnameOne ?: ""
        map["classify"] = bean.cnameTwo ?: ""
        map["secondary_classification"] = bean.cnameThree ?: ""
        map["goods_season"] = bean.season ?: ""
        map["proxy_price_low"] = bean.proxyPrice.toString()
        map["source_of_goods"] = bean.lowestDiscountWarehouseName ?: ""
        map["sex"] = bean.sex ?: ""
        map["trade_name"] = bean.productName ?: ""
        // A null or empty picPath gives 否. A null picPath makes the safe-call chain null, and null
        // is not equal to false.
        map["if_pic"] =
            if (bean.picPath?.isEmpty() != false) "否" else "是"
        val isTop = bean.goodsRankTag != null
        // Each !! here is reached only after the null check on goodsRankTag (or isTop) in the same
        // expression has passed.
        val top =
            if (bean.goodsRankTag == null || bean.goodsRankTag!!.goodsRank == 0) "" else "·TOP" + bean.goodsRankTag!!.goodsRank
        map["if_label"] = if (isTop) "是" else "否"
        map["label_classify"] = if (isTop) "商品排行榜" else ""
        map["billboard_name"] =
            if (isTop) bean.goodsRankTag!!.goodsRankName + top else ""
        if (sourceType == 4) {
            map["look_up_source"] = "推荐词营销"
            map["secondary_grade_indent"] = "平台热搜"
            map["there_grade_indent"] = recommendWord ?: ""
            map["four_grade_indent"] = getSafeSearchText()
        } else {
            when (searchChannel) {
                0 -> {
                    map["look_up_source"] = "搜索"
                    map["secondary_grade_indent"] = "全部"
                    map["there_grade_indent"] = getSafeSearchText()
                    if (totalPage > 1) {
                        map["four_grade_indent"] = bean.currentPage.toString()
                    } else {
                        map["four_grade_indent"] = "精准搜索"
                    }
                }
                1, 2, 3, 4 -> {
                    map["look_up_source"] = "底纹词"
                    var fromPage = ""
                    when (searchChannel) {
                        1 -> fromPage = "首页搜索底纹词"
                        2 -> fromPage = "找货搜索底纹词"
                        3 -> fromPage = "新客专区底纹词"
                        else -> fromPage = "搜索发现"
                    }
                    map["secondary_grade_indent"] = fromPage
                    map["there_grade_indent"] = "全部"
                    map["four_grade_indent"] = getSafeSearchText()
                }
                5, 6, 7 -> {
                    var fromPage = ""
                    when (searchChannel) {
                        5 -> fromPage = "大家都在搜"
                        6 -> fromPage = "sug联想词"
                        7 -> fromPage = "sug联想词-猜你想搜"
                    }
                    map["look_up_source"] = fromPage
                    map["secondary_grade_indent"] = "全部"
                    map["there_grade_indent"] = getSafeSearchText()
                }
                9 -> {
                    if (!TextUtils.isEmpty(defaultKeyword) && TextUtils.isEmpty(gradeOne)) {
                        splitGradeWords()
                    }
                    map["look_up_source"] = gradeOne ?: ""
                    map["secondary_grade_indent"] = gradeTwo ?: ""
                    map["there_grade_indent"] = gradeThree ?: ""
                    map["four_grade_indent"] = gradeFour ?: ""
                    map["five_grade_indent"] = gradeFive ?: ""
                }
            }
        }
        AnalyticsHelper.track("zx_exposure_recommend", map)
    }

    //大数据上报
    fun trackSellRecommend(shadingBean: SearchGoodsBean) {
        // Only goods that carry a non-empty source are reported; the others produce no event.
        if (!TextUtils.isEmpty(shadingBean.source)) {
            val map = HashMap<String, String>()
            map["sell_item_no"] = shadingBean.goodsNo ?: ""
            map["sell_brand"] = shadingBean.brandName ?: ""
            map["sell_goods_season"] = shadingBean.season ?: ""
            map["sell_classify"] = shadingBean.subCate ?: ""
            map["sell_goods_ilk"] = shadingBean.source ?: ""
            map["troll_sell_mouth"] = "APP搜索推荐"
            AnalyticsHelper.track("intelligent_recommendation_propelling_movement", map)
        }
    }


    /**
     * Rounds down to the band of the leading digit. For example, 250 gives 200+, 4321 gives 4000+
     * and 56789 gives 5万+. 123456789 is above the last range and prints in full, and values under
     * 100, including negatives, also print as-is.
     */
    fun formatOrderCount(orderNum: Long): String {
        return when (orderNum) {
            in 100..999 -> "${orderNum / 100}00+"
            in 1000..9999 -> "${orderNum / 1000}000+"
            in 10000..99999999 -> "${orderNum / 10000}万+"
            else -> orderNum.toString()
        }
    }

    fun getKeywordLiveData(): SingleLiveData<String> {
        return keywordLiveData
    }

    /**
     * When isNetworkChange is true, the method returns without sending any request.
     */
    fun requestGoodsIfNeeded(type: Int, isNetworkChange: Boolean) {
        if (isNetworkChange) {
            return
        }
        requestGoods(type)
    }

    /**
     * Builds and sends one product search page. It returns false when checkNetwork(1) fails or
     * paging is refused, and true once the request is launched; the result arrives later through
     * handleSearchResponse. Types 1 and 2 restart at page one and reset the recommendation state.
     * Type 3 loads the next page but posts a code 0 error with errorState 4 when lastPage is set.
     * Type 5 loads the next page silently, and any other type resends the current pageNo. A
     * positive needUserInputWord sends the user's original keyword with isOriginalSearch 1.
     */
    fun requestGoods(type: Int, needUserInputWord: Int = 0): Boolean {
        if (!checkNetwork(1)) {
            return false
        }

        when (type) {
            1, 2 -> {
                pageNo = 1
                // Clearing emptyResult and the recommendation list lets recommendations page again
                // from scratch after a refresh.
                emptyResult = false
                //重新加载列表数据，清空上一次请求的数据
                getRecommendGoodsList().clear()
            }
            3 -> {
                // lastPage comes from the previous response, so load-more is refused before pageNo
                // is advanced. For example, pageNo 3 with totalPage 3 leaves lastPage true, and
                // pageNo stays at 3.
                if (lastPage) {
                    errorState = 4
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            0,
                            ""
                        )
                    )
                    return false
                }
                pageNo++
            }
            5 -> {
                if (lastPage) return false
                pageNo++
            }
        }

        val requestParams = JSONObject()
        requestParams.put("page", pageNo)
        requestParams.put("sortName", sortName)
        requestParams.put("sort", sortOrder)
        requestParams.put("priceMin", priceMin)
        requestParams.put("priceMax", priceMax)
        requestParams.put("discountMin", discountMin)
        requestParams.put("discountMax", discountMax)
        requestParams.put("platFormType", "APP-ANDROID")
        requestParams.put("keyword", if (needUserInputWord > 0) keyword else searchText)
        requestParams.put("isOriginalSearch", if (needUserInputWord > 0) 1 else 0)
        requestParams.put("size", pageSize)
        try {
            val productCateDtoList = JSONArray()
            // The condition is true when there is no lookGoodBean, or when its cateid is null or
            // non-empty. The else branch runs only for a lookGoodBean whose cateid is an empty
            // string.
            if (lookGoodBean == null || lookGoodBean?.cateid?.isEmpty() != true) {
                // Filter groups are added only after the first response has parsed options
                // (hasFilters). Each group is added only if at least one of its options is
                // selected, so groups with nothing selected send nothing.
                if (hasFilters && getTabs().size > 0) {
                    val filterObjects = JSONObject()
                    filterObjects.put("keyName", "品牌")
                    val filterValues = JSONArray().apply {
                        getTabs().indices.forEach {
                            if (getTabs()[it].isSelect) {
                                put(getTabs()[it].name)
                            }
                        }
                    }
                    if (filterValues.length() > 0) {
                        filterObjects.put("keys", filterValues)
                        productCateDtoList.put(filterObjects)
                    }
                }
                if (lookGoodBean == null) {
                    requestParams.put("pageSource", 0)
                } else {
                    requestParams.put("pageSource", 2)
                    // A null cateid is sent as an empty cate value.
                    requestParams.put("cate", lookGoodBean?.cateid ?: "")
                }
            } else {
                //类目为空时按品牌筛选
                requestParams.put("pageSource", 3)
                // In this branch the 品牌 group holds only lookGoodBean's name, and brandList
                // selections are not sent. When hasFilters is set, the other groups below are
                // still appended.
                var filterObjects = JSONObject()
                filterObjects.put("keyName", "品牌")
                var filterValues = JSONArray().apply {
                    put(lookGoodBean!!.name)
                }
                if (filterValues.length() > 0) {
                    filterObjects.put("keys", filterValues)
                    productCateDtoList.put(filterObjects)
                }
            }
            // Each group below pairs a getter with its key, matching how parseFilterOptions filled
            // them: getSeasons with 分类, getBrands with 性别, getItems with 季节, getSexes with 颜色 and
            // getCateList with 尺码.
            if (hasFilters && getSeasons().size > 0) {
                val filterObjects = JSONObject()
                filterObjects.put("keyName", "分类")
                val filterValues = JSONArray().apply {
                    getSeasons().indices.forEach {
                        if (getSeasons()[it].isSelect) {
                            put(getSeasons()[it].name)
                        }
                    }
                }
                if (filterValues.length() > 0) {
                    filterObjects.put("keys", filterValues)
                    productCateDtoList.put(filterObjects)
                }
            }
            if (hasFilters && getBrands().size > 0) {
                val filterObjects = JSONObject()
                filterObjects.put("keyName", "性别")
                val filterValues = JSONArray().apply {
                    getBrands().indices.forEach {
                        if (getBrands()[it].isSelect) {
                            put(getBrands()[it].name)
                        }
                    }
                }
                if (filterValues.length() > 0) {
                    filterObjects.put("keys", filterValues)
                    productCateDtoList.put(filterObjects)
                }
            }
            if (hasFilters && getItems().size > 0) {
                val filterObjects = JSONObject()
                filterObjects.put("keyName", "季节")
                val filterValues = JSONArray().apply {
                    getItems().indices.forEach {
                        if (getItems()[it].isSelect) {
                            put(getItems()[it].name)
                        }
                    }
                }
                if (filterValues.length() > 0) {
                    filterObjects.put("keys", filterValues)
                    productCateDtoList.put(filterObjects)
                }
            }
            if (hasFilters && getSexes().size > 0) {
                val filterObjects = JSONObject()
                filterObjects.put("keyName", "颜色")
                val filterValues = JSONArray().apply {
                    getSexes().indices.forEach {
                        if (getSexes()[it].isSelect) {
                            put(getSexes()[it].name)
                        }
                    }
                }
                if (filterValues.length() > 0) {
                    filterObjects.put("keys", filterValues)
                    productCateDtoList.put(filterObjects)
                }
            }
            if (hasFilters && getCateList().size > 0) {
                val filterObjects = JSONObject()
                filterObjects.put("keyName", "尺码")
                val filterValues = JSONArray().apply {
                    getCateList().indices.forEach {
                        if (getCateList()[it].isSelect) {
                            put(getCateList()[it].name)
                        }
                    }
                }
                if (filterValues.length() > 0) {
                    filterObjects.put("keys", filterValues)
                    productCateDtoList.put(filterObjects)
                }
            }

            // keywordType is 1 for channels 1 to 4, 2 for channels 5 and 7, and 0 for every other
            // channel, including 6 and 9.
            when(searchChannel) {
                1, 2, 3, 4 -> {
                    //底纹词搜索
                    requestParams.put("keywordType", 1)
                }
                5, 7 -> {
                    //大家搜/猜你想搜
                    requestParams.put("keywordType", 2)
                }
                else -> {
                    requestParams.put("keywordType", 0)
                }
            }
            // productCateDtoList is attached only at the end of the try. If an exception occurs
            // earlier, the request still goes out with the parameters added up to that point.
            requestParams.put("productCateDtoList", productCateDtoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The search parameters travel as a JSON string under data. The sign is computed over
        // data, userId and timestamp before sign itself is inserted, so changing any of them after
        // this point would leave the signature stale.
        val formMap = HashMap<String, Any>()
        formMap["data"] = requestParams.toString()
        formMap["userId"] = userId ?: ""
        formMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(formMap)
        formMap["sign"] = sign
        // Both callbacks clear the loading flag. Failures go to messageLiveData rather than
        // errorLiveData, and successes pass needUserInputWord and type on to handleSearchResponse.
        viewModelScope.launch {
            repository.fetchProductList(
                formMap,
                { msg ->
                    getLoadingLiveData().postValue(false)
                    messageLiveData.postValue(msg)
                },
                { result ->
                    getLoadingLiveData().postValue(false)
                    handleSearchResponse(result, needUserInputWord, type)
                }
            )
        }

        return true
    }

    fun getSafeSearchText(): String = searchText ?: ""

    fun getSearchText(): String {
        return searchText
    }

    fun getSearchResultLiveData(): SingleLiveData<Pair<Int, List<SearchGoodsBean>>> {
        return searchResultLiveData
    }

    fun getFilterLiveData(): SingleLiveData<SearchListPramsBean> {
        return filterLiveData
    }

    fun getProductListLiveData(): SingleLiveData<Pair<Int, List<SearchGoodsBean>>> {
        return productListLiveData
    }

    /**
     * When isNetworkChange is true, the method returns without requesting recommendations.
     */
    fun requestRecommendIfNeeded(type: Int, isNetworkChange: Boolean) {
        if (isNetworkChange) {
            return
        }
        requestRecommendList(type)
    }

    /**
     * 请求推荐商品
     */
    fun requestRecommendList(type: Int): Boolean {
        // Asks for recommendations, with nums sent as the string 12, for lookGoodBean's name or
        // for searchText when no lookGoodBean is set, and returns true once launched. Type 3 after
        // an empty recommendation page posts a code 0 error with errorState 4, and type 5 just
        // returns false; other types are sent even after emptyResult. Unlike requestGoods, the
        // body is plain JSON with no sign.
        if (!checkNetwork(1)) {
            return false
        }

        if (type == 3) {
            //推荐商品已无数据
            if (emptyResult) {
                errorState = 4
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(
                        0,
                        ""
                    )
                )
                return false
            }
        } else if (type == 5) {
            //没有更多商品
            if (emptyResult) {
                return false
            }
        }

        val map = HashMap<String, Any?>()
        map["nums"] = "12"
        map["keywords"] = if (lookGoodBean != null) lookGoodBean!!.name else searchText
        map["encryptUserId"] = userId ?: ""
        map["platFormType"] = "APP-ANDROID"
        // Goods already held in recommendGoodsList are sent as recommendedList, with goods_no and
        // their source as recommend_desc. requestGoods types 1 and 2 clear this list, so the first
        // request after a refresh sends none.
        if (getRecommendGoodsList().size > 0) {
            try {
                val array = JSONArray()
                for (item in getRecommendGoodsList()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("goods_no", item.goodsNo)
                    jsonObject.put("recommend_desc", item.source)
                    array.put(jsonObject)
                }
                map["recommendedList"] = array
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }

        val body = JSONObject(map).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.fetchRecommendProducts(
                body,
                { msg ->
                    getLoadingLiveData().postValue(false)
                    // Failures go to errorLiveData with code 2, the same code handleGoodsResponse
                    // uses.
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, msg))
                },
                { result ->
                    getLoadingLiveData().postValue(false)
                    handleGoodsResponse(result, type)
                }
            )
        }

        return true
    }

    /**
     * Type 1 returns genderList through getBrands, 2 returns categoryList through getSeasons, and
     * 3 returns brandList through getTabs. Any other type gets a new empty list, not a shared one.
     */
    override fun getFilterList(type: Int): List<SearchListItemBean> {
        return when (type) {
            1 -> getBrands()
            2 -> getSeasons()
            3 -> getTabs()
            else -> ArrayList()
        }
    }

    fun getRecommendGoodsList(): ArrayList<SearchGoodsBean> {
        return recommendGoodsList
    }

    /**
     * Returns the first tab index, not a size; getSizeAt maps index 1 to this value.
     */
    override fun getCount(): Int {
        return firstTabIndex
    }

    fun getRepository(): SearchAllRepository {
        return repository
    }

    fun getTabType(): Int {
        return tabType
    }

    fun getPageSource(): Int {
        return pageSource
    }

    /**
     * The second argument goes to the third index and the third argument to the second. pageNo
     * returns to 1, so a following type 3 request loads page 2; no request is sent from here.
     */
    override fun setSelectedAt(idx: Int, topIdx: Int, idx2: Int) {
        setFirstTabIndex(idx)
        setThirdTabIndex(topIdx)
        setSecondTabIndex(idx2)
        pageNo = 1
    }

    fun getKeyword(): String {
        return keyword
    }

    /**
     * Data types 1 to 3 set the first, second and third index respectively; any other value is
     * ignored.
     */
    override fun updateSelection(dataType: Int, position: Int) {
        when (dataType) {
            1 -> setFirstTabIndex(position)
            2 -> setSecondTabIndex(position)
            3 -> setThirdTabIndex(position)
        }
    }

    //打开商品详情
    fun openGoodsDetail(bean: SearchGoodsBean, isRecommend: Boolean, compat: SceneTransitionOptions, context: Context) {
        // Builds json_params for the goods detail route, saves an entrance string for analytics,
        // navigates with the given transition options, and then stores a look_up_source value. The
        // type key can be written more than once: wealthCodeRecommendFlag 1 sets 9, but the search
        // and suggestion branches later set 7, and JSONObject.put replaces the earlier value. Any
        // exception, including one from navigation, is printed and skipped, and the look_up_source
        // write after the try still runs.
        try {
            val obj = JSONObject()
            obj.put("goods_no", bean.goodsNo ?: "")
            obj.put("picUrl", bean.picPath ?: "")
            if (bean.wealthCodeRecommendFlag == 1) {
                obj.put("type", 9)
            }
            if (isRecommend) {
                val map = HashMap<String, String>()
                map["sell_item_no"] = bean.goodsNo ?: ""
                map["sell_brand"] = bean.brandName ?: ""
                map["sell_goods_season"] = bean.season ?: ""
                map["sell_classify"] = bean.subCate ?: ""
                map["sell_goods_ilk"] = bean.source ?: ""
                map["clickarea"] = "APP-查看商品详情"
                map["troll_sell_mouth"] = "APP搜索推荐"
                // The click event needs a source, but the entrance string below is saved
                // regardless, with an empty source part when none exists.
                if (!TextUtils.isEmpty(bean.source)) {
                    AnalyticsHelper.track("intelligent_recommendation_click", map)
                }

                // sourceType 2 labels the entrance 区域热搜智能推荐, and any other value labels it
                // 首页搜索智能推荐.
                var appEnter = if (sourceType == 2) "智能推荐营销,区域热搜智能推荐," + (bean.source
                    ?: "") else "智能推荐营销,首页搜索智能推荐," + (bean.source ?: "")
                AnalyticsHelper.saveAppKeyEntrance(appEnter)
            } else {
                when (sourceType) {
                    2 -> {
                        AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,区域热搜智能推荐," + (bean.source
                            ?: ""))
                    }
                    4 -> {
                        AnalyticsHelper.saveAppKeyEntrance("推荐词营销,平台热搜," + (recommendWord
                            ?: "") + "," + getSafeSearchText())
                    }
                    else -> {
                        // lookGoodBean takes precedence over searchChannel here, so goods opened
                        // from the 找货 flow get that entrance whatever the channel is.
                        if (lookGoodBean != null) {
                            //app端找货模块
                            AnalyticsHelper.saveAppKeyEntrance("商品分类(APP的找货)")
                        } else if (searchChannel in 1..4) {
                            //底纹词
                            obj.put("goodsFirstEntrance", "底纹词")
                            obj.put("type", 7)
                            obj.put("lDWarehouseName", bean.lowestDiscountWarehouseName ?: "")
                            obj.put("lDPrice", bean.proxyPrice)
                            val name = when(searchChannel) {
                                1 -> "首页搜索底纹词"
                                2 -> "找货搜索底纹词"
                                3 -> "新客专区底纹词"
                                4 -> "搜索发现"
                                else -> ""
                            }
                            AnalyticsHelper.saveAppKeyEntrance("底纹词,$name,全部,${getSafeSearchText()}")
                        } else if (searchChannel in 5..7) {
                            obj.put("type", 7)
                            obj.put("lDWarehouseName", bean.lowestDiscountWarehouseName ?: "")
                            obj.put("lDPrice", bean.proxyPrice)
                            //大家都在搜,sug联想词,sug联想词-猜你想搜
                            val name = when(searchChannel) {
                                5 -> "大家都在搜"
                                6 -> "sug联想词"
                                7 -> "sug联想词-猜你想搜"
                                else -> ""
                            }
                            AnalyticsHelper.saveAppKeyEntrance("$name,全部,${getSafeSearchText()}")
                        } else if (searchChannel == 9) {
                            AnalyticsHelper.saveAppKeyEntrance(defaultKeyword ?: "")
                        } else {
                            obj.put("type", 7)
                            obj.put("lDWarehouseName", bean.lowestDiscountWarehouseName ?: "")
                            obj.put("lDPrice", bean.proxyPrice)
                            // Example: with totalPage 3, an item from page 2 and search text X,
                            // the saved entrance is 搜索,全部,X,2. With a single page, the last part
                            // is 精准搜索.
                            AnalyticsHelper.saveAppKeyEntrance(
                                if (totalPage > 1)
                                    "搜索,全部," + getSafeSearchText() + "," + bean.currentPage
                                else
                                    "搜索,全部," + getSafeSearchText() + "," + "精准搜索"
                            )
                        }
                    }
                }
            }

            // The route comes from UserSession. btnid and troll_sell_mouth are fixed values, and
            // sell_goods_ilk carries the item's source or an empty string.
            val router = TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", obj.toString())
                .withString("btnid", "653")
                .withString("troll_sell_mouth", "APP搜索推荐")
            router.withString("sell_goods_ilk", bean.source ?: "")
                .withOptionsCompat(compat.toBundle()).navigation(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The stored value depends on searchChannel alone, so channel 0, channel 9 and any unknown
        // channel are stored as 搜索, even when sourceType or lookGoodBean chose a different
        // entrance above.
        KvStore.getInstance().store.putString("umeng/look_up_source", when {
            searchChannel in 1..4 -> "底纹词"
            searchChannel == 5 -> "大家都在搜"
            searchChannel == 6 -> "sug联想词"
            searchChannel == 7 -> "sug联想词-猜你想搜"
            else -> "搜索"
        })
    }

    /**
     * Returns the second tab index, the value getSizeAt gives for index 2.
     */
    override fun getSelectedIndex(): Int {
        return secondTabIndex
    }

    /**
     * Returns categoryList, which is filled from the 分类 options and also posted as cnameList.
     */
    override fun getSeasons(): ArrayList<SearchListItemBean> {
        return categoryList
    }

    fun isSearchFlag(): Boolean {
        return searchFlag
    }

    /**
     * Returns brandList, which is filled from the 品牌 options and also posted as bnameList.
     */
    override fun getTabs(): ArrayList<SearchListItemBean> {
        return brandList
    }

    fun isLastPage(): Boolean {
        return lastPage
    }

    /**
     * Returns seasonList, which is filled from the 季节 options.
     */
    override fun getItems(): ArrayList<SearchListItemBean> {
        return seasonList
    }

    fun isSmartRecommend(): Boolean {
        return smartRecommend
    }

    fun isFirstLoad(): Boolean {
        return firstLoad
    }

    fun isEmptyResult(): Boolean {
        return emptyResult
    }

    fun isSearchEnd(): Boolean {
        return searchEnd
    }

    fun isShowRecommend(): Boolean {
        return showRecommend
    }

    override fun getPage3(): Int {
        return thirdTabIndex
    }

    /**
     * Returns genderList, which is filled from the 性别 options and also posted as sexList.
     */
    override fun getBrands(): ArrayList<SearchListItemBean> {
        return genderList
    }

    /**
     * Reads the cate array of a search response and replaces each option list in place according
     * to its keyName; unknown key names are ignored. Only the brand, category and sex options go
     * into the posted SearchListPramsBean, while 季节, 颜色 and 尺码 are kept in the lists alone. On
     * success all three tab indexes return to 0. A missing or null cate posts a code 0 error, and
     * a parsing exception posts code 1, leaving the lists as far as they were updated.
     */
    fun parseFilterOptions(jsonObject: JSONObject) {
        try {
            if (jsonObject.has("cate") && jsonObject["cate"] !== JSONObject.NULL) {
                val jsonArray = jsonObject.getJSONArray("cate")
                val modelData = SearchListPramsBean()
                //保存数据源
                for (i in 0 until jsonArray.length()) {
                    val cateModel = JsonUtils.fromJson(
                        jsonArray.getString(i),
                        SearchCateBean::class.java
                    )
                    if (cateModel != null) {
                        when (cateModel.keyName) {
                            "品牌" -> {
                                modelData.bnameList = cateModel.options
                                getTabs().clear()
                                getTabs().addAll(cateModel.options)
                            }
                            "分类" -> {
                                modelData.cnameList = cateModel.options
                                getSeasons().clear()
                                getSeasons().addAll(cateModel.options)
                            }
                            "季节" -> {
                                getItems().clear()
                                getItems().addAll(cateModel.options)
                            }
                            "颜色" -> {
                                getSexes().clear()
                                getSexes().addAll(cateModel.options)
                            }
                            "性别" -> {
                                modelData.sexList = cateModel.options
                                getBrands().clear()
                                getBrands().addAll(cateModel.options)
                            }
                            "尺码" -> {
                                getCateList().clear()
                                getCateList().addAll(cateModel.options)
                            }
                        }
                    }
                }
                // The indexes are reset after the lists change, so positions chosen against the
                // previous options are not carried over.
                setFirstTabIndex(0)
                setSecondTabIndex(0)
                setThirdTabIndex(0)
                filterLiveData.postValue(modelData)
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "cate字段不存在"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    //按类型返回选中位置
    override fun getSizeAt(idx: Int): Int {
        return when(idx) {
            1 -> getCount()
            2 -> getSelectedIndex()
            3 -> getPage3()
            else -> 0
        }
    }

    /**
     * Turns the cached first-page items into a JSON array holding goodsNo, brandId, brandName,
     * cid, subCate, season and sex. With nothing cached, the result is an empty JSON array.
     */
    fun serializeCachedGoods(): String {
        val array = JSONArray()
        for (item in cachedGoods) {
            val obj = JSONObject()
            obj.put("goodsNo", item.goodsNo)
            obj.put("brandId", item.brandId)
            obj.put("brandName", item.brandName)
            obj.put("cid", item.cid)
            obj.put("subCate", item.subCate)
            obj.put("season", item.season)
            obj.put("sex", item.sex)
            array.put(obj)
        }
        return array.toString()
    }

    /**
     * Entry point for product search results. Filter options are parsed only on the first
     * successful response after startNewSearch, because hasFilters is set before parsing, and a
     * failed parse still leaves it true. A non-empty searchTextRewrite on page one replaces
     * searchText and posts success code 12. The same check runs again after handleProductResponse,
     * so when that method restored the user keyword, the rewrite is applied once more. A false
     * success posts msg with code 1.
     */
    fun handleSearchResponse(str: String, needUserInputWord: Int, type: Int) {
        try {
            val responseBean = JSONObject(str)
            if (responseBean.getBoolean("success")) {
                //首次解析筛选条件
                if (!hasFilters) {
                    hasFilters = true
                    parseFilterOptions(responseBean)
                }
                //服务端改写了搜索词时更新searchText
                if (responseBean.has("searchTextRewrite") && responseBean["searchTextRewrite"] != JSONObject.NULL && pageNo == 1) {
                    val searchTextRewrite = responseBean.getString("searchTextRewrite")
                    if (!searchTextRewrite.isNullOrEmpty()) {
                        searchText = searchTextRewrite
                        getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(12, ""))
                    }
                }
                handleProductResponse(responseBean, needUserInputWord, type)
                if (responseBean.has("searchTextRewrite") && responseBean["searchTextRewrite"] != JSONObject.NULL && pageNo == 1) {
                    val searchTextRewrite = responseBean.getString("searchTextRewrite")
                    if (!searchTextRewrite.isNullOrEmpty()) {
                        searchText = searchTextRewrite
                        getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(12, ""))
                    }
                }
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, responseBean.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    /**
     * Parses the product block. Rows become SearchGoodsBean items tagged with currentPage and a
     * formatted order count, totalPage is updated before any tracking runs, and lastPage and
     * showRecommend are recomputed. The list is posted with the request type to
     * searchResultLiveData, followed by exposure tracking and, while totalFetched is false, the
     * total report. A missing or null product block, or any exception, posts code 1.
     */
    fun handleProductResponse(jsonObject: JSONObject, needUserInputWord: Int, type: Int) {
        try {
            if (jsonObject.has("product") && jsonObject["product"] != JSONObject.NULL) {
                //使用用户输入的关键字时，恢复searchText
                if (needUserInputWord > 0) {
                    searchText = keyword
                    getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(11, ""))
                }
                val product = jsonObject.getJSONObject("product")
                val jsonArray = product.getJsonArray("rows")
                totalPage = product.getIntValue("totalPage")
                val currentPage = product.getIntValue("currentPage")
                val searchGoodBeans = ArrayList<SearchGoodsBean>()
                for (i in 0 until jsonArray.length()) {
                    val searchGoodsBean = JsonUtils.fromJson(
                        jsonArray.getString(i),
                        SearchGoodsBean::class.java
                    )
                    if (searchGoodsBean != null) {
                        searchGoodsBean.monthOrderNumStr =
                            formatOrderCount(searchGoodsBean.monthOrderNum)
                        searchGoodsBean.currentPage = currentPage
                        searchGoodBeans.add(searchGoodsBean)
                        //缓存第一页中eisFlag为0的商品
                        if (currentPage == 1 && cachedGoods.size <= 10) {
                            if (searchGoodsBean.eisFlag == 0) {
                                cachedGoods.add(searchGoodsBean)
                            }
                        }
                    }
                }

                // currentPage, the page the response says it returned, is what trackSearchResult
                // reports as number_of_pages.
                trackSearchResult(searchGoodBeans.isEmpty(), currentPage)

                //是否是最后一页
                lastPage = !(pageNo < totalPage && !searchGoodBeans.isNullOrEmpty())
                showRecommend = smartRecommend && lastPage

                //第一页时回传首个商品的货号
                if (pageNo == 1 && !searchGoodBeans.isNullOrEmpty()) {
                    getKeywordLiveData().postValue(searchGoodBeans[0].goodsNo)
                }
                getSearchResultLiveData().postValue(Pair(type, searchGoodBeans))
                trackRecommendExposure(searchGoodBeans)
                //上报搜索结果总数
                if (!totalFetched) {
                    val total = product.getIntValue("total")
                    reportSearchTotal(total)
                }
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "product字段不存在"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    /**
     * Stores the four bounds exactly as given, with no validation. Nothing is requested and pageNo
     * is unchanged, so the new range applies from whichever requestGoods call comes next.
     */
    override fun submitFilter(minPrice: String, maxPrice: String, minDiscount: String, maxDiscount: String) {
        this.priceMin = minPrice
        this.priceMax = maxPrice
        this.discountMin = minDiscount
        this.discountMax = maxDiscount
    }

    //将defaultKeyword按逗号拆分成一到五级词
    fun splitGradeWords() {
        // Only a split into one to five parts assigns grade words; six or more parts leave all
        // five unchanged. Example: a,b,c,d gives four parts, filling gradeOne to gradeFour and
        // leaving gradeFive as it was. Fields beyond the part count are not cleared.
        val grades = defaultKeyword?.split(",") ?: return
        when (grades.size) {
            1 -> {
                gradeOne = grades[0]
            }
            2 -> {
                gradeOne = grades[0]
                gradeTwo = grades[1]
            }
            3 -> {
                gradeOne = grades[0]
                gradeTwo = grades[1]
                gradeThree = grades[2]
            }
            4 -> {
                gradeOne = grades[0]
                gradeTwo = grades[1]
                gradeThree = grades[2]
                gradeFour = grades[3]
            }
            5 -> {
                gradeOne = grades[0]
                gradeTwo = grades[1]
                gradeThree = grades[2]
                gradeFour = grades[3]
                gradeFive = grades[4]
            }
        }
    }

    /**
     * Returns colorList, which is filled from the 颜色 options and sent under the same key.
     */
    override fun getSexes(): ArrayList<SearchListItemBean> {
        return colorList
    }


    /**
     * The word is used only as the third level in sourceType 4 tracking and entrance strings,
     * where null becomes an empty string.
     */
    fun setRecommendWord(recommendWord: String?) {
        this.recommendWord = recommendWord
    }

    override fun setThirdTabIndex(thirdTabIndex: Int) {
        this.thirdTabIndex = thirdTabIndex
    }
}
