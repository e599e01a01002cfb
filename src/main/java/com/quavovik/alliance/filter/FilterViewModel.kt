/*
 * Holds the state of a filtered product list screen for an activity (hd) and drives its loading
 * through AllianceFilterRepository. The filter panels' choices live in the hdFilters,
 * brandFilters, priceFilters, goodsFilters and categoryFilters lists. buildFilterParams turns the
 * selected items into comma-joined strings in the matching builders. loadFilterPage then passes
 * those strings, with hdId, hdType, pageNum and searchKeyword, to fetchFilterList, whose result
 * arrives in listLiveData. Entrance data read at construction feeds the click and exposure
 * tracking calls.
 */
package com.quavovik.alliance.filter

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.TimeUtils
import com.quavovik.alliance.bean.AllianceFilterBean
import com.quavovik.alliance.bean.AllianceFilterListBean
import com.quavovik.alliance.bean.AllianceFilterParams
import com.quavovik.alliance.bean.AllianceOrdersBean
import com.quavovik.alliance.bean.AlliancePramsItemBean
import com.quavovik.base.aac.RequestViewModel
import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.aac.bean.StateLiveData

import app.analytics.AnalyticsHelper
import app.session.PushRouter
import app.storage2.KvStore

class FilterViewModel : RequestViewModel() {
    var pendingQuery = false
    var totalCount: Int = 0
    var totalPrice: Double = 0.0
    /**
     * Set after each filtered load when the returned rows are empty; it stops load types 3 and 5
     * in loadFilterPage from advancing pageNum.
     */
    var isEmptyResult: Boolean = false

    var selectedOrder: AllianceOrdersBean? = null

    var pageType: Int = 0
    var sortType: Int = 0
    var extraFilter: Int = 0
    var categoryFilter: Int = 0
    var brandFilter: Int = 0
    var isLoading: Boolean = false

    var hdId: Long = 0L
    /**
     * The activity id the screen was opened with; resetSelection restores hdId to it, and
     * updateHdInfo compares list ids against it.
     */
    var initialHdId: Long = 0L
    var sourceType: Int = 0
    var hdName: String? = null
    val repository: AllianceFilterRepository = AllianceFilterRepository()
    var isFirstLoad: Boolean = true
    var selectedHdName: String = ""
    var hdType: Int = 1
    var defaultHdType: Int = 1
    /**
     * Read once when the view model is built, so parseEntrance and every tracking method work on
     * this single value.
     */
    val entranceJson: String? = AnalyticsHelper.consumeAppKeyEntrance()
    var smsSendId: String? = ""
    var channelCode: String? = ""
    var homeSubpageTitle: String? = ""
    var recommendName: String? = ""
    var channelName: String? = ""
    var lookUpSource: String? = ""
    var secondaryGradeIndent: String? = ""
    var thereGradeIndent: String? = ""
    var fourGradeIndent: String? = ""
    var fiveGradeIndent: String? = ""
    /**
     * Assigning the list also converts each order's start_time and end_time to epoch milliseconds
     * and marks orders whose start is still in the future. For each order it adds one unselected
     * activity filter entry to hdFilters, after whatever the list already holds; the entry uses
     * the name as both label and value, plus the id and hd_type.
     */
    var hdList: List<AllianceOrdersBean> = arrayListOf()
        set(value) {
            field = value
            val newFilters = ArrayList<AlliancePramsItemBean>()
            for (item in value) {
                item.countDownStartTime = TimeUtils.string2Millis(item.start_time)
                item.isWillStart = item.countDownStartTime - System.currentTimeMillis() > 0
                item.countDownEndTime = TimeUtils.string2Millis(item.end_time)

                newFilters.add(
                    AlliancePramsItemBean(
                        item.name,
                        item.name,
                        item.id,
                        item.hd_type,
                        false
                    )
                )
            }
            hdFilters.addAll(newFilters)
        }

    /**
     * Read from KvStore only at construction, so a later login change does not update this flag.
     */
    var isLoggedIn: Boolean = KvStore.getInstance().store.getBoolean("login_status", false)
    var selectedFilter: String = ""
    var searchKeyword: String = ""
    var pageNum: Int = 1
    var pageSize: Int = 20

    val orderLiveData = MutableLiveData<AllianceOrdersBean?>()
    var listLiveData: StateLiveData<AllianceFilterListBean> =
        StateLiveData<AllianceFilterListBean>()

