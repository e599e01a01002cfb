/*
 * Keeps the filter and sort state for one purchasing case's goods list, turns it into a request
 * map, and exposes a paging flow from PurchasingCaseRepository cached in viewModelScope. Filter
 * option groups from the first load are appended to six lists and posted through subscribeData. As
 * a FilterDataSource, the same lists, their selection flags and per-tab indexes serve the filter
 * UI. Since the map is built once per createPagingFlow call, filter or sort changes reach the
 * server only through a new flow.
 */
package com.quavovik.home.purchasing.cases

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.home.bean.PurchasingCaseBean
import com.quavovik.home.bean.SearchListItemBean
import com.quavovik.home.bean.SubscribeListPramsBean
import app.analytics.AnalyticsHelper
import app.session.UserSession
import app.analytics.AnalyticsHelper as DeviceInfo
import app.api2.FilterDataSource
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import app.storage2.KvStore

class PurchasingCaseViewModel constructor(private val repository: PurchasingCaseRepository) : BaseViewModel() ,FilterDataSource
{
    // Sent as purchaseCaseId and stays 0 until setCaseId runs, so set it before createPagingFlow.
    private var caseId : Long = 0
    private var pageSize = 0
    // hasNext, filterDirty, firstLoad and pageSize are only read and written through their getters
    // and setters; nothing in this class acts on them.
    private var hasNext : Boolean = false
    private var filterDirty = false
    private var firstLoad : Boolean = true
    private var userId = KvStore.getInstance().store.getString("user_id", "")
    private var pageSource : String = ""
    private var caseName = ""
    private var deviceId: String = DeviceInfo.getDeviceId() ?: ""
    init { page = 1 } // the list page lives in BaseViewModel.page
    private val subscribeData = SingleLiveData<SubscribeListPramsBean>()
    private var pageStep = 1 // filter tab: 1 sex, 2 category, 3 brand
    var page4 = 1 // the sort tab in use: 1 default, 2 price, 3 discount, 4 sales

    // Each list starts empty on first access and grows only through the repository callback. The
    // accessor names differ from the lists they return: getTabs gives brandList, getBrands
    // sexList, getSeasons categoryList, getSexes colorList, getItems seasonList and getCateList
    // sizeList. Both createPagingFlow and buildRequestParams use this same pairing, so each option
    // group reaches its matching request key.
    private val brandList by lazy { ArrayList<SearchListItemBean>() }
    private val categoryList by lazy { ArrayList<SearchListItemBean>() }
    private val sexList by lazy { ArrayList<SearchListItemBean>() }
    private val seasonList by lazy { ArrayList<SearchListItemBean>() }
    private val colorList by lazy { ArrayList<SearchListItemBean>() }
    private val sizeList by lazy { ArrayList<SearchListItemBean>() }

    // Default sort, sent as sortName and sort; replaced only by updateSort.
    private var sortName = "season.keyword"
    private var sortOrder = "desc"


    // An empty string means no bound; these are filled only by submitFilter.
    private var minPrice: String = ""
    private var maxPrice: String = ""
    private var minDiscount: String = ""
    private var maxDiscount: String = ""

    // Selected index per filter tab, read through getSizeAt and written by updateSelection or
    // setSelectedAt.
    private var sexPage = 0
    private var cnamePage = 0
    private var bnamePage = 0

