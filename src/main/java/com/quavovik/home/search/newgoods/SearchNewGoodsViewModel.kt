/*
 * Backs a new-goods search screen: it builds signed product-list requests and JSON recommendation
 * requests from the current keyword, sort, price/discount ranges and selected filter options, then
 * parses the responses into lists of SearchGoodsBean posted through SingleLiveData. The first
 * successful product response also fills the filter option lists (brand, category, sex, season,
 * color, size), which later requests read back through their isSelect flags. Paging state moves
 * through requestPage, lastPage and noMoreGoods, and loadType is passed through to every posted
 * result so observers can tell a refresh from an append. Analytics events and entrance strings are
 * keyed off lookUpSource. Call setKeyword before loading so stale filters are discarded.
 */
package com.quavovik.home.search.newgoods

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.api2.FilterDataSource
import app.common.util.optInt as optIntSafe
import app.common.util.optJsonArray
import app.session.UserSession
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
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
import androidx.core.app.ActivityOptionsCompat as SceneTransitionOptions
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class SearchNewGoodsViewModel(
    val repository: NewGoodsRepository,
) : BaseViewModel(), FilterDataSource {

    /**
     * Copied from the response's currentPage when present; requests are paged by requestPage, not
     * by this value.
     */
    var currentPage: Int = 0 // Record the current page number
    var firstLevelSelect: Int = 0
    var secondLevelSelect: Int = 0
    var thirdLevelSelect: Int = 0

    /**
     * Becomes true on the first successful product response, before the filter lists are parsed;
     * while false, filter selections are left out of requests and the next success reparses the
     * lists.
     */
    var hasLoadedFilters: Boolean = false
    var pendingRequest: Boolean = false
    /**
     * Set by handleProductList once requestPage reaches totalPage or a page comes back empty; it
     * blocks load types 3 and 5 in loadProductList.
     */
    var lastPage: Boolean = false

    /**
     * Set when a recommendation response has no rows; it blocks load types 3 and 5 in
     * loadRecommendProducts.
     */
    var noMoreGoods: Boolean = false
    var autoLoadMore: Boolean = false
    /**
     * Becomes true only in matchAttribute's success callback, so every product response triggers
     * matchAttribute until one report succeeds.
     */
    private var smartRecommendSent: Boolean = false
    var pageSizeSetting: Int = 0

    var searchMode: Boolean = false
    var showRecommend: Boolean = false
    var displayMode: Int = 0

    // 搜索来源：1-4 底纹词，5 大家都在搜，6 sug联想词，7 sug联想词-猜你想搜
    var lookUpSource = 0

    /**
     * When set, its name replaces the keyword for recommendations, and in product requests it
     * either stands in for the brand filter or supplies the cate value.
     */
    var selectedLookGood: SearchLookGoodBean? = null
    /**
     * Read once at construction; combined with lastPage to set autoLoadMore.
     */
    var smartRecommendEnabled: Boolean =
        KvStore.getInstance().store.getBoolean("appKeySmartRecommendFlag", false)
    var listType = 1

    /**
     * Each posted Pair carries the loadType of the request that produced it, followed by the
     * parsed goods for that page.
     */
    val goodsLiveData by lazy {
        SingleLiveData<Pair<Int, ArrayList<SearchGoodsBean>>>()
    }
    /**
     * Each entry is sent back in recommendation requests as goods_no with recommend_desc taken
     * from its source.
     */
    val recommendedGoods by lazy { ArrayList<SearchGoodsBean>() }

    val recommendGoodsLiveData by lazy {
        SingleLiveData<Pair<Int, ArrayList<SearchGoodsBean>>>()
    }
    val filterParamsLiveData by lazy { SingleLiveData<SearchListPramsBean>() } // Corresponding to the filter parameters

    /**
     * Page number actually sent in product requests; load types 1 and 2 reset it to 1, load types
     * 3 and 5 add one, and setSelectedAt resets it to 1.
     */
    private var requestPage = 1

    /**
     * The six option lists are replaced in place by parseCateFilters, so any reference handed out
     * through the FilterDataSource getters stays current.
     */
    val brandList by lazy { ArrayList<SearchListItemBean>() }
    private val cateList = ArrayList<SearchListItemBean>()
    val sexList by lazy { ArrayList<SearchListItemBean>() }
    val seasonList by lazy { ArrayList<SearchListItemBean>() }
    val colorList by lazy { ArrayList<SearchListItemBean>() }
    val sizeList by lazy { ArrayList<SearchListItemBean>() }
    override fun getBrands() = brandList
    override fun getCateList() = cateList
    override fun getSexes() = sexList
    override fun getSeasons() = seasonList
    /**
     * Sort defaults are sent until setSortParams replaces them; setKeyword leaves them unchanged.
     */
    private var sortName = "season.keyword"
    private var sort = "desc"
    /**
     * Price and discount bounds are sent as strings, empty by default; submitFilter sets them and
     * setKeyword clears them.
     */
    private var priceMin = ""
    private var priceMax = ""
    private var discountMin = ""
    private var discountMax = ""

    var searchText: String? = ""
    private var keyword: String? = ""
    /**
     * Set to 4 when a load-more request is refused because the last page was reached.
     */
    var errorCode = -1

    /**
     * Sent unchanged with every product request and included in its signature.
     */
    var firstGoodsNo = ""

    /**
     * Read once when the view model is created; a null value is sent as an empty string.
     */
    var userId: String? = KvStore.getInstance().store.getString("user_id", "")


    /**
     * Returns without doing anything when suppress is true; otherwise it delegates and drops the
     * Boolean result.
     */
    fun fetchProductList(loadType: Int, suppress: Boolean) {
        if (suppress) return
        loadProductList(loadType)
    }

    /**
     * Returns false when checkNetwork(1) fails or paging is already finished, otherwise launches
     * the request and returns true before any response arrives. Load types other than 1, 2, 3 and
     * 5 resend the current requestPage unchanged.
     */
    fun loadProductList(loadType: Int): Boolean {
        if (!checkNetwork(1)) return false

        when (loadType) {
            1, 2 -> {
                requestPage = 1
            }

            3 -> {
                // Load type 3 reports the end through errorCode 4 and an error post; load type 5
                // below stops silently.
                if (lastPage) {
                    errorCode = 4
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                    return false
                }
                requestPage += 1
            }

            5 -> {
                if (lastPage) return false
                requestPage += 1
            }
        }
        // Everything describing the query goes into this JSONObject, which is sent as a string
        // under the data key.
        val body = JSONObject()
        body.put("page", requestPage)
        body.put("sortName", sortName)
        body.put("sort", sort)
        body.put("priceMin", priceMin)
        body.put("priceMax", priceMax)
        body.put("discountMin", discountMin)
        body.put("discountMax", discountMax)
        body.put("platFormType", "APP-ANDROID")
        body.put("keyword", keyword)
        body.put("module", 1)
        try {
            val productCateDtoList = JSONArray()
            val lookGood = selectedLookGood
            // A selected look-good with an empty, non-null cateid replaces the brand filter with a
            // single key, its own name; a null cateid falls to the else branch.
            if (lookGood != null && lookGood.cateid?.isEmpty() == true && selectedLookGood != null) {
                val imageGood = JSONObject()
                imageGood.put("keyName", "品牌")
                selectedLookGood?.let { good ->
                    val keys = JSONArray()
                    keys.put(good.name)
                    if (keys.length() > 0) {
                        imageGood.put("keys", keys)
                        productCateDtoList.put(imageGood)
                    }
                }
            } else {
                // Each selected brand option contributes its name; a list with nothing selected
                // adds no entry.
                if (hasLoadedFilters && brandList.size > 0) {
                    val productCateDto = JSONObject()
                    productCateDto.put("keyName", "品牌")
                    val keys = JSONArray()
                    for (i in brandList.indices) {
                        val selectBean: SearchListItemBean = brandList[i]
                        if (selectBean.isSelect) {
                            keys.put(selectBean.name)
                        }
                    }
                    if (keys.length() > 0) {
                        productCateDto.put("keys", keys)
                        productCateDtoList.put(productCateDto)
                    }
                }
                // In this branch a selected look-good only adds cate, sending an empty string when
                // its cateid is null.
                selectedLookGood?.let { body.put("cate", it.cateid ?: "") }
            }
            // Category, sex, season, color and size follow the same pattern: one
            // productCateDtoList entry per list with at least one selected option, keyed by the
            // label that parseCateFilters matched for that list.
            if (hasLoadedFilters && cateList.size > 0) {
                val productCateDto = JSONObject()
                productCateDto.put("keyName", "分类")
                val keys = JSONArray()
                for (i in cateList.indices) {
                    val selectBean: SearchListItemBean = cateList[i]
                    if (selectBean.isSelect) {
                        keys.put(selectBean.name)
                    }
                }
                if (keys.length() > 0) {
                    productCateDto.put("keys", keys)
                    productCateDtoList.put(productCateDto)
                }
            }
            if (hasLoadedFilters && sexList.size > 0) {
                val productCateDto = JSONObject()
                productCateDto.put("keyName", "性别")
                val keys = JSONArray()
                for (i in sexList.indices) {
                    val selectBean: SearchListItemBean = sexList[i]
                    if (selectBean.isSelect) {
                        keys.put(selectBean.name)
                    }
                }
                if (keys.length() > 0) {
                    productCateDto.put("keys", keys)
                    productCateDtoList.put(productCateDto)
                }
            }
            if (hasLoadedFilters && seasonList.size > 0) {
                val productCateDto = JSONObject()
                productCateDto.put("keyName", "季节")
                val keys = JSONArray()
                for (i in seasonList.indices) {
                    val selectBean: SearchListItemBean = seasonList[i]
                    if (selectBean.isSelect) {
                        keys.put(selectBean.name)
                    }
                }
                if (keys.length() > 0) {
                    productCateDto.put("keys", keys)
                    productCateDtoList.put(productCateDto)
                }
            }
            if (hasLoadedFilters && colorList.size > 0) {
                val productCateDto = JSONObject()
                productCateDto.put("keyName", "颜色")
                val keys = JSONArray()
                for (i in colorList.indices) {
                    val selectBean: SearchListItemBean = colorList[i]
                    if (selectBean.isSelect) {
                        keys.put(selectBean.name)
                    }
                }
                if (keys.length() > 0) {
                    productCateDto.put("keys", keys)
                    productCateDtoList.put(productCateDto)
                }
            }
            if (hasLoadedFilters && sizeList.size > 0) {
                val productCateDto = JSONObject()
                productCateDto.put("keyName", "尺码")
                val keys = JSONArray()
                for (i in sizeList.indices) {
                    val selectBean: SearchListItemBean = sizeList[i]
                    if (selectBean.isSelect) {
                        keys.put(selectBean.name)
                    }
                }
                if (keys.length() > 0) {
                    productCateDto.put("keys", keys)
                    productCateDtoList.put(productCateDto)
                }
            }
            // Sources 1 to 4 send keywordType 1, sources 5 and 7 send 2, and everything else,
            // including source 6, sends 0.
            when (lookUpSource) {
                1, 2, 3, 4 -> {
                    body.put("keywordType", 1)
                }

                5, 7 -> {
                    body.put("keywordType", 2)
                }

                else -> {
                    body.put("keywordType", 0)
                }
            }
            // Added last, so if building the filters throws, the body is sent without
            // productCateDtoList and with whatever keywordType was already set.
            body.put("productCateDtoList", productCateDtoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The signature is computed over data, userId, firstGoodsNo and timestamp; sign must be
        // added after generating it so it is not part of its own input.
        val params = HashMap<String, Any>()
        params["data"] = body.toString()
        params["userId"] = userId ?: ""
        params["firstGoodsNo"] = firstGoodsNo

        val timestamp = System.currentTimeMillis()
        params["timestamp"] = timestamp
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        // The error callback posts its message and the success callback parses the body; both
        // clear the loading flag.
        viewModelScope.launch {
            repository.fetchProductList(
                params,
                {
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(it)
                },
                {
                    loadingLiveData.postValue(false)
                    handleFilterResponse(it, loadType)
                }
            )
        }
        return true
    }


    /**
     * Same gate as fetchProductList: suppress skips the call entirely and the Boolean result is
     * dropped.
     */
    fun fetchRecommendProducts(loadType: Int, suppress: Boolean) {
        if (suppress) return
        loadRecommendProducts(loadType)
    }

    /**
     * Recommendations are not paged here; loadType only decides whether noMoreGoods stops the
     * call, and it is passed through to handleRecommendResponse. Returns true once the request is
     * launched.
     */
    fun loadRecommendProducts(loadType: Int): Boolean {
        if (!checkNetwork(1)) return false

        when (loadType) {
            3 -> {
                if (noMoreGoods) {
                    errorCode = 4
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                    return false
                }
            }

            5 -> {
                if (noMoreGoods) return false
            }
        }


        val params = HashMap<String, Any?>()
        params["nums"] = "12"
        // The selected look-good's name takes priority over the keyword.
        params["keywords"] = if (selectedLookGood != null) selectedLookGood!!.name else keyword
        params["encryptUserId"] = userId ?: ""
        params["platFormType"] = "APP-ANDROID"

        // Only a non-empty recommendedGoods adds recommendedList; if building it throws, the
        // request goes out without that key.
        if (recommendedGoods.size > 0) {
            try {
                val recommendedArray = JSONArray()
                for (bean in recommendedGoods) {
                    val beanJson = JSONObject()
                    beanJson.put("goods_no", bean.goodsNo)
                    beanJson.put("recommend_desc", bean.source)
                    recommendedArray.put(beanJson)
                }
                params["recommendedList"] = recommendedArray
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Unlike the product list, this request is sent as a JSON body and is not signed.
        val body = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.fetchRecommendProducts(
                body,
                {
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(it)
                },
                {
                    loadingLiveData.postValue(false)
                    handleRecommendResponse(it, loadType)
                }
            )
        }
        return true
    }

    /**
     * Reports the keyword and the search's total result count, using 0 when total is null; only
     * the success callback sets smartRecommendSent.
     */
    private fun matchAttribute(total: Int?) {
        val params = HashMap<String, Any?>()
        params["encryptUserId"] = userId ?: ""
        params["source"] = "6"
        params["keyword"] = keyword ?: ""
        params["searchResultTotal"] = total ?: 0
        params["timestamp"] = System.currentTimeMillis()

        // sign is generated over the other five entries before it is put into the same map.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        val body = JSONObject(params).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.matchAttribute(
                body,
                { messageLiveData.postValue(it) },
                { smartRecommendSent = true }
            )
        }
    }

    /**
     * Rounds down to a bucket: 250 gives "200+", 4567 gives "4000+", 123456 gives 12 followed by
     * "万+". Values under 100, negative values and values above 99999999 are returned as plain
     * digits.
     */
    private fun formatOrderCount(monthOrderCount: Long): String {
        return when (monthOrderCount) {
            in 100..999 -> {
                (monthOrderCount / 100).toString() + "00+"
            }
            in 1000..9999 -> {
                (monthOrderCount / 1000).toString() + "000+"
            }
            in 10000..99999999 -> {
                (monthOrderCount / 10000).toString() + "万+"
            }
            else -> {
                monthOrderCount.toString()
            }
        }
    }

    /**
     * Records which clickable area of the search page was used.
     */
    fun trackSearchClickArea(name: String) {
        val props = HashMap<String, Any?>()
        props["clickarea"] = name
        AnalyticsHelper.track("es_search_for_clickarea", props)
    }

    /**
     * With event true it records a click and with false an exposure; handleProductList calls it
     * with false for every parsed product.
     */
    fun trackNewsRecommendClick(goodsBean: SearchGoodsBean, event: Boolean) {
        val props = hashMapOf(
            "item_no" to goodsBean.goodsNo,
            "brand" to goodsBean.brandName,
            "commodity_broad_heading" to goodsBean.cnameOne,
            "classify" to goodsBean.cnameTwo,
            "secondary_classification" to goodsBean.cnameThree,
            "goods_season" to goodsBean.season,
            "sex" to goodsBean.sex,
            "item_no_be_listed_time" to goodsBean.strAddTime,
            "sell_goods_ilk" to goodsBean.updateNewGoodsTag
        )
        AnalyticsHelper.track(if (event) "news_recommend_click" else "news_recommend", props)
    }

    /**
     * Builds the detail parameters, records entrance analytics and routes to the goods page. Any
     * exception in this block is printed and ignored, and the look-up source name below is still
     * stored.
     */
    fun openGoodsDetail(bean: SearchGoodsBean, callById: Boolean, compat: SceneTransitionOptions, context: Context) {
        try {
            val detailObj = JSONObject()
            detailObj.put("goods_no", bean.goodsNo ?: "")
            detailObj.put("picUrl", bean.picPath ?: "")
            // A wealth-code recommended item is opened with type 9.
            if (bean.wealthCodeRecommendFlag == 1) {
                detailObj.put("type", 9)
            }
            // callById marks a click from the smart recommendation list: the click event is
            // tracked only when the bean has a source, but the entrance string is always saved.
            if (callById) {
                val props = HashMap<String, Any?>()
                props["sell_item_no"] = bean.goodsNo ?: ""
                props["sell_brand"] = bean.brandName ?: ""
                props["sell_goods_season"] = bean.season ?: ""
                props["sell_classify"] = bean.subCate ?: ""
                props["sell_goods_ilk"] = bean.source ?: ""
                props["clickarea"] = "APP-查看商品详情"
                props["troll_sell_mouth"] = "APP搜索-上新智能推荐"
                if (!TextUtils.isEmpty(bean.source)) {
                    AnalyticsHelper.track("intelligent_recommendation_click", props)
                }
                AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,首页搜索智能推荐," + (bean.source ?: ""))
            } else {
                // Otherwise the saved entrance string depends on lookUpSource, e.g. source 2 with
                // keyword "coat" gives the 找货搜索底纹词 entrance followed by 上新 and coat; other sources
                // save the generic search entrance plus the bean's updateNewGoodsTag.
                when (lookUpSource) {
                    in 1..4 -> {
                        detailObj.put("goodsFirstEntrance", "底纹词")
                        val secondEntrance = when (lookUpSource) {
                            1 -> "首页搜索底纹词"
                            2 -> "找货搜索底纹词"
                            3 -> "新客专区底纹词"
                            4 -> "搜索发现"
                            else -> ""
                        }
                        AnalyticsHelper.saveAppKeyEntrance("底纹词,$secondEntrance,上新,$keyword")
                    }
                    in 5..7 -> {
                        val secondEntrance = when (lookUpSource) {
                            5 -> "大家都在搜"
                            6 -> "sug联想词"
                            7 -> "sug联想词-猜你想搜"
                            else -> ""
                        }
                        AnalyticsHelper.saveAppKeyEntrance("$secondEntrance,上新,$keyword")
                    }
                    else -> {
                        AnalyticsHelper.saveAppKeyEntrance("搜索,上新,$keyword,${bean.updateNewGoodsTag}")
                    }
                }
            }
            // The click is tracked before navigation, so it is recorded even if routing then
            // throws.
            trackNewsRecommendClick(bean, true)
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", detailObj.toString())
                .withString("btnid", "653")
                .withString("troll_sell_mouth", "")
                .withString("sell_goods_ilk", bean.updateNewGoodsTag ?: "")
                .withOptionsCompat(compat.toBundle())
                .navigation(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sources 1 to 4 share one name; anything outside 1 to 7 is stored as the generic search
        // name.
        val lookUpSourceName = when (lookUpSource) {
            in 1..4 -> "底纹词"
            5 -> "大家都在搜"
            6 -> "sug联想词"
            7 -> "sug联想词-猜你想搜"
            else -> "搜索"
        }
        KvStore.getInstance().store.putString("umeng/look_up_source", lookUpSourceName)
    }

    /**
     * Called for each parsed recommendation row; beans without a source record nothing.
     */
    private fun trackRecommendExposure(bean: SearchGoodsBean) {
        if (!TextUtils.isEmpty(bean.source)) {
            val props = HashMap<String, Any?>()
            props["sell_item_no"] = bean.goodsNo ?: ""
            props["sell_brand"] = bean.brandName ?: ""
            props["sell_goods_season"] = bean.season ?: ""
            props["sell_classify"] = bean.subCate ?: ""
            props["sell_goods_ilk"] = bean.source ?: ""
            props["troll_sell_mouth"] = "APP搜索-上新智能推荐"
            AnalyticsHelper.track("intelligent_recommendation_propelling_movement", props)
        }
    }

    /**
     * Records an exposure for a recommended goods item, including its ranking label and where the
     * search was entered from.
     */
    fun trackRecommendGoodsExposure(bean: SearchGoodsBean) {
        val props = HashMap<String, Any?>()
        props["item_no"] = bean.goodsNo ?: ""
        props["brand"] = bean.brandName ?: ""
        props["commodity_broad_heading"] = bean.cnameOne ?: ""
        props["classify"] = bean.cnameTwo ?: ""
        props["secondary_classification"] = bean.cnameThree ?: ""
        props["goods_season"] = bean.season ?: ""
        props["sex"] = bean.sex ?: ""
        props["trade_name"] = bean.productName ?: ""
        props["if_pic"] = if (bean.picPath?.isNotEmpty() == true) "是" else "否"

        // goodsRankTag is present when hasRank is true; otherwise both label fields stay empty
        // whatever rank evaluates to.
        val hasRank = bean.goodsRankTag != null
        // A rank of 0 adds no suffix; a tag named X with rank 3 yields the billboard name X·TOP3.
        val rank = if (bean.goodsRankTag?.goodsRank == 0) "" else "·TOP${bean.goodsRankTag?.goodsRank}"
        props["if_label"] = if (hasRank) "是" else "否"
        props["label_classify"] = if (hasRank) "商品排行榜" else ""
        val label = if (hasRank) "${bean.goodsRankTag?.goodsRankName}${rank}" else ""
        props["billboard_name"] = label

        // Sources 1 to 4 fill four levels of entrance, sources 5 to 7 fill three, and any other
        // source adds no entrance properties.
        when (lookUpSource) {
            in 1..4 -> {
                props["look_up_source"] = "底纹词"
                val secondEntrance = when (lookUpSource) {
                    1 -> "首页搜索底纹词"
                    2 -> "找货搜索底纹词"
                    3 -> "新客专区底纹词"
                    4 -> "搜索发现"
                    else -> ""
                }
                props["secondary_grade_indent"] = secondEntrance
                props["there_grade_indent"] = "上新"
                props["four_grade_indent"] = keyword ?: ""
            }
            in 5..7 -> {
                val secondEntrance = when (lookUpSource) {
                    5 -> "大家都在搜"
                    6 -> "sug联想词"
                    7 -> "sug联想词-猜你想搜"
                    else -> ""
                }
                props["look_up_source"] = secondEntrance
                props["secondary_grade_indent"] = "上新"
                props["there_grade_indent"] = keyword ?: ""
            }
        }
        AnalyticsHelper.track("zx_exposure_recommend", props)
    }

    /**
     * Replaces the option lists with those in the response's cate array, matched by each entry's
     * keyName; entries with any other keyName or failing to parse are skipped.
     */
    private fun parseCateFilters(responseJson: JSONObject) {
        try {
            if (responseJson.has("cate") && responseJson.get("cate") != JSONObject.NULL) {
                val cateArray = responseJson.getJSONArray("cate")
                val filterParams = SearchListPramsBean()
                for (i in 0 until cateArray.length()) {
                    val cateString = cateArray.getString(i)
                    val cate = GsonUtils.fromJson(cateString, SearchCateBean::class.java)
                    cate?.let {
                        when (it.keyName) {
                            "品牌" -> {
                                // Only brand, category and sex are copied into the posted
                                // SearchListPramsBean; season, color and size only refresh their
                                // lists.
                                filterParams.bnameList = it.options
                                brandList.clear()
                                brandList.addAll(it.options)
                            }
                            "分类" -> {
                                filterParams.cnameList = it.options
                                cateList.clear()
                                cateList.addAll(it.options)
                            }
                            "季节" -> {
                                seasonList.clear()
                                seasonList.addAll(it.options)
                            }
                            "颜色" -> {
                                colorList.clear()
                                colorList.addAll(it.options)
                            }
                            "尺码" -> {
                                sizeList.clear()
                                sizeList.addAll(it.options)
                            }
                            "性别" -> {
                                filterParams.sexList = it.options
                                sexList.clear()
                                sexList.addAll(it.options)
                            }
                        }
                    }
                }
                // Reset pane selection
                firstLevelSelect = 0
                // Options were replaced, so earlier pane indices could point at the wrong entries.
                secondLevelSelect = 0
                thirdLevelSelect = 0
                filterParamsLiveData.postValue(filterParams)
            } else {
                // A missing or null cate field is reported with code 0 and leaves every list as it
                // was.
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "cate字段不存在"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Parse failures use code 1, the same code as product list errors.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    /**
     * Entry point for product responses: a false success posts msg with code 1, and a true one
     * parses filters once per keyword before the goods.
     */
    fun handleFilterResponse(requestData: String, loadType: Int) {
        try {
            val responseJson = JSONObject(requestData)
            // getBoolean throws when success is missing or not a boolean, which the catch reports
            // as a code 1 error.
            val success = responseJson.getBoolean("success")
            if (success) {
                if (!hasLoadedFilters) {
                    hasLoadedFilters = true
                    parseCateFilters(responseJson)
                }
                handleProductList(responseJson, loadType)
            } else {
                val msg = responseJson.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    /**
     * An empty rows array sets noMoreGoods and still posts an empty list with the loadType, so
     * observers can end loading. Errors on this path use code 2.
     */
    fun handleRecommendResponse(responseStr: String, loadType: Int) {
        try {
            val responseObj = JSONObject(responseStr)
            val success = responseObj.getBoolean("success")
            if (success) {
                if (responseObj.has("data") && (responseObj.get("data") != JSONObject.NULL)) {
                    val data = responseObj.getJSONObject("data")
                    val listArray = data.optJsonArray("rows")
                    val goodsData: ArrayList<SearchGoodsBean> = ArrayList()
                    if (listArray.length() == 0) {
                        noMoreGoods = true
                        recommendGoodsLiveData.postValue(Pair(loadType, goodsData))
                        return
                    }
                    for (i in 0 until listArray.length()) {
                        val goodsBean = listArray.getString(i)
                        val bean = JsonUtils.fromJson(goodsBean, SearchGoodsBean::class.java)
                        bean?.let {
                            val monthOrderCount = it.monthOrderNum
                            // Each bean gets a display string built from its monthly order count
                            // before it is posted.
                            it.monthOrderNumStr = formatOrderCount(monthOrderCount)
                            goodsData.add(it)
                            // Exposure is recorded as each row is parsed, before the list is
                            // posted.
                            trackRecommendExposure(it)
                        }
                    }
                    recommendGoodsLiveData.postValue(Pair(loadType, goodsData))
                } else {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, "data字段不存在"))
                }
            } else {
                val msg = responseObj.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, e.message.toString()))
        }
    }

    /**
     * Posts the parsed goods with their loadType, updates paging flags, and triggers
     * matchAttribute until one report succeeds. A missing or null product field posts a code 1
     * error.
     */
    fun handleProductList(responseJson: JSONObject, loadType: Int) {
        try {
            if (responseJson.has("product") && (responseJson.get("product") != JSONObject.NULL)) {
                val product = responseJson.getJSONObject("product")
                val listArray = product.optJsonArray("rows")
                val goodsData: ArrayList<SearchGoodsBean> = ArrayList()
                for (i in 0 until listArray.length()) {
                    val goodsBean = listArray.getString(i)
                    val bean = GsonUtils.fromJson(goodsBean, SearchGoodsBean::class.java)
                    bean?.let {
                        val monthOrderCount = it.monthOrderNum
                        it.monthOrderNumStr = formatOrderCount(monthOrderCount)
                        goodsData.add(it)
                        trackNewsRecommendClick(it, false)
                    }
                }
                val totalPage = product.optIntSafe("totalPage")

                if (product.has("currentPage")) {
                    currentPage = product.optIntSafe("currentPage")
                }
                // For example, totalPage 3 with requestPage 3 marks the last page, and an empty
                // page does too whatever totalPage says.
                lastPage = requestPage >= totalPage || goodsData.isEmpty()

                // Auto loading is signalled only when smart recommendation is enabled and the
                // product list has ended.
                autoLoadMore = smartRecommendEnabled && lastPage

                goodsLiveData.postValue(Pair(loadType, goodsData))
                // The total result count is read only when a report is still owed.
                if (!smartRecommendSent) {
                    val count = product.optIntSafe("total")
                    matchAttribute(count)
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
     * Type 1 is sex, 2 category and 3 brand; other types get a new empty list rather than a stored
     * one.
     */
    override fun getItemsAt(type: Int): List<SearchListItemBean> {
        return when (type) {
            1 -> sexList
            2 -> cateList
            3 -> brandList
            else -> ArrayList()
        }
    }

    /**
     * Only stores the bounds; they take effect with the next loadProductList.
     */
    override fun submitFilter(minPrice: String, maxPrice: String, minDiscount: String, maxDiscount: String) {
        this.priceMin = minPrice
        this.priceMax = maxPrice
        this.discountMin = minDiscount
        this.discountMax = maxDiscount
    }

    /**
     * Types other than 1 to 3 are ignored.
     */
    override fun updateSelection(type: Int, index: Int) {
        when (type) {
            1 -> {
                firstLevelSelect = index
            }
            2 -> {
                secondLevelSelect = index
            }
            3 -> {
                thirdLevelSelect = index
            }
        }
    }

    /**
     * Arguments arrive as first, third, second; restarting paging at 1 keeps the next request from
     * continuing an earlier filter's pages.
     */
    override fun setSelectedAt(firstLevelIndex: Int, thirdLevelIndex: Int, secondLevelIndex: Int) {
        firstLevelSelect = firstLevelIndex
        thirdLevelSelect = thirdLevelIndex
        secondLevelSelect = secondLevelIndex
        requestPage = 1
    }

    /**
     * Returns the stored selection index for the given level, 0 for unknown types.
     */
    override fun getSizeAt(type: Int): Int {
        return when (type) {
            1 -> firstLevelSelect
            2 -> secondLevelSelect
            3 -> thirdLevelSelect
            else -> 0
        }
    }

    /**
     * Used by the next request; paging is not reset here.
     */
    fun setSortParams(sortName: String, sort: String) {
        this.sortName = sortName
        this.sort = sort
    }

    /**
     * Clears the price and discount bounds and forces the next successful response to rebuild the
     * filter lists; until then, selections in the old lists are not sent.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
        priceMin = ""
        priceMax = ""
        discountMin = ""
        discountMax = ""
        hasLoadedFilters = false
    }
}
