/*
 * Loads pending-order counts per shop from a remote endpoint into cateList and reports each
 * outcome as success or error live data, always with code 1. fetchPendingOrders signs the request,
 * collects the response and passes it to parseResponse, which rebuilds cateList. Tab refresh
 * events either lower one shop's count in place or trigger a new fetch, usually after clearing the
 * tab flags. shopName links the events to list entries, and findShopIndex uses it to mark the
 * matching entry selected. onStartLoad must run first, because a fetch without a repository ends
 * quietly.
 */
package com.quavovik.order.compose.pendpay

import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.order.bean.OrderPendCateBean
import com.quavovik.order.bean.OrderSearchPramsBean
import com.quavovik.order.event.OrderTabRefreshEvent
import com.quavovik.order.repository.RemoteDataRepository
import mapper.GoodsTypeMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import app.storage2.KvStore

class PendPayViewModel : BaseMvvmViewModel2() {

    /**
     * Compared with each entry's shop in findShopIndex and reduceOrderNum, and set from an event's
     * goods type.
     */
    var shopName: String? = null
    var notRefreshOrder: Boolean = false
    var position: Int = 0
    /**
     * Receives the index of the entry whose count was lowered locally.
     */
    val selectIndexLiveData: SingleLiveData<Int> by lazy { SingleLiveData() }
    val cateList: MutableList<OrderPendCateBean> by lazy { mutableListOf() }
    var searchParams: OrderSearchPramsBean = OrderSearchPramsBean()
    /**
     * Starts with only the first flag set; resetTabFlags clears all three, and only this class can
     * reassign the array.
     */
    var mTabFlag: BooleanArray = booleanArrayOf(true, false, false)
        private set

    override fun onStartLoad() {
        // fetchPendingOrders depends on this repository; without it the launched coroutine returns
        // and posts nothing.
        setRepository(RemoteDataRepository())
    }

    fun resetTabFlags() {
        mTabFlag = booleanArrayOf(false, false, false)
    }

    fun fetchPendingOrders() {
        // Resets the inherited page counter to the first page, whether or not the request can be
        // sent.
        page = 1
        // When the network is unavailable, the code skips ahead to post error code 1 with an empty
        // message.
        if (!isNetworkUnavailable()) {
            val userId = KvStore.getInstance().store
                .getString("user_id", "")
            val params = hashMapOf<String, String>()
            // A missing user id is sent as an empty string.
            params["userId"] = userId ?: ""
            params["timestamp"] = System.currentTimeMillis().toString()
            // The signature covers the user id and timestamp entries
            params["sign"] = SignUtils.getInstance().generateSign(params)
            viewModelScope.launch {
                // A null repository ends the coroutine with no result or error posted.
                val repo = repository as RemoteDataRepository? ?: return@launch
                // If fetch returns null, the safe calls skip collection, so nothing is posted.
                repo.fetch("appapinew/getpreOrdersCountAndOrder.do", params)
                    ?.catch { e -> postError(1, e) }
                    ?.collect { responseBody -> parseResponse(responseBody) }
            }
            return
        }
        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
    }

    /**
     * Returns the index of the first entry whose shop equals shopName and marks that entry
     * selected, or -1 if none match; earlier selections are not cleared.
     */
    fun findShopIndex(): Int {
        var shopPosition = -1
        for (item in cateList) {
            if (item.shop != shopName) continue
            item.isSelect = true
            shopPosition = cateList.indexOf(item)
            break
        }
        return shopPosition
    }

    fun parseResponse(body: ResponseBody) {
        try {
            // Any parse or read failure below lands in the catch block as error code 1.
            val json = JSONObject(body.string())
            if (json.getBoolean("success")) {
                // A missing "data" key and an explicit JSON null are both reported as the error
                // below.
                if (json.has("data") && json["data"] != JSONObject.NULL) {
                    val jsonArray = json.getJSONArray("data")
                    // The old list is cleared only once data is confirmed present, but a failure
                    // partway through the loop leaves the list partly rebuilt.
                    cateList.clear()
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val pendingOrderCateBean =
                            JsonUtils.fromJson(
                                jsonArray[i].toString(),
                                OrderPendCateBean::class.java
                            )
                        // A null result from fromJson throws here, and the catch block reports it.
                        cateList.add(pendingOrderCateBean!!)
                    }
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(1, "")
                    )
                } else {
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(1, "data\u5b57\u6bb5\u4e0d\u5b58\u5728")
                    )
                }
            } else {
                // If "msg" is absent, getString throws, and the catch block reports that instead.
                val string = json.getString("msg")
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(1, string)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message is posted as the text "null".
            errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(1, e.message.toString())
            )
        }
    }

    /**
     * Always returns an empty string. With goodsType above 0, a positive reduceNum lowers that
     * shop's count locally; otherwise it refetches, resetting the flags unless the event says not
     * to refresh. With goodsType at 0 or below, it resets the flags and refetches, and shopName
     * keeps its earlier value.
     */
    fun onTabRefresh(event: OrderTabRefreshEvent): String {
        val goodsType = event.goodsType
        if (goodsType > 0) {
            this.shopName = GoodsTypeMapper.toShopName(goodsType)
            if (event.reduceNum > 0) {
                this.reduceOrderNum(event.reduceNum)
                return ""
            }
            this.notRefreshOrder = event.isNotRefreshOrder
            if (!this.notRefreshOrder) {
                this.resetTabFlags()
            }
            this.fetchPendingOrders()
            return ""
        }
        this.resetTabFlags()
        this.fetchPendingOrders()
        return ""
    }

    /**
     * Only the first entry matching shopName is changed. For example, num 5 minus 2 leaves 3 and
     * posts its index, while num 2 minus 2 gives 0, which triggers a flag reset and a full
     * refetch. If no entry matches, nothing happens.
     */
    fun reduceOrderNum(reduceNum: Int) {
        var found = false
        for ((index, bean) in cateList.withIndex()) {
            if (bean.shop == shopName && !found) {
                val i = bean.num - reduceNum
                if (i > 0) {
                    bean.num = i
                    selectIndexLiveData.postValue(index)
                } else {
                    resetTabFlags()
                    fetchPendingOrders()
                }
                found = true
            }
        }
    }

    override fun onDestroyed() {
        // Empties the list before the base class tears down.
        cateList.clear()
        super.onDestroyed()
    }
}