    var hdLiveData: StateLiveData<AllianceFilterParams> =
        StateLiveData<AllianceFilterParams>()

    var filterLiveData: StateLiveData<Any> = StateLiveData<Any>()

    val messageLiveData: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }

    /**
     * Position in hdFilters of the chosen activity, or -1 for none. When it is not -1 it must stay
     * below hdFilters.size, because buildFilterParams and loadList index the list with it.
     */
    var selectedIndex: Int = -1
    var goodsFilters: ArrayList<AlliancePramsItemBean> = ArrayList()
    /**
     * Each builder holds the comma-joined values of its list's selected items after
     * buildFilterParams runs, and loadFilterPage sends the builder texts as filter parameters.
     */
    var goodsBuilder: StringBuilder = StringBuilder()
    var brandFilters: ArrayList<AlliancePramsItemBean> = ArrayList()
    var brandBuilder: StringBuilder = StringBuilder()
    var priceFilters: ArrayList<AlliancePramsItemBean> = ArrayList()
    var priceBuilder: StringBuilder = StringBuilder()
    var hdFilters: ArrayList<AlliancePramsItemBean> = ArrayList()
    var categoryFilters: ArrayList<AlliancePramsItemBean> = ArrayList()
    var categoryBuilder: StringBuilder = StringBuilder()

    /**
     * Resets page to 1 and asks the repository for the status of the current hdId and hdType; the
     * answer is delivered through filterLiveData.
     */
    fun refreshHdInfo() {
        page = 1

        launchIo {
            repository.fetchHdStatus(hdId, hdType, filterLiveData)
        }
    }

    fun parseEntrance() {
        // Without entrance data, every tracking field keeps its default value.
        if (!entranceJson.isNullOrEmpty()) {
            val b = PushRouter.parseEntrance(entranceJson)
            lookUpSource = b.look_up_source
            secondaryGradeIndent = b.secondary_grade_indent
            thereGradeIndent = b.there_grade_indent
            fourGradeIndent = b.four_grade_indent
            fiveGradeIndent = b.five_grade_indent
            homeSubpageTitle = b.home_subpage_title
            recommendName = b.recommend_name
            channelName = b.channel_name
            smsSendId = b.smsSendId
        }
    }

    /**
     * Drops the activity choice and goes back to the activity id and type the screen started with.
     */
    fun resetSelection() {
        selectedIndex = -1
        hdId = initialHdId
        hdType = defaultHdType
    }

    fun trackEntranceClick() {
        // An entrance containing either marker text is saved again with the activity name
        // appended, and a banner entrance is saved unchanged. In any other case the activity name
        // is logged with smsSendId when one is present, otherwise with channelCode.
        if (!entranceJson.isNullOrEmpty() && (entranceJson.contains("消息推送营销") || entranceJson.contains(
                "营销整合"
            ))
        ) {
            AnalyticsHelper.saveAppKeyEntrance(entranceJson + hdName)
        } else if (!entranceJson.isNullOrEmpty() && entranceJson.contains("banner营销")) {
            AnalyticsHelper.saveAppKeyEntrance(entranceJson)
        } else {
            if (!TextUtils.isEmpty(smsSendId)) {
                PushRouter.logSmsSendId("精选联盟,$hdName", smsSendId)
            } else PushRouter.logEntrance("精选联盟,$hdName", channelCode)
        }
    }

    fun buildFilterParams() {
        // Applies the chosen activity first, so the request targets it; with no choice, hdId and
        // hdType keep their current values.
        if (hdFilters.size > 0 && selectedIndex != -1) {
            hdType = hdFilters.get(selectedIndex).hd_type
            hdId = hdFilters.get(selectedIndex).hd_id
        }

        // A list is re-read only when it has items; an empty list leaves its builder from the
        // previous call untouched. Example: selected values a and b give "a,b" once the trailing
        // comma is removed.
        if (goodsFilters.size > 0) {
            goodsBuilder = StringBuilder()
            for (item in goodsFilters) {
                if (item.isSelect) {
                    goodsBuilder.append(item.value).append(",")
                }
            }
            if (goodsBuilder.length > 0) {
                goodsBuilder.deleteCharAt(goodsBuilder.length - 1)
                val goodsSeason = goodsBuilder.toString()
            }
        }
        if (categoryFilters.size > 0) {
            categoryBuilder = StringBuilder()
            for (item in categoryFilters) {
                if (item.isSelect) {
                    categoryBuilder.append(item.value).append(",")
                }
            }
            if (categoryBuilder.length > 0) {
                categoryBuilder.deleteCharAt(categoryBuilder.length - 1)
                val categoryFilter = categoryBuilder.toString()
            }
        }
        if (priceFilters.size > 0) {
            priceBuilder = StringBuilder()
            for (item in priceFilters) {
                if (item.isSelect) {
                    priceBuilder.append(item.value).append(",")
                }
            }
            if (priceBuilder.length > 0) {
                priceBuilder.deleteCharAt(priceBuilder.length - 1)
                val priceFilter = priceBuilder.toString()
            }
        }
        if (brandFilters.size > 0) {
            brandBuilder = StringBuilder()
            for (item in brandFilters) {
                if (item.isSelect) {
                    brandBuilder.append(item.value).append(",")
                }
            }
            if (brandBuilder.length > 0) {
                brandBuilder.deleteCharAt(brandBuilder.length - 1)
                val brand = brandBuilder.toString()
            }
        }
    }

    /**
     * A new keyword always restarts the list from the first page through load type 1.
     */
    fun applyKeyword(keyWord: String) {
        searchKeyword = keyWord
        pageNum = 1
        loadFilterPage(1)
    }

    /**
     * A missing bean or field falls back to an empty name, a zero count and a zero price.
     */
    fun updateHdInfo(bean: AllianceFilterListBean?) {
        hdName = bean?.hd_name ?: ""
        totalCount = bean?.totalNum ?: 0
        totalPrice = bean?.totalPrice ?: 0.0
        val currentHdId = bean?.hd_id ?: 0L
        // Take over the activity name once, when the list belongs to the initially opened activity
        if (TextUtils.isEmpty(selectedHdName) && currentHdId > 0L && initialHdId == currentHdId) {
            selectedHdName = bean?.hd_name ?: ""
            messageLiveData.postValue(true)
        }
    }

    /**
     * Each order with a matching id is stored and posted, so with duplicate ids the last match
     * stays selected. With no match, selectedOrder keeps its previous value.
     */
    fun selectOrder(hdId: Long) {
        for (item in hdList) {
            if (item.id == hdId) {
                selectedOrder = item
                orderLiveData.postValue(item)
            }
        }
    }

    /**
     * Builds one exposure event in which null product fields become empty strings.
     * four_grade_indent falls back to hdName when the entrance supplied none.
     */
    fun reportExposure(item: AllianceFilterBean) {
        val trackData = HashMap<String, String?>()
        trackData["item_no"] = if (item.goodsNo != null) item.goodsNo else ""
        trackData["brand"] = if (item.bname != null) item.bname else ""
        trackData["sex"] = if (item.sex != null) item.sex else ""
        trackData["trade_name"] = if (item.productName != null) item.productName else ""
        trackData["commodity_broad_heading"] =
            if (item.cnameOne != null) item.cnameOne else ""
        trackData["classify"] = if (item.cnameTwo != null) item.cnameTwo else ""
        trackData["secondary_classification"] =
            if (item.cnameThree != null) item.cnameThree else ""
        trackData["goods_season"] = if (item.season != null) item.season else ""

        trackData["smssendid"] = smsSendId ?: ""
        trackData["look_up_source"] = lookUpSource ?: ""
        trackData["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        trackData["there_grade_indent"] = thereGradeIndent ?: ""
        if (!TextUtils.isEmpty(fourGradeIndent)) {
            trackData["four_grade_indent"] = fourGradeIndent ?: ""
        } else {
            trackData["four_grade_indent"] = if (hdName != null) hdName else ""
        }
        AnalyticsHelper.track("zx_exposure_recommend", trackData)
    }

    /**
     * Index 1 stores the activity position, and a value of -1 also restores the initial activity
     * through resetSelection. Indexes 2 to 5 store plain ints, which getFilterCount returns for
     * the same index; any other index is ignored.
     */
    fun setFilterValue(index: Int, value: Int) {
        when (index) {
            1 -> {
                selectedIndex = value
                if (value == -1) {
                    resetSelection()
                }
            }

            2 -> brandFilter = value

            3 -> categoryFilter = value

            4 -> sortType = value

            5 -> extraFilter = value
        }
    }

    /**
     * Uses its own type numbering, where 3 is price, 4 is goods and 5 is category, unlike
     * setFilterValue. An unknown type gets a fresh empty list that is not kept.
     */
    fun getFiltersByType(type: Int): ArrayList<AlliancePramsItemBean> {
        return if (type == 1) hdFilters
        else if (type == 2) brandFilters
        else if (type == 3) priceFilters
        else if (type == 4) goodsFilters
        else if (type == 5) categoryFilters else ArrayList<AlliancePramsItemBean>()
    }

    /**
     * The type decides how pageNum moves: types 1 and 2 restart at 1, types 3 and 5 advance by one
     * unless the last load came back empty, and any other type reloads the current pageNum.
     * Example: with pageNum 2, a non-empty last result and type 3, page 3 is requested.
     */
    fun loadFilterPage(type: Int) {
        page = type
        when (type) {
            2 -> pageNum = 1

            3 -> {
                // For type 3 after an empty result, page becomes 4 and the loading flag is cleared
                // without making a request.
                if (isEmptyResult) {
                    page = 4
                    getLoadingLiveData().postValue(false)
                    isLoading = false
                    return
                }
                pageNum += 1
            }

            5 -> {
                if (isEmptyResult) {
                    isLoading = false
                    return
                }
                pageNum += 1
            }

            1 -> pageNum = 1
        }

        isLoading = true
        // Must run before the request, so the builders, hdId and hdType reflect the current
        // selections.
        buildFilterParams()

        launchMain(
            {
                val price = priceBuilder.toString()
                val cate = categoryBuilder.toString()
                val goods = goodsBuilder.toString()
                val brand = brandBuilder.toString()
                repository.fetchFilterList(
                    hdId, hdType, pageNum, pageSize,
                    searchKeyword, price, cate, goods, brand,
                    listLiveData
                )
            },
            { t -> orderLiveData.postValue(null) },
            {
                // Recomputes isEmptyResult from the rows just delivered; missing data counts as
                // not empty, so paging continues.
                val data = listLiveData.value
                isEmptyResult = data?.data?.rows?.isEmpty() ?: false
                getLoadingLiveData().postValue(false)
            })
    }

    /**
     * When ready, only the page marker changes and no request is made.
     */
    fun switchFilterPage(type: Int, ready: Boolean) {
        if (ready) {
            page = type
        } else loadFilterPage(type)
    }

    fun getFilterCount(index: Int): Int {
        when (index) {
            1 -> return selectedIndex
            2 -> return brandFilter
            3 -> return categoryFilter
            4 -> return sortType
            5 -> return extraFilter
        }
        return 0
    }

    /**
     * Fetches the filter options and the first list page together, with empty filter strings. It
     * requests page 1 directly and leaves pageNum as it is.
     */
    fun loadList() {
        if (hdFilters.size > 0 && selectedIndex != -1) {
            hdType = hdFilters[selectedIndex].hd_type
            hdId = hdFilters.get(selectedIndex).hd_id
        } else {
            resetSelection()
        }
        page = 1

        launchIo(
            {
                getLoadingLiveData().postValue(true)
                repository.fetchFilterParams(hdId, hdType, hdLiveData)
                repository.fetchFilterList(
                    hdId, hdType, 1, pageSize,
                    searchKeyword, "", "", "", "", listLiveData
                )
            },
            { t -> orderLiveData.postValue(null) },
            { getLoadingLiveData().postValue(false) }
        )
    }

    /**
     * Returns text only while the selected order has a start time in the future. Example:
     * 90,061,000 ms left is 90061 seconds, which gives 1 day, 01 hours, 01 minutes and 01 seconds.
     * Hours are taken modulo 24, and days are not zero-padded.
     */
    fun getCountdownText(): String {
        val startTime = if (selectedOrder != null) selectedOrder!!.countDownStartTime else 0L
        if (startTime == 0L) return ""

        val diff = startTime - System.currentTimeMillis()
        if (diff > 0) {
            val seconds = (diff / 1000) % 60
            val minutes = (diff / 1000 / 60) % 60
            val hours = (diff / 1000 / 3600) % 24
            val days = (diff / 1000 / 3600) / 24

            val s = if (seconds < 10) "0$seconds" else seconds.toString()
            val m = if (minutes < 10) "0$minutes" else minutes.toString()
            val h = if (hours < 10) "0$hours" else hours.toString()
            return "倒计时热启！距离本场活动火爆开启仅剩" + days + "天" + h + "小时" + m + "分钟" + s + "秒，精选好货，蓄势待发，准备开抢啦！"
        }
        return ""
    }
}
