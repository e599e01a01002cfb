/*
 * Holds the filter state for a paged bulk-goods search, sends signed requests through the
 * repository and turns the JSON replies into LiveData updates. loadCates fills the sex, category,
 * season and brand option lists. Picking a category sets topCname, and loadSizeAndMinDivision then
 * fetches the division and size options for it. loadGoods reads the isSelect flags across those
 * lists and posts one page of goods at a time to goodsList. Failures go to errorLiveData with a
 * code naming the request: 1 for goods, 2 for categories, 3 for sizes, and 0 for an offline
 * network or the end of the list.
 */
package com.quavovik.bulk.filter

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.bulk.bean.BulkGoodsBean
import com.quavovik.bulk.bean.BulkPramsBean
import com.quavovik.bulk.bean.BulkPramsItemBean
import com.quavovik.bulk.bean.BulkPramsResultBean
import com.quavovik.bulk.bean.BulkSmallOrSizeResultBean
import com.quavovik.bulk.repository.BulkSearchRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import app.session.PushRouter
import app.storage2.KvStore

class BulkFilterViewModel : BaseMvvmViewModel2() {

    /**
     * 排序字段
     */
    private var sortName: String = ""

    /**
     * 排序方式
     */
    private var sortOrder: String = ""
    /**
     * Each post carries only the latest page, not the accumulated list, so the observer must
     * append when paging.
     */
    val goodsList = MutableLiveData<List<BulkGoodsBean>>()
    /**
     * Carries the option list sizes after loadCates succeeds; brand count is not included.
     */
    val paramsResult = MutableLiveData<BulkPramsBean>()
    /**
     * Used as the bid filter when no brand index is chosen, and in parseParams to preselect the
     * brand whose key equals it.
     */
    var bulkId: Long = 0
    /**
     * Index into brandList; -1 means no brand is chosen.
     */
    var brandIndex: Int = -1

    /**
     * 从商品详情大宗专区跳转过来的
     */
    var detailTebFlag: Int = 0

    /**
     * Every network method casts repository and reaches search through safe calls, so nothing is
     * requested until this has run.
     */
    override fun onStartLoad() {
        repository = BulkSearchRepository()
    }

    /**
     * 切换刷新加载状态
     */
    var refreshing: Boolean = false

    /**
     * 是否还有数据
     */
    var noMoreData: Boolean = false
        /**
         * Set only by parseGoodsList, to true when a page parses to zero items.
         */
        private set

    /**
     * Read once when the view model is built; saveBatchSource reuses it.
     */
    private val batchSource: String? = AnalyticsHelper.consumeAppKeyEntrance()
    var sourcePrefix: String? = ""
    /**
     * Overwritten by the server's currentPage in parseGoodsList, so the next type-3 load continues
     * from the page the server reported.
     */
    private var currentPage = 1 //当前页码
    private var pageSize = 20             //页大小
    var topCname: String = ""
    /**
     * The isSelect flags on these items are the filter itself; loadGoods reads them and
     * resetFilters clears them.
     */
    val sexList = ArrayList<BulkPramsItemBean>()
    val cateList = ArrayList<BulkPramsItemBean>()
    val minDivisionList = ArrayList<BulkPramsItemBean>()
    val sizeList = ArrayList<BulkPramsItemBean>()
    var enabled: Boolean = true
    val seasonList = ArrayList<BulkPramsItemBean>()
    private val brandList = ArrayList<BulkPramsItemBean>()

    /**
     * Takes the category at [position] as the top category; returns true only when it changed.
     */
    fun selectCate(position: Int): Boolean {
        // Only the upper bound is checked. A null value compares unequal, so it stores "" and
        // returns true even when topCname is already "".
        if (position >= cateList.size) return false
        val value: String? = cateList[position].value
        return if (topCname == value) {
            false
        } else {
            topCname = value ?: ""
            true
        }
    }

    fun clearSizeAndDivision() {
        minDivisionList.clear()
        sizeList.clear()
    }

    /**
     * Sent as zhekou_min and zhekou_max on every goods request, as empty strings when unset.
     */
    var minDiscount: String = ""

