/*
 * Loads a paged list of message orders from the server into `orders` and marks single messages as
 * read, posting failures to errorLiveData with code 1 for the list and code 2 for read marks. Each
 * request builds a map from the stored user id and a timestamp, signs it, then runs the repository
 * flow in viewModelScope and parses the JSON body on collect. currentPage and listEmpty are shared
 * across calls: an action code chooses whether currentPage resets to 1 or advances, and the last
 * parsed page decides whether a later advance is refused.
 */
package com.quavovik.message.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.message.bean.MessageOrderBean
import com.quavovik.message.repository.MessageRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import com.therouter.TheRouter

class OrderListViewModel : BaseMvvmViewModel2() {

    /**
     * Each successful parse posts a whole new list for that page from a background thread.
     */
    val orders = MutableLiveData<List<MessageOrderBean?>?>()
    private var currentPage // 下拉刷新加载数据，使用page=1
            = 1
    private var pageSize = 20
    /**
     * True when the last parsed page yielded no rows; it blocks actions 3 and 5 from advancing.
     */
    private var listEmpty = false
    override fun onStartLoad() {
        setRepository(MessageRepository())
    }

    /**
     * 请求消息订单列表
     */
    fun requestOrders(page: Int, loadMore: Boolean) {
        // With loadMore set, only setPage runs and nothing is requested; otherwise page is used as
        // the loadOrders action code.
        if (loadMore) {
            setPage(page)
        } else {
            loadOrders(page)
        }
    }

    /**
     * 加载消息列表数据
     *
     * @param action 加载操作
     */
    fun loadOrders(action: Int): Boolean {
        setPage(action)
        // Actions 1 and 2 reset to page 1, and actions 3 and 5 advance by one, so currentPage 2
        // becomes 3. Any other action re-requests the current page. A false return means nothing
        // was launched.
        when (action) {
            1, 2 -> {
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                currentPage = 1
            }
            3 -> {
                if (listEmpty) {
                    // With an empty last page, action 3 switches to page state 4 and posts an
                    // error with an empty message instead of requesting.
                    setPage(4)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                currentPage += 1
            }
            // Unlike action 3, this branch neither checks the network nor posts an error when
            // refused.
            5 -> {
                if (listEmpty) {
                    //没有更多数据了
                    return false
                }
                currentPage += 1
            }
            else -> {}
        }
        val userId = KvStore.getInstance().store.getString("user_id", "")
        val map = HashMap<String, String>()
        map["userId"] = userId ?: ""
        map["page"] = currentPage.toString()
        map["rows"] = pageSize.toString()
        val time = System.currentTimeMillis().toString()
        map["timestamp"] = time
        // The sign covers userId, page, rows and timestamp, and is added to the map only after it
        // is computed.
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        // Captured before launch, so the coroutine compares against the page this request asked
        // for.
        val requestedPage = currentPage
        val advanced = action == 3 || action == 5
        viewModelScope.launch {
            // Without a repository the coroutine ends before requesting and before the rollback
            // below.
            val repo = repository as MessageRepository? ?: return@launch
            var loaded = false
            // A flow error is posted via catch and leaves loaded false.
            repo.requestByUrl("appapinew/triggerMessage/dataList.do", map)
                ?.catch { e -> postError(1, e) }
                ?.collect { loaded = parseOrders(it) }
            // A failed further page is asked for again on the next try.
            if (advanced && !loaded && currentPage == requestedPage) {
                // For example, a refused page 4 drops currentPage back to 3. If a refresh has
                // already reset currentPage to 1, the values differ and nothing is undone.
                currentPage--
            }
        }
        return true
    }

    private fun parseOrders(body: ResponseBody): Boolean {
        try {
            // string() reads the body to the end, so it can be read only once.
            val bodyString = body.string()
            val jsonObject = JSONObject(bodyString)
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (jsonObject.has("data") && jsonObject["data"] != JSONObject.NULL) {
                    val data = jsonObject.getJSONObject("data")
                    val array = data.getJSONArray("rows")
                    val orderList: MutableList<MessageOrderBean?> = ArrayList()
                    val length = array.length()
                    for (i in 0 until length) {
                        val row = array.getString(i)
                        val orderBean = JsonUtils.fromJson(row, MessageOrderBean::class.java)
                        // Rows that fail to deserialize are skipped, so listEmpty counts only
                        // parsed rows.
                        if (orderBean != null) {
                            orderList.add(orderBean)
                        }
                    }
                    listEmpty = orderList.isEmpty()
                    orders.postValue(orderList)
                    return true
                } else {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "data字段不存在"))
                }
            } else {
                // getString throws when msg is absent; the catch below then posts the exception
                // message instead.
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
        return false
    }

    /**
     * 打开订单详情
     *
     * @param orderId 订单id
     */
    fun openOrderDetail(orderId: String?) {
        // A null orderId is sent as an empty string, and isBulkOrder is always false here.
        val detailPath = "/order/Detail"
        TheRouter.build(detailPath)
            .withString("orderId", orderId ?: "")
            .withBoolean("isBulkOrder", false)
            .navigation()
    }

    /**
     * 标记消息为已读
     *
     * @param msgId 消息ID
     */
    fun markAsRead(msgId: String) {
        // setPage(1) runs before the network check, so it applies even when nothing is sent.
        setPage(1)
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
            return
        }
        val userId = KvStore.getInstance().store.getString("user_id", "")
        val map = HashMap<String, String>()
        map["userId"] = userId ?: ""
        map["msgId"] = msgId
        val time = System.currentTimeMillis().toString()
        map["timestamp"] = time
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            val repo = repository as MessageRepository? ?: return@launch
            repo.requestByUrl("appapinew/updateReadStatus.do", map)
                ?.catch { e -> postError(2, e) }
                ?.collect { parseMarkReadResponse(it) }
        }
    }

    /**
     * Posts code 2 to the success or error LiveData; apart from success and msg, the response
     * content is ignored.
     */
    fun parseMarkReadResponse(body: ResponseBody) {
        try {
            val bodyString = body.string()
            val jsonObject = JSONObject(bodyString)
            val success = jsonObject.getBoolean("success")
            if (success) {
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, e.message.toString()))
        }
    }
}
