/*
 * Loads the seller and time filter options and the paged presale batch list for a presale screen,
 * and reports the results through LiveData. Each load builds a parameter map with the stored user
 * id and a timestamp, signs it, fetches through PresaleRepository inside viewModelScope, and hands
 * the response body to a parser. The parser fills a list or LiveData and posts a success or error
 * bean whose code 1, 2 or 3 tells the batch list, seller names and time types apart. onStartLoad
 * must run first, since every request does nothing while mRepository is not a PresaleRepository.
 * The batch filters and the server page counter page21 are shared by resetFilters, fetchBatchInfo
 * and the async callbacks.
 */
package com.quavovik.presale.batch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.presale.bean.PresaleBatchBean
import com.quavovik.presale.bean.PresaleBatchDataBean
import com.quavovik.presale.bean.PresalePramsItemBean
import com.quavovik.presale.repository.PresaleRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class PresaleBatchViewModel : BaseMvvmViewModel2() {
    /**
     * Set only by resetFilters, and sent as "keyword" only when it is not empty.
     */
    private var keyword = ""

    //时间筛选项列表
    val selectedList: MutableList<PresalePramsItemBean> by lazy { ArrayList<PresalePramsItemBean>() }

    //可选的厂家数组
    val bnameList: MutableList<PresalePramsItemBean> by lazy { ArrayList<PresalePramsItemBean>() }
    /**
     * Each batch request posts only the items of its own response, not a list accumulated over
     * earlier pages, for page 1 and later pages alike.
     */
    val batchLiveData by lazy { MutableLiveData<MutableList<PresaleBatchBean>>() }
    var timeType = 0 //时间类型
    var selectedId = -1 //选中的预售项目id
    var selectedIndex = 0 //列表选中项
    /**
     * Set after each parsed batch response to whether it held no items at all; while true,
     * fetchBatchInfo refuses modes 3 and 5.
     */
    var listEmpty = false //是否加载完所有项目了
        private set
    var enabled = true  //是否可点击item
    /**
     * The page number actually sent to the server, kept apart from the inherited page field, which
     * holds the mode value passed to fetchBatchInfo.
     */
    private var page21 = 1
    private val pageSize = 20
    var timeTypeText = "预计到货时间"
    var timeTypeValue: String? = ""
    var timeTypeKey: String? = ""

    override fun onStartLoad() {
        mRepository = PresaleRepository()
    }


    //加载卖家列表
    fun loadPreBnameList() {
        page = 1
        if (isNetworkUnavailable()) {
            mErrorLiveData.postValue(MvvmErrorBean(2, ""))
            return
        }

        val params = HashMap<String, Any>()
        // A missing user id falls back to an empty string, so the map never holds null.
        params["userId"] = KvStore.getInstance().store.getString("user_id", "") ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed over the map before "sign" itself is added, so a parameter is
        // covered only if it is put in before this line.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            // If mRepository is null or not a PresaleRepository, the coroutine ends without
            // posting any success or error.
            val repository = mRepository as PresaleRepository? ?: return@launch
            // fetch may return null, in which case nothing is collected and no result is posted.
            repository.fetch("appapinew/queryPreBnameList.do", params)?.catch {
                postError(2, it)
            }?.collect {
                parseBnameResponse(it)
            }
        }
    }

    /**
     * Each element of the data array is turned into its string form and passed as both of the
     * first two constructor arguments along with false. The list is cleared first, so a reload
     * replaces the old entries rather than appending to them. A missing or null data field,
     * success false, or any parse exception posts error code 2. When "msg" is absent, getString
     * throws and the exception message is posted instead.
     */
    fun parseBnameResponse(response: ResponseBody) {
        try {
            val jsonObject = JSONObject(response.string())
            if (jsonObject.getBoolean("success")) {
                if (jsonObject.has("data") && jsonObject.get("data") != JSONObject.NULL) {
                    val jsonArray = jsonObject.getJSONArray("data")

                    bnameList.clear()
                    for (index in 0 until jsonArray.length()) {
                        val item = jsonArray.get(index).toString()
                        val bean = PresalePramsItemBean(item, item, false)
                        bnameList.add(bean)
                    }

                    mSuccessLiveData.postValue(MvvmSuccessBean(2, ""))
                } else {
                    mErrorLiveData.postValue(
                        MvvmErrorBean(
                            2,
                            jsonObject.getString("msg")
                        )
                    )
                }
            } else {
                mErrorLiveData.postValue(MvvmErrorBean(2, jsonObject.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // e.message.toString() yields the text "null" when the exception has no message.
            mErrorLiveData.postValue(MvvmErrorBean(2, e.message.toString()))
        }
    }

    //获取时间筛选列表
    fun loadPreTimeType() {
        page = 1
        if (isNetworkUnavailable()) {
            mErrorLiveData.postValue(MvvmErrorBean(3, ""))
            return
        }
        val params = HashMap<String, Any>()
        params["userId"] = KvStore.getInstance().store.getString("user_id", "") ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository = mRepository as PresaleRepository? ?: return@launch
            repository.fetch("appapinew/getPreTimeType.do", params)?.catch {
                postError(3, it)
            }?.collect {
                parseSelectedResponse(it)
            }
        }
    }
    /**
     * Follows the same steps as parseBnameResponse but with code 3, and each array element is
     * decoded by Gson into a PresalePramsItemBean that replaces the contents of selectedList.
     */
    fun parseSelectedResponse(response: ResponseBody) {
        try {
            val jsonObject = JSONObject(response.string())
            if (jsonObject.getBoolean("success")) {
                if (jsonObject.has("data") && jsonObject.get("data") != JSONObject.NULL) {
                    val jsonArray = jsonObject.getJSONArray("data")
                    selectedList.clear()
                    for (index in 0 until jsonArray.length()) {
                        val item = jsonArray.get(index).toString()
                        val bean = GsonUtils.fromJson(item, PresalePramsItemBean::class.java)
                        selectedList.add(bean)
                    }

                    mSuccessLiveData.postValue(MvvmSuccessBean(3, ""))
                } else {
                    mErrorLiveData.postValue(
                        MvvmErrorBean(
                            3,
                            jsonObject.getString("msg")
                        )
                    )
                }
            } else {
                mErrorLiveData.postValue(MvvmErrorBean(3, jsonObject.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mErrorLiveData.postValue(MvvmErrorBean(3, e.message.toString()))
        }
    }
    /*--------------------------预售项目列表分页---------------------------*/
    fun requestBatchInfo(page: Int, isFilter: Boolean) {
        // With isFilter set, only the inherited page field is updated and no request is sent.
        if (isFilter) {
            this.page = page
        } else {
            fetchBatchInfo(page)
        }
    }

    /**
     * page is a mode: 1 and 2 restart at server page 1, 3 and 5 ask for the next page, and any
     * other value resends the current page21. Returns false when the request is refused before
     * launch. Returns true once the coroutine is launched, even if the fetch later fails.
     */
    fun fetchBatchInfo(page: Int): Boolean {
        this.page = page
        when (page) {
            1, 2 -> {
                if (isNetworkUnavailable()) {
                    mErrorLiveData.postValue(MvvmErrorBean(1, ""))
                    return false
                } else {
                    page21 = 1
                }
            }
            3 -> {
                if (listEmpty) {
                    // After an empty response, mode 3 records mode 4 and posts an error with an
                    // empty message, while mode 5 returns silently.
                    this.page = 4
                    mErrorLiveData.postValue(MvvmErrorBean(1, ""))
                    return false
                } else if (isNetworkUnavailable()) {
                    mErrorLiveData.postValue(MvvmErrorBean(1, ""))
                    return false
                } else {
                    page21++
                }
            }
            // Mode 5 skips the network check; a failed fetch is handled by the rollback in the
            // callbacks below.
            5 -> {
                if (listEmpty) {
                    return false
                } else {
                    page21++
                }
            }
        }

        val params = HashMap<String, Any>()
        params["userId"] = KvStore.getInstance().store.getString("user_id", "") ?: ""
        params["page"] = page21
        params["rows"] = pageSize
        params["timeType"] = timeType

        if (bnameList.isNotEmpty()) {
            val sb = StringBuffer("")
            for (bean in bnameList) {
                if (bean.isSelect) {
                    sb.append(bean.value)
                    sb.append(",")
                }
            }
            // Example: selected values A and B build "A,B,", and dropping the trailing comma gives
            // "A,B". With nothing selected, sb stays empty and bnameStr is left out.
            if (sb.length > 1) {
                params["bnameStr"] = sb.deleteCharAt(sb.length - 1).toString()
            }
        }
        if (keyword.isNotEmpty()) {
            params["keyword"] = keyword
        }
        // The timestamp and sign come last so that the signature covers the page, rows, filters
        // and keyword.
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        // Captured so the callbacks can tell whether a later call has moved page21 in the
        // meantime.
        val requestedPage = page21
        val advanced = page == 3 || page == 5
        viewModelScope.launch {
            val repository = mRepository as PresaleRepository? ?: return@launch
            repository.fetch("appapinew/getPreBatchInfo.do", params)?.catch {
                // Rollback example: page21 went from 2 to 3 for a load-more and that request
                // failed, so page21 returns to 2 and the next load-more asks for page 3 again. If
                // a refresh reset page21 to 1 in between, it no longer equals 3 and is left alone.
                if (advanced && page21 == requestedPage) page21 = requestedPage - 1
                postError(1, it)
            }?.collect {
                if (!parseBatchInfoResponse(it) && advanced && page21 == requestedPage) page21 = requestedPage - 1
            }
        }
        return true
    }

    /** Returns true only when a page of batches was read and posted. */
    private fun parseBatchInfoResponse(response: ResponseBody): Boolean {
        try {
            val jsonObject = JSONObject(response.string())
            if (jsonObject.getBoolean("success")) {
                if (jsonObject.has("data") && jsonObject.get("data") !== JSONObject.NULL) {
                    val listData = GsonUtils.fromJson(jsonObject.getString("data"), PresaleBatchDataBean::class.java)
                    val list =  ArrayList<PresaleBatchBean>()
                    // onlyForProxy items are flagged isOnlyForYou and placed before the regular
                    // rows in the posted list.
                    if (listData.onlyForProxy.isNotEmpty()) {
                        for (item in listData.onlyForProxy) {
                            item.isOnlyForYou = true
                        }
                        list.addAll(listData.onlyForProxy)
                    }
                    if (listData.rows.isNotEmpty()) {
                        list.addAll(listData.rows)
                    }
                    // An empty combined list, even on page 1, blocks later load-more calls until a
                    // mode 1 or 2 request is made.
                    listEmpty = list.isEmpty()
                    batchLiveData.postValue(list)
                    return true
                } else {
                    mErrorLiveData.postValue(
                        MvvmErrorBean(
                            1,
                            jsonObject.getString("msg")
                        )
                    )
                }
            } else {
                mErrorLiveData.postValue(MvvmErrorBean(1, jsonObject.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mErrorLiveData.postValue(MvvmErrorBean(1, e.message.toString()))
        }
        return false
    }

    /**
     * Opens the presale payment route with the batch id passed as the long extra "preBid".
     */
    fun navigateToPresalePay(preBid: Long) {
        TheRouter.build("/goods/PresalePay")
            .withLong("preBid", preBid)
            .navigation()
    }

    /*--------------------------重置筛选参数-----------------------------------*/
    fun resetFilters(searchStr: String?) {
        // Restores the default filters, takes searchStr as the new keyword (null becomes empty),
        // unselects every seller and time option, and reloads from page 1. fetchBatchInfo(1)
        // resets page21 again and may post a network error instead of loading.
        timeType = 0
        keyword = searchStr ?: ""
        selectedId = -1 //各项筛选重置为默认
        selectedIndex = 0
        page21 = 1

        //清除选中的筛选项
        for (bean in bnameList) {
            if (bean.isSelect) {
                bean.isSelect = false
            }
        }
        for (bean in selectedList) {
            if (bean.isSelect) {
                bean.isSelect = false
            }
        }
        fetchBatchInfo(1)
    }

}