    var maxDiscount: String = ""
    /**
     * Type 1 or 2 restarts from page 1, and type 3 asks for the next page. Any other type keeps
     * currentPage as is. For example, after a reply with currentPage 3, loadGoods(3) requests page
     * 4.
     */
    fun loadGoods(type: Int) {
        if (!isEnabled()) {
            return
        }
        page = type
        run {
            // 1 and 2 start again from the first page, 3 loads the next page
            when (type) {
                1, 2 -> {
                    if (isNetworkUnavailable()) {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                        return
                    }
                    currentPage = 1
                }

                3 -> {
                    if (noMoreData) {
                        // The list is exhausted, so no request is made; the code-0 error lets the
                        // view end its loading state.
                        page = 4
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                        return
                    }
                    if (isNetworkUnavailable()) {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                        return
                    }
                    currentPage++
                }

                else -> {}
            }
        }
        // An empty userId is sent when none is stored.
        val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""
        val params = HashMap<String, String>()
        params["userId"] = userId
        params["page"] = currentPage.toString()
        params["rows"] = pageSize.toString()
        params["sort"] = sortName
        params["order"] = sortOrder
        params["goods_no"] = goodsNo
        params["zhekou_min"] = minDiscount
        params["zhekou_max"] = maxDiscount
        params["topCname"] = topCname
        // These two keys are added only when set, so the signed map differs between entry points.
        if (detailTebFlag > 0) {
            params["bulkProductDetailTebFlag"] = detailTebFlag.toString()
        }
        if (!TextUtils.isEmpty(goodsNoForTeb)) {
            params["goodsNoForBulkTeb"] = goodsNoForTeb ?: ""
        }

        // A brand index inside brandList wins. Otherwise a positive bulkId is used, and with
        // neither, no bid key is sent.
        if (brandIndex > -1 && brandList.size > 0 && brandIndex < brandList.size) {
            params["bid"] = brandList[brandIndex].key ?: ""
        } else if (bulkId > 0) {
            params["bid"] = bulkId.toString()
        }
        // Joins the selected values with commas and drops the trailing one; selected "a" and "b"
        // give "a,b". With nothing selected, the key is left out.
        if (sexList.size > 0) {
            val builder = StringBuilder()
            for (bean in sexList) {
                if (bean.isSelect) {
                    builder.append(bean.value)
                    builder.append(",")
                }
            }
            if (builder.length > 0) {
                params["sexStr"] = builder.deleteCharAt(builder.length - 1).toString()
            }
        }
        if (seasonList.size > 0) {
            val builder = StringBuilder()
            for (bean in seasonList) {
                if (bean.isSelect) {
                    builder.append(bean.value)
                    builder.append(",")
                }
            }
            if (builder.length > 0) {
                params["seasonStr"] = builder.deleteCharAt(builder.length - 1).toString()
            }
        }
        // Divisions are sent by cname, unlike the other lists, which send value.
        if (minDivisionList.size > 0) {
            val builder = StringBuilder()
            for (bean in minDivisionList) {
                if (bean.isSelect) {
                    builder.append(bean.cname)
                    builder.append(",")
                }
            }
            if (builder.length > 0) {
                params["cnames"] = builder.deleteCharAt(builder.length - 1).toString()
            }
        }
        if (sizeList.size > 0) {
            val builder = StringBuilder()
            for (bean in sizeList) {
                if (bean.isSelect) {
                    builder.append(bean.value)
                    builder.append(",")
                }
            }
            if (builder.length > 0) {
                params["sizes"] = builder.deleteCharAt(builder.length - 1).toString()
            }
        }
        // The timestamp goes in before signing so that the sign covers it; sign itself is added
        // after generateSign, so it is not part of its own input.
        params["timestamp"] = (System.currentTimeMillis()).toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign
        // Flow failures go to postError with code 1, and each emitted body is parsed on this
        // coroutine.
        viewModelScope.launch {
            (repository as BulkSearchRepository?)?.search(
                "appapinew/bulkProduct/queryByList.do",
                params
            )?.catch { e -> postError(1, e) }?.collect { parseGoodsList(it) }
        }
    }

    /**
     * Selection indexes kept for the view; only the setters below and parseParams change them.
     */
    var primarySelect: Int = 0
        private set
    var secondSelect: Int = -1
        private set
    var sizeSelect: Int = 0
        private set
    var brandSelect: Int = 0
        private set
    /**
     * Codes are 1 sex, 2 category, 3 season and 4 brand. Any other code gets a new empty list, so
     * changes to it are lost.
     */
    fun getListByType(selectType: Int): ArrayList<BulkPramsItemBean> {
        return when (selectType) {
            1 -> sexList
            2 -> cateList
            3 -> seasonList
            4 -> brandList
            else -> ArrayList()
        }
    }