    // Builds a fresh map on every call. Case id, sort, discount bounds and platform are always
    // present, the discount bounds even when empty. priceList and each option key appear only when
    // a bound is set or an item has isSelect. If a JSON step throws, the keys added so far are
    // still returned.
    fun buildRequestParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        try {
            map["purchaseCaseId"] = caseId
            map["sortName"] = sortName
            map["sort"] = sortOrder
            map["discountMin"] = minDiscount
            map["discountMax"] = maxDiscount
            map["platFormType"] = "APP-ANDROID"
            // Each bound is its own object. For example, minPrice "100" with maxPrice "500" gives
            // [{"from":"100"},{"to":"500"}], minPrice "100" alone gives [{"from":"100"}], and with
            // both empty no priceList key is sent.
            val priceArray = JSONArray()
            if (!TextUtils.isEmpty(minPrice)) {
                val jsonObject = JSONObject()
                jsonObject.put("from", minPrice)
                priceArray.put(jsonObject)
            }
            if (!TextUtils.isEmpty(maxPrice)) {
                val jsonObject = JSONObject()
                jsonObject.put("to", maxPrice)
                priceArray.put(jsonObject)
            }
            if (priceArray.length() > 0) {
                map["priceList"] = priceArray
            }




            // Only selected names are sent, in list order. For example, entries A (selected) and B
            // (not) give brandList ["A"], and with none selected the key is left out.
            if (getTabs().size > 0) {
                val brandArray = JSONArray()
                for (i in 0 until getTabs().size) {
                    if (getTabs()[i].isSelect) {
                        brandArray.put(getTabs()[i].name)
                    }
                }
                if (brandArray.length() > 0) {
                    map["brandList"] = brandArray
                }
            }
            if (getSeasons().size > 0) {
                val categoryArray = JSONArray()
                for (i in 0 until getSeasons().size) {
                    if (getSeasons()[i].isSelect) {
                        categoryArray.put(getSeasons()[i].name)
                    }
                }
                if (categoryArray.length() > 0) {
                    map["cateList"] = categoryArray
                }
            }
            // getBrands returns sexList, so these names go out under genderList.
            if (getBrands().size > 0) {
                val categoryArray = JSONArray()
                for (i in 0 until getBrands().size) {
                    if (getBrands()[i].isSelect) {
                        categoryArray.put(getBrands()[i].name)
                    }
                }
                if (categoryArray.length() > 0) {
                    map["genderList"] = categoryArray
                }
            }
            if (getItems().size > 0) {
                val seasonArray = JSONArray()
                for (i in 0 until getItems().size) {
                    if (getItems()[i].isSelect) {
                        seasonArray.put(getItems()[i].name)
                    }
                }
                if (seasonArray.length() > 0) {
                    map["seasonList"] = seasonArray
                }
            }
            if (getSexes().size > 0) {
                val colorArray = JSONArray()
                for (i in 0 until getSexes().size) {
                    if (getSexes()[i].isSelect) {
                        colorArray.put(getSexes()[i].name)
                    }
                }
                if (colorArray.length() > 0) {
                    map["colorList"] = colorArray
                }
            }
            if (getCateList().size > 0) {
                val sizeArray = JSONArray()
                for (i in 0 until getCateList().size) {
                    if (getCateList()[i].isSelect) {
                        sizeArray.put(getCateList()[i].name)
                    }
                }
                if (sizeArray.length() > 0) {
                    map["sizeList"] = sizeArray
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    // The request map is taken once here. The callback appends each non-null group to its list
    // without clearing it, then posts the bean to subscribeData even when it is null.
    fun createPagingFlow() =
        repository.createPagingFlow(buildRequestParams()) { t->
            t?.let {_ ->
                t.sexList?.let { getBrands().addAll(it) }
                t.bnameList?.let { getTabs().addAll(it) }
                t.cnameList?.let { getSeasons().addAll(it) }
                t.colorList?.let { getSexes().addAll(it) }
                t.seasonList?.let { getItems().addAll(it) }
                t.sizeList?.let { getCateList().addAll(it) }
            }
            getSubscribeData().postValue(t)
        }.cachedIn(viewModelScope)


    fun getSubscribeData() = subscribeData
    fun getPageSize() = pageSize
    fun setPageSize(q: Int) {
        this.pageSize = q
    }
    override fun getCateList(): ArrayList<SearchListItemBean> {
        return sizeList
    }
    override fun getCount(): Int {
        return sexPage
    }

    override fun getSelectedIndex(): Int {
        return cnamePage
    }

    override fun getPage3(): Int {
        return bnamePage
    }
    // Parameters come in the order sex, brand, category, unlike the tab numbers; all three indexes
    // are set at once and the current tab returns to 1.
    override fun setSelectedAt(page1: Int, bnamePage: Int, cnamePage: Int) {
        setSexPage(page1)
        setBnamePage(bnamePage)
        setCnamePage(cnamePage)
        pageStep = 1
    }
    // Tab 1 reads sexPage, 2 cnamePage and 3 bnamePage; 0 and any other value give 0.
    override fun getSizeAt(pageStep: Int): Int {
        return when (pageStep) {
            0 -> {
                0
            }
            1 -> {
                getCount()
            }
            2 -> {
                getSelectedIndex()
            }
            3 -> {
                getPage3()
            }
            else -> {
                0
            }
        }
    }

    // Uses the same tab numbers as getSizeAt; any index outside 1 to 3 changes nothing.
    override fun updateSelection(index: Int, value: Int) {
        when (index) {
            1 -> {
               setSexPage(value)
            }
            2 -> {
               setCnamePage(value)
            }
            3 -> {
               setBnamePage(value)
            }
        }
    }

    override fun getTabs(): ArrayList<SearchListItemBean> {
        return brandList
    }

    override fun getSeasons(): ArrayList<SearchListItemBean> {
        return categoryList
    }

    override fun getSexes(): ArrayList<SearchListItemBean> {
        return colorList
    }

    override fun getItems(): ArrayList<SearchListItemBean> {
        return seasonList
    }

    override fun getBrands(): ArrayList<SearchListItemBean> {
        return sexList
    }
    // Stores the bounds as given, without parsing or checking their order.
    override fun submitFilter(min: String, max: String, minDisCount: String, maxDisCount: String) {
        this.minPrice = min
        this.maxPrice = max
        this.minDiscount = minDisCount;
        this.maxDiscount = maxDisCount
    }
    // Tab 1 gives the sex options through getBrands, 2 the category options and 3 the brand
    // options. Tab 0 or any other value gets a new empty list, so edits to it touch no state.
    override fun getItemsAt(pageStep: Int): MutableList<SearchListItemBean> {
        if (pageStep == 0) {
            return ArrayList()
        }
        return when (pageStep) {
            1 -> getBrands()
            2 -> getSeasons()
            3 -> getTabs()
            else -> {
                ArrayList()
            }
        }
    }
    fun getHasNext(): Boolean {
        return hasNext
    }

    fun setHasNext(b: Boolean) {
        this.hasNext = b
    }

    fun setCaseId(caseId: Long) {
        this.caseId = caseId
    }

    // Stores a lookup source in KvStore and logs the entrance with caseName and pageSource, so
    // both setters should run first. The goods route then gets a JSON string with goods_no (empty
    // when the item has none) and type 12. An exception while building or routing is printed and
    // swallowed.
    fun openCaseDetail(item: PurchasingCaseBean) {
        KvStore.getInstance().store.putString("umeng/look_up_source", "采买案例")
        AnalyticsHelper.logEntrance("采买案例," + caseName, pageSource)
        try {
            val jsonObject = JSONObject().apply {
                var goodsNo = item.goodsNo
                if (goodsNo == null) {
                    goodsNo = ""
                }
                put("goods_no", goodsNo)
                put("type", 12)
            }
            TheRouter.build(
                UserSession.getInstance().getGoodsRoute()
            ).withString("json_params", jsonObject.toString()).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFilterDirty(): Boolean {
        return filterDirty
    }

    fun getFirstLoad(): Boolean {
        return firstLoad
    }

    fun setCaseName(name: String) {
        this.caseName = name
    }

    fun setPageSource(targetAddress: String) {
        this.pageSource = targetAddress
    }

    fun setFilterDirty(dirty: Boolean) {
        this.filterDirty = dirty
    }
    fun setFirstLoad(firstLoad: Boolean) {
        this.firstLoad = firstLoad
    }
    override fun setSexPage(page1: Int) {
        this.sexPage = page1
    }
    override fun setBnamePage(bnamePage: Int) {
        this.bnamePage = bnamePage
    }
    override fun setCnamePage(cnamePage: Int) {
        this.cnamePage = cnamePage
    }
    // Takes effect only in the next buildRequestParams, so the list needs a new paging flow to
    // re-sort.
    fun updateSort(sortName: String, sort: String) {
        this.sortName = sortName
        this.sortOrder = sort
    }
}
