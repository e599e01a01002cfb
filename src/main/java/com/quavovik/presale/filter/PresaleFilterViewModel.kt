/*
 * Loads presale goods for one batch page by page, signs each request, and posts the parsed rows to
 * filterList or an error to errorLiveData. Callers pick a mode through requestPage or loadByFlag:
 * modes 1 and 2 restart at page one, 3 and 5 step to the next page unless the last page came back
 * empty, and searchGoods sets the article filter and restarts. page22 is advanced before each
 * request and stepped back when the request or the parse fails. parseResponse sets noMoreData,
 * which stops further paging.
 */
package com.quavovik.presale.filter

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.presale.bean.PresaleFilterBean
import com.quavovik.presale.repository.PresaleRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import app.session.PushRouter
import app.storage2.KvStore

class PresaleFilterViewModel : BaseMvvmViewModel2() {

    /**
     * Read once when the view model is created.
     */
    var loggedIn: Boolean = KvStore.getInstance().store.getBoolean("login_status", false)
        private set
    /**
     * One-based page number sent as "page".
     */
    private var page22: Int = 1
    private var pageSize = 20
    var goodsNo = ""
    var discountOrder: Int = 0
    var batchId: Long = 0
    var canLoadMore = true
    /**
     * Only parseResponse changes this, so it stays true until a later successful response holds
     * rows.
     */
    var noMoreData = false
        private set
    var pendingReset = false

    val filterList: MutableLiveData<List<PresaleFilterBean>> by lazy { MutableLiveData<List<PresaleFilterBean>>() }

    /**
     * Read once when the view model is created and used by reportLookUpSource.
     */
    private val source: String? = AnalyticsHelper.consumeAppKeyEntrance()
    var pageUrl: String? = ""
    var shareUrl: String? = ""

    /**
     * For example, -5 gives "-5", 999 gives "999" and 1000 gives "999+".
     */
    fun formatCount(count: Int): String = if (count < 0) {
        count.toString()
    } else if (count >= 0 && count < 1000) {
        count.toString()
    } else {
        "999+"
    }

    override fun onStartLoad() {
        // requestPage needs this repository; while it is null, the launched coroutine returns
        // before sending anything.
        repository = PresaleRepository()
    }

    /** Returns true only when a page of goods was read and posted. */
    private fun parseResponse(response: ResponseBody): Boolean {
        try {
            val result = response.string()
            val json = JSONObject(result)
            val isSuccess = json.getBoolean("success")

            if (isSuccess) {
                // A missing "data" key or a JSON null both post error code 1 instead of rows.
                if (json.has("data") && json["data"] != JSONObject.NULL) {
                    val rows = json.getJSONObject("data").getJSONArray("rows")
                    val array = ArrayList<PresaleFilterBean>()
                    for (index in 0 until rows.length()) {
                        val item = rows[index].toString()

                        val bean = JsonUtils.parseObject(item, PresaleFilterBean::class.java)
                        if (bean != null) {
                            bean.num2Str = formatCount(bean.num2)
                            array.add(bean)
                        }
                    }
                    // 判断没有数据
                    noMoreData = array.isEmpty()

                    // Posts just this page's rows, not a list merged with earlier pages.
                    filterList.postValue(array)
                    return true
                } else {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "data字段不存在"))
                }
            } else {
                // A missing "msg" throws, and the catch below reports that message instead.
                val msg = json.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val message = e.message.toString()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, message))
        }
        return false
    }

    private fun rollBackPage(requestedPage: Int) {
        // If page 3 was requested and page22 is still 3, it goes back to 2; page 1 never rolls
        // back, and a newer request that changed page22 is left alone.
        if (requestedPage > 1 && page22 == requestedPage) page22 = requestedPage - 1
    }

    /**
     * With flag true, only page is set and no request is sent.
     */
    fun loadByFlag(type: Int, flag: Boolean) {
        if (flag) {
            page = type
            return
        }
        requestPage(type)
    }

    @Suppress("UNCHECKED_CAST")
    fun requestPage(type: Int): Boolean {
        // Set before any check, so page keeps the type even when the request is refused.
        page = type
        when (type) {
            1 -> {
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                page22 = 1
            }
            2 -> {
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                page22 = 1
            }
            3 -> {
                // Sets page to 4 and posts an empty error instead of asking for a page past the
                // end.
                if (noMoreData) {
                    page = 4
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                } else {
                    if (isNetworkUnavailable()) {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                        return false
                    }
                    page22++
                }
            }
            5 -> {
                // Unlike mode 3, this mode skips the network check and returns without posting an
                // error.
                if (noMoreData) {
                    return false
                }
                page22++
            }
        }
        // Any other type leaves page22 unchanged and still sends a request.
        val userId = KvStore.getInstance().store.getString("user_id", "")

        val params: MutableMap<String, Any> = HashMap()

        params["userId"] = userId ?: ""

        params["page"] = page22
        params["rows"] = pageSize
        params["discountOrder"] = discountOrder
        params["batch_id"] = batchId
        if (goodsNo.isNotEmpty()) {
            params["articleNo"] = goodsNo
        }

        // The timestamp is added before signing so that it is covered by the sign, and the sign is
        // added last so that it is not part of its own input.
        val timeStamp = System.currentTimeMillis()
        params["timestamp"] = timeStamp
        val sign = SignUtils.getInstance().generateObjectSign(params as Map<String, Any>)
        params["sign"] = sign

        // Captured so that a late failure rolls back only the page this request asked for.
        val requestedPage = page22
        viewModelScope.launch {
            val presaleRepository = repository as PresaleRepository? ?: return@launch
            // Errors raised by the flow post code 1 and undo the page step.
            presaleRepository.fetch("appapinew/preSale/queryByBid.do", params)?.catch {
                    // 捕获异常, 拦截错误, 处理服务器数据
                    postError(1, it)
                    rollBackPage(requestedPage)
                }?.collect {
                    // 获取并解析网络返回的数据
                    if (!parseResponse(it)) rollBackPage(requestedPage)
                }
        }
        return true
    }

    /**
     * Prefers the stored source, appending the batch name when it contains the push-marketing
     * marker. Without a source it logs pageUrl if set, or else logs an entrance with shareUrl.
     */
    fun reportLookUpSource(bean: PresaleFilterBean) {
        KvStore.getInstance().store.putString("umeng/look_up_source", "预售")
        if (!source.isNullOrEmpty()) {
            if (source.contains("消息推送营销,")) {
                PushRouter.logSmsSendId(source + bean.batchName, pageUrl)
            }
            else{
                PushRouter.logSmsSendId(source, pageUrl)
            }
        }
        else if (!TextUtils.isEmpty(pageUrl)) {
            PushRouter.logSmsSendId("预售," + bean.batchName, pageUrl)
        }
        else{
            PushRouter.logEntrance("预售," + bean.batchName, shareUrl)
        }
    }

    fun searchGoods(goods_no: String) {
        goodsNo = goods_no
        discountOrder = 0
        // Because mode 1 checks the network before resetting page22, this line keeps the page at 1
        // even when the request is refused offline.
        page22 = 1
        requestPage(1)
    }
}