    fun setSort(sortName: String, order: String) {
        this.sortOrder = order
        this.sortName = sortName
    }

    var goodsNo: String = ""

    var goodsNoForTeb: String? = ""

    /**
     * Keeps the loaded options but unselects them. It empties the division and size lists, which
     * depend on topCname, then reloads from page 1.
     */
    fun resetFilters(goodsNo: String) {
        this.goodsNo = goodsNo
        sortName = ""
        sortOrder = ""
        brandIndex = -1
        secondSelect = -1
        topCname = ""
        primarySelect = 0
        sizeSelect = 0
        maxDiscount = ""
        minDiscount = ""
        currentPage = 1
        for (bean in sexList) {
            if (bean.isSelect) {
                bean.isSelect = false
            }
        }
        for (bean in cateList) {
            if (bean.isSelect) {
                bean.isSelect = false
            }
        }
        for (bean in seasonList) {
            if (bean.isSelect) {
                bean.isSelect = false
            }
        }
        minDivisionList.clear()
        sizeList.clear()
        for (bean in brandList) {
            if (bean.isSelect) {
                bean.isSelect = false
            }
        }
        loadGoods(1)
    }

    fun setSelections(
        primarySelect: Int,
        secondSelect: Int,
        sizeSelect: Int
    ) {
        this.primarySelect = primarySelect
        this.secondSelect = secondSelect
        this.sizeSelect = sizeSelect
    }


    /**
     * Codes outside 1 to 4 are ignored; code 3 sets sizeSelect.
     */
    fun setSelectionByType(selectType: Int, selection: Int) {
        when (selectType) {
            1 -> primarySelect = selection
            2 -> secondSelect = selection
            3 -> sizeSelect = selection
            4 -> brandSelect = selection
        }
    }

    /**
     * Unknown codes read as 0.
     */
    fun getSelectionByType(selectType: Int): Int {
        return when (selectType) {
            1 -> primarySelect
            2 -> secondSelect
            3 -> sizeSelect
            4 -> brandSelect
            else -> 0
        }
    }

