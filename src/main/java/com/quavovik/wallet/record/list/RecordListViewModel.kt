/*
 * Loads a paged, filterable list of account records and the deal-type and refund-type filter
 * options. fetchRecords builds a signed parameter map from the filter fields and collects the
 * repository response in viewModelScope. parseAccountDetail flattens each page into group titles
 * and content beans, which it posts on recordsLiveData. The screen then passes that page to
 * updateRecords to merge it into records. Errors for the record list use code 1 and errors for the
 * options use code 2; onStartLoad must set repository first, because each fetch silently skips its
 * request while repository is null.
 */
package com.quavovik.wallet.record.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.wallet.bean.RecordContentBean
import com.quavovik.wallet.bean.RecordPramsDataBean
import com.quavovik.wallet.bean.RecordPramsItemBean
import com.quavovik.wallet.bean.RecordTitleBean
import com.quavovik.wallet.repository.WalletRemoteRepository
import app.storage2.KvStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class RecordListViewModel: BaseMvvmViewModel2() {

    /**
     * Set by parseAccountDetail only when a page yields no items; fetchRecords with from 3 or 5
     * then stops requesting further pages.
     */
    var noMoreData = false
    var month: String? = null    //筛选的月份
    var dateRangeMode = false   //是否是时间筛选模式（true则加载更多的时候不能合并两个月的数据）
    var dealType: String? = null    //筛选的交易类别
    var dealTypeTitle: String? = null    //当前选中的交易模式标题
    var refundType: String? = null  //筛选的退款类型
    var refundTypeTitle: String? = null //当前选中的退款模式标题

    var startDate: String? = null
    var endDate: String? = null

    var keyword: String? = null
    var pagingEnabled = true
    /**
     * One-based page number sent as "page"; reset to 1 for from 1 or 2 and by search, and
     * incremented before the request for from 3 or 5.
     */
    var currentPage = 1
    var pageSize = 20

    /**
     * -1 means no option is selected; search resets both indexes to -1.
     */
    var dealTypeIndex = -1
    var refundTypeIndex = -1

    /**
     * Mixed list of RecordTitleBean and RecordContentBean entries; the load-more merge casts the
     * last entry to RecordContentBean.
     */
    var records: ArrayList<Any> = ArrayList()   //账户记录列表
    var recordsLiveData = MutableLiveData<ArrayList<Any>>()
    var dealTypeList = ArrayList<RecordPramsItemBean>() //交易类别选项
    var refundTypeList = ArrayList<RecordPramsItemBean>()   //退款类别选项
    var title = ""

    /**
     * On refresh, replaces the list and returns its full size; on load-more, appends and returns
     * only the number added. Example: a refresh in range mode with 20 items gives 1 range title
     * plus 20, returning 21; a refresh with no items but month set keeps a lone month title.
     */
    fun updateRecords(refresh: Boolean,
                      recordList: ArrayList<Any>): Int {
        val lastSize = records.size
        if (refresh) {
            records.clear()
            if (dateRangeMode) {
                records.add(RecordTitleBean("${startDate}至$endDate", true, null))
            }
            if (recordList.isEmpty()) {
                if (!month.isNullOrEmpty()) {
                    records.add(RecordTitleBean(month, false, null))
                }
            } else {
                records.addAll(recordList)
            }
            return records.size
        } else {
            if (recordList.isEmpty()) {
                return 0
            }

            if (dateRangeMode) {
                //如果是时间筛选模式，加载更多不能合并两个月的记录
                records.addAll(recordList)
            } else {
                // Requires records to end with a content bean and recordList to hold at least two
                // entries, because index 0 is the group title and index 1 its first record.
                val lastBean = records[records.size - 1] as RecordContentBean

                //合并两个月的成交记录(下标0是组标题)
                if (lastBean.yearMonth == (recordList[1] as RecordContentBean).yearMonth) {
                    records.addAll(recordList.subList(1, recordList.size))
                } else {
                    records.addAll(recordList)
                }
            }
            return records.size - lastSize
        }
    }

    /**
     * Decodes each data element as a RecordTitleBean and adds its title only outside range mode,
     * followed by its value list. Example: two groups of 3 and 2 records give 7 entries normally
     * and 5 in range mode.
     */
    private fun parseAccountDetail(response: ResponseBody) {
        try {
            val jsonObject = JSONObject(response.string())
            if (jsonObject.getBoolean("success")) {
                //返回成功判断是否有data字段
                if (jsonObject.has("data") && jsonObject["data"] != JSONObject.NULL) {
                    val recordItems = ArrayList<Any>()
                    val jsonArray = jsonObject.getJSONArray("data")
                    for (i in 0 until jsonArray.length()) {
                        val recordItem = GsonUtils.fromJson(jsonArray.getString(i), RecordTitleBean::class.java)
                        recordItem?.let {
                            //添加组标题
                            if (!dateRangeMode) {
                                recordItems.add(it)
                            }
                            //添加成交记录组
                            recordItems.addAll(recordItem.value ?: ArrayList())
                        }
                    }

                    //没有更多数据了
                    this.noMoreData = recordItems.isEmpty()

                    // Posts only the raw page; merging into records happens through updateRecords.
                    recordsLiveData.postValue(recordItems)

                } else {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "data字段不存在"))
                }
            } else {
                // success false reports the server's "msg" under record-list code 1.
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, jsonObject.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    override fun onDestroyed() {
        records.clear()
        super.onDestroyed()
    }

    /**
     * Both fetch methods cast this repository and skip the request when it is null.
     */
    override fun onStartLoad() {
        repository = WalletRemoteRepository()
    }

    /**
     * A refresh only updates the page state through setPage and sends no request; load-more goes
     * through fetchRecords.
     */
    fun loadRecords(from: Int, refresh: Boolean) {
        if (refresh) {
            setPage(from)
        } else {
            fetchRecords(from)
        }
    }

    /**
     * Returns false when no request is sent and true once one is launched, before any result
     * arrives. from 1 and 2 restart at page 1, 3 is a load-more that reports errors, and 5 is a
     * load-more that stops silently when no data is left; any other value keeps currentPage.
     */
    fun fetchRecords(from: Int): Boolean {
        setPage(from)
        when (from) {
            1, 2 -> {
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }

                currentPage = 1
            }
            3 -> {
                // When the last page is exhausted, the page state is set to 4 and an empty error
                // is posted so the caller can end its loading state.
                if (noMoreData) {
                    setPage(4)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }

                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }

                currentPage++
            }
            5 -> {
                if (noMoreData) {
                    return false
                }

                currentPage++
            }
        }

        // A missing stored user id is sent as an empty string.
        val userId = KvStore.getInstance().store.getString("user_id", "")
        val map = HashMap<String, String>()
        map["userId"] = userId ?: ""
        map["page"] = currentPage.toString()
        map["rows"] = pageSize.toString()
        // Each filter is sent only when non-empty, so the empty strings that search sets leave
        // them out.
        if (!month.isNullOrEmpty()) {
            map["month"] = month ?: ""
        }
        if (!dealType.isNullOrEmpty()) {
            map["dealType"] = dealType ?: ""
        }
        if (!refundType.isNullOrEmpty()) {
            map["refundType"] = refundType ?: ""
        }
        if (!startDate.isNullOrEmpty()) {
            map["startDate"] = startDate ?: ""
        }
        if (!endDate.isNullOrEmpty()) {
            map["endDate"] = endDate ?: ""
        }
        if (!this.keyword.isNullOrEmpty()) {
            map["keyWord"] = this.keyword ?: ""
        }
        // The timestamp is added before signing so the signature covers it, and "sign" is added
        // after generateSign.
        map["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign

        // Flow errors go to postError with code 1, and each emitted string is parsed as a record
        // page.
        viewModelScope.launch {
            (repository as WalletRemoteRepository?)?.fetchData("appapinew/getAccountDetail.do", map)
                ?.catch { postError(1, it) }
                ?.collect { parseAccountDetail((it as String).toResponseBody()) }

        }
        return true
    }

    /**
     * Both filters empty gives "账户明细", exactly one set gives that filter's title, and both set
     * gives "已筛选".
     */
    fun getFilterTitle(): String? {
        return if(dealType.isNullOrEmpty() && refundType.isNullOrEmpty()) {
            "账户明细"
        } else if(!dealType.isNullOrEmpty() && refundType.isNullOrEmpty()) {
            dealTypeTitle
        } else if(dealType.isNullOrEmpty() && !refundType.isNullOrEmpty()) {
            refundTypeTitle
        } else {
            "已筛选"
        }
    }

    /**
     * Uses code 2 for all results, so observers can tell option loading apart from record loading.
     */
    fun fetchRecordParams() {
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
            return
        }
        setPage(1)

        val userId = KvStore.getInstance().store.getString("user_id", "")
        val map = HashMap<String, String>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            (repository as WalletRemoteRepository?)
                ?.fetchData("appapinew/getDealTypeAndRefundType.do", map)
                ?.catch { postError(2, it) }
                ?.collect { parseRecordParams((it as String).toResponseBody()) }
        }
    }

    /**
     * Appends options to the existing lists without clearing them, so a second successful call
     * adds the same options again. Success code 2 is posted even when Gson returns null.
     */
    fun parseRecordParams(response: ResponseBody) {
        try {
            val jsonObject = JSONObject(response.string())
            if (jsonObject.getBoolean("success")) {
                //返回成功判断是否有data字段
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    val recordPramsDataBean = GsonUtils.fromJson(jsonObject.getString("data"),
                        RecordPramsDataBean::class.java)
                    recordPramsDataBean?.let { recordPramsDataBean ->
                        if (!recordPramsDataBean.dealTypeArray.isNullOrEmpty()) {
                            dealTypeList.addAll(recordPramsDataBean.dealTypeArray ?: arrayListOf())
                        }
                        if (!recordPramsDataBean.refundTypeArray.isNullOrEmpty()) {
                            refundTypeList.addAll(recordPramsDataBean.refundTypeArray ?: arrayListOf())
                        }
                    }

                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                } else {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, jsonObject.getString("msg")))
                }
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, jsonObject.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, e.message.toString()))
        }
    }

    /**
     * Keeps only the keyword, clears every other filter, selection index and option selection, and
     * then refreshes from page 1.
     */
    fun search(key: String?) {
        this.keyword = key
        currentPage = 1
        noMoreData = false
        dateRangeMode = false

        // Empty strings are treated as absent by fetchRecords and getFilterTitle, just like null.
        month = ""
        dealType = ""
        refundType = ""
        startDate = ""
        endDate = ""

        refundTypeIndex = -1
        dealTypeIndex = -1

        refundTypeList.forEach {
            if (it.isSelect){
                it.isSelect = false
            }
        }

        dealTypeList.forEach {
            if (it.isSelect){
                it.isSelect = false
            }
        }

        fetchRecords(1)
    }
}