    /**
     * Sends only userId, timestamp and sign; failures carry code 2.
     */
    fun loadCates() {
        page = 1
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
            return
        }
        val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""
        val params = HashMap<String, String>()
        params["userId"] = userId
        params["timestamp"] = (System.currentTimeMillis()).toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (repository as BulkSearchRepository?)?.search("appapinew/getBulkCate.do", params)
                ?.catch { e -> postError(2, e) }?.collect { parseParams(it) }
        }
    }

    /**
     * Sends topCname as division, so selectCate or syncTopCname should run first. An empty
     * topCname is sent as is.
     */
    fun loadSizeAndMinDivision() {
        page = 1
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
            return
        }
        val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""
        val params = HashMap<String, String>()
        params["division"] = topCname
        params["userId"] = userId
        params["timestamp"] = (System.currentTimeMillis()).toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (repository as BulkSearchRepository?)?.search("appapinew/getSizeAndMinDivision.do", params)
                ?.catch { e -> postError(3, e) }?.collect { parseSizeAndMinDivision(it) }
        }
    }

    /**
     * Records the lookup source and entrance before navigating. A null goodsNo leaves goods_no out
     * of the JSON, and a JSONException skips navigation.
     */
    fun openBulkDetail(goodsNo: String?, bulkId: Long, batchName: String) {
        try {
            KvStore.getInstance().store.putString("umeng/look_up_source", "大宗商品")
            saveBatchSource(batchName)
            val param = JSONObject()
            param.put("goods_no", goodsNo)
            param.put("bulkId", bulkId.toString())
            TheRouter.build("/goods/bulkDetail")
                .withString("json_params", param.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Needs success true and a non-null data object. Rows that JsonUtils cannot map to a bean are
     * skipped. Any exception, such as a missing field, becomes a code-1 error with its message.
     */
    private fun parseGoodsList(body: ResponseBody) {
        try {
            val json = body.string()
            val result = JSONObject(json)
            if (result.getBoolean("success")) {
                if (!result.has("data") || result["data"] == JSONObject.NULL) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "data字段不存在"))
                    return
                }
                val data = result.getJSONObject("data")
                currentPage = data.getInt("currentPage")
                val rows = data.getJSONArray("rows")
                val beanList = ArrayList<BulkGoodsBean>()
                for (i in 0 until rows.length()) {
                    val item = JsonUtils.fromJson(rows.getString(i), BulkGoodsBean::class.java)
                    if (item != null) {
                        beanList.add(item)
                    }
                }
                // A page with at least one item allows another type-3 load; only an empty page
                // stops paging.
                noMoreData = beanList.isEmpty()
                goodsList.postValue(beanList)
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, result.getString("msg")))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    /**
     * Options are appended, not replaced, so each successful call adds to the lists already held.
     */
    private fun parseParams(body: ResponseBody) {
        try {
            val json = body.string()
            val result = JSONObject(json)
            if (result.getBoolean("success")) {
                if (!result.has("data") || result["data"] == JSONObject.NULL) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, "数据不存在！"))
                    return
                }
                val data =
                    JsonUtils.fromJson(
                        result.getString("data"),
                        BulkPramsResultBean::class.java
                    )
                val bean = BulkPramsBean()
                if (data.brandArray != null && data.brandArray.isNotEmpty()) {
                    brandList.addAll(data.brandArray)
                    // The last brand whose key matches bulkId becomes brandIndex, and it is marked
                    // selected with brandSelect set to 1.
                    if (bulkId > 0) {
                        val bulkIdStr = bulkId.toString()
                        brandList.forEachIndexed { index, item ->
                            if (item.key == bulkIdStr) {
                                brandIndex = index
                                this.brandSelect = 1
                                item.isSelect = true
                            }
                        }
                    }
                }
                if (data.sexArray != null && data.sexArray.isNotEmpty()) {
                    sexList.addAll(data.sexArray)
                    bean.sexListSize = sexList.size
                }
                if (data.cateArray != null && data.cateArray.isNotEmpty()) {
                    cateList.addAll(data.cateArray)
                    bean.bigListSize = cateList.size
                }
                if (data.seasonArray != null && data.seasonArray.isNotEmpty()) {
                    seasonList.addAll(data.seasonArray)
                    bean.seasonListSize = seasonList.size
                }
                paramsResult.postValue(bean)
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, result.getString("msg")))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, e.message.toString()))
        }
    }

    /**
     * Replaces both lists on success and signals completion with a code-3 success bean rather than
     * posting the lists.
     */
    private fun parseSizeAndMinDivision(body: ResponseBody) {
        try {
            val json = body.string()
            val result = JSONObject(json)
            if (result.getBoolean("success")) {
                if (!result.has("data") || result["data"] == JSONObject.NULL) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, "数据不存在！"))
                    return
                }
                val data =
                    JsonUtils.fromJson(
                        result.getString("data"),
                        BulkSmallOrSizeResultBean::class.java
                    )
                minDivisionList.clear()
                sizeList.clear()
                if (data.minDivision != null && data.minDivision.isNotEmpty()) {
                    minDivisionList.addAll(data.minDivision)
                }
                if (data.size != null && data.size.isNotEmpty()) {
                    sizeList.addAll(data.size)
                }
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, result.getString("msg")))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, e.message.toString()))
        }
    }

    /**
     * Takes the value of the last selected category; with none selected, topCname stays unchanged
     * while the dependent lists are still cleared.
     */
    fun syncTopCname() {
        minDivisionList.clear()
        sizeList.clear()
        for (bean in cateList) {
            if (bean.isSelect) {
                topCname = bean.value ?: ""
            }
        }
    }

    /**
     * Returns the value, not the key, at brandIndex, so brandIndex must lie within brandList or
     * the lookup throws.
     */
    val selectedBrandKey: String
        get() = brandList[brandIndex].value ?: ""

    /**
     * Clears the option lists before the base cleanup; brandList is not cleared here.
     */
    override fun onDestroyed() {
        seasonList.clear()
        cateList.clear()
        minDivisionList.clear()
        sexList.clear()
        sizeList.clear()
        super.onDestroyed()
    }

    /**
     * A non-empty entrance captured at construction is saved again. Otherwise the entrance is
     * logged with batchName and sourcePrefix.
     */
    fun saveBatchSource(batchName: String) {
        if (!TextUtils.isEmpty(batchSource)) {
            AnalyticsHelper.saveAppKeyEntrance(batchSource ?: "")
        } else {
            PushRouter.logEntrance("大宗选货,$batchName", sourcePrefix)
        }
    }
}
