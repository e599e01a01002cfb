/*
 * Backs the order-tracking list. It builds the paging flow from the filter fields, sends two
 * signed requests (order ids and wanted replenish) through the repository, and routes taps to
 * detail or list screens. createGoodsListFlow reads listType, days, sendOneType and sendTwoType
 * once, so these must be set before it is called. Request results come back through the four
 * callback classes, which write the loading, error and success streams and edit currentGoods.
 * updateTid (listType 1) or csKey (other list types) picks the cached item that the refresh
 * methods patch in place before they clear the key.
 */
package com.quavovik.order.track.fragment

import delivery.adapter.DeliveryGoodsAdapter
import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.order.bean.DeliveryGoodsBean
import com.quavovik.order.bean.DeliverySizeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

class TrackListViewModel(val repository: TrackListRepository) : BaseViewModel() {
    var listType: Int = 0
    var days: Int = 0
    /**
     * Goods the replenish request acts on: requestWantedReplenish reads its replenishOrderIdStr,
     * and ReplenishSuccessCallback edits its buttons and sizes.
     */
    var currentGoods: DeliveryGoodsBean? = null
    var curPage: Int = 0
    var isViewExpand: Boolean = false
    /**
     * goodsNo of the item to patch when listType is not 1; each refresh that runs sets it back to
     * null.
     */
    var csKey: String? = null
    /**
     * Read once at construction from the store's user_id entry, with an empty-string default; both
     * requests send it as userId.
     */
    val msaKey: String? =
        KvStore.getInstance().store.getString("user_id", "")
    var sendOneType: Int = -1
    var orderId: Long = -1L
    var sendTwoType: Int? = -1
    var sendOneStatus: Int = -1
    var replenishStatus: Int? = 0
    var wantStatus: Int? = 0
    var hasStatus: Int? = 0
    var sizeStatus: Int? = 0
    /**
     * tid of the item to patch when listType is 1; null or non-positive means nothing is pending.
     */
    var updateTid: Long? = 0

    fun sendOrderIds(receiveList: ArrayList<Long>) {
        // Loading is shown before the body is built; the SendOrder callbacks turn it off.
        loadingLiveData.postValue(true)
        val jsonArray = JSONArray()
        for (id in receiveList) {
            jsonArray.put(id)
        }
        val paramMap = HashMap<String, Any>()
        paramMap.put("userId", msaKey ?: "")
        paramMap.put("type", 1)
        paramMap.put("orderIds", jsonArray)
        // The timestamp goes in as a String here and as a Long in requestWantedReplenish; the sign
        // is computed from the map while it holds userId, type, orderIds and timestamp.
        val currentTimeMillis = System.currentTimeMillis().toString()
        paramMap.put("timestamp", currentTimeMillis)
        val generateObjectSign = SignUtils.getInstance().generateObjectSign(paramMap)
        paramMap.put("sign", generateObjectSign)
        // The JSONArray nests as a real array, e.g. ids 11 and 12 give "orderIds":[11,12].
        val rawData = JSONObject(paramMap).toString()
        val requestBody: RequestBody = rawData.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        viewModelScope.launch {
            repository.fetchDeliveryGoods(
                requestBody,
                SendOrderErrorCallback(this@TrackListViewModel),
                SendOrderSuccessCallback(this@TrackListViewModel)
            )
        }
    }

    /**
     * Removes the sizes with status 4 from the goods; returns true if any were removed.
     */
    fun updateWantAndHasStatus(model: DeliveryGoodsBean): Boolean {
        // Matches are collected first and removed after the loop, because removing from the list
        // inside the for loop would break the iteration.
        val sizes = ArrayList<DeliverySizeBean>()
        if (model.sizeList != null) {
            for (size in model.sizeList!!) {
                if (size.size1Status == 4) {
                    sizes.add(size)
                }
            }
        }
        if (model.sizeList != null) {
            model.sizeList!!.removeAll(sizes)
        }
        return sizes.isNotEmpty()
    }

    /**
     * Patches loaded items in place instead of reloading. An item whose sizes all had status 4
     * ends up empty and hidden: [4,4] becomes [] with isHide true, while [3,4] becomes [3] with
     * isHide false.
     */
    fun refreshWantAndHasStatus(listAdapter: DeliveryGoodsAdapter) {
        if (listType == 1) {
            if (updateTid != null && updateTid!! > 0) {
                val snapshot = listAdapter.snapshot()
                for ((index, item) in snapshot.items.withIndex()) {
                    if (item.tid == updateTid) {
                        if (updateWantAndHasStatus(item)) {
                            if (item.sizeList != null) {
                                item.isHide = item.sizeList!!.isEmpty()
                            } else {
                                item.isHide = false
                            }
                            // Payload 2 goes to the adapter's partial bind for this row.
                            listAdapter.notifyItemChanged(index, 2)
                        }
                    }
                }
                // Reset even when nothing matched, so the same key is not applied on a later call.
                updateTid = 0
            }
        } else {
            if (!TextUtils.isEmpty(csKey)) {
                val snapshot = listAdapter.snapshot()
                for ((index, item) in snapshot.items.withIndex()) {
                    if (item.goodsNo == csKey) {
                        if (updateWantAndHasStatus(item)) {
                            if (item.sizeList != null) {
                                item.isHide = item.sizeList!!.isEmpty()
                            } else {
                                item.isHide = false
                            }
                            listAdapter.notifyItemChanged(index, 2)
                        }
                    }
                }
                csKey = null
            }
        }
    }

    fun createGoodsListFlow(): Flow<PagingData<DeliveryGoodsBean>> {
        val map = HashMap<String, Any>()
        // The local shadows the field: 1 gives 14 days, 2 gives 30, and any other value gives 7.
        val days: Int = when (days) {
            1 -> 14
            2 -> 30
            else -> 7
        }
        map["days"] = days
        map["sendOne"] = if (sendOneType == 1) 2 else 1
        // Combines both filters: sendTwoType 1 gives 4 when sendOneType is 1 and 2 otherwise;
        // sendTwoType 2 gives 5 or 3; anything else, including null or -1, gives 1. For example,
        // sendOneType 1 with sendTwoType 2 sends sendOne 2 and sendTwo 5.
        val sendTwoStatus = if (sendTwoType == 1) {
            if (sendOneType == 1) 4 else 2
        } else if (sendTwoType == 2) {
            if (sendOneType == 1) 5 else 3
        } else 1
        map["sendTwo"] = sendTwoStatus

        // changeFun copies the reported page number into curPage. cachedIn keeps the loaded pages
        // in viewModelScope, so a collector that resubscribes sees them without a refetch.
        return repository.createPagingFlow(listType, map, changeFun = {
            curPage = it
        }).cachedIn(viewModelScope)
    }

    fun openTrackDetail(bean: DeliveryGoodsBean) {
        try {
            // Goods with a null or empty size list open nothing.
            if (bean.sizeList != null && bean.sizeList?.isEmpty() != true) {
                AnalyticsHelper.saveAppKeyEntrance("订单追踪")
                KvStore.getInstance().store.putString("umeng/look_up_source", "订单追踪")
                val jsonObject = JSONObject()
                jsonObject.put("goods_no", bean.goodsNo)
                // Only goods with replenish order ids add type 10 and the comma-joined status-3
                // sizes. For example, S(3), M(5), L(3) give "S,L", and a null size1 adds an empty
                // entry.
                if (!TextUtils.isEmpty(bean.replenishOrderIdStr)) {
                    jsonObject.put("type", 10)
                    val sizeList = ArrayList<String>()
                    bean.sizeList?.forEach {
                        if (it.size1Status == 3) {
                            val size1 = it.size1 ?: ""
                            sizeList.add(size1)
                        }
                    }
                    val track_size1_str = sizeList.joinToString(",")
                    jsonObject.put("orderTrackSize1Str", track_size1_str)
                }
                // The route comes from the session's goodsRoute, and every parameter travels as
                // one JSON string under json_params.
                TheRouter.build(UserSession.getInstance().goodsRoute)
                    .withString("json_params", jsonObject.toString())
                    .navigation()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun openOrderDetail(orderId: Long) {
        TheRouter.build("/order/Detail")
            .withString("orderId", orderId.toString())
            .withInt("fromType", 1)
            .navigation()
    }

    /**
     * listType 1 rows open order detail when orderId is positive; otherwise they open the sent or
     * unsent list chosen by sendOneType. Other list types open the track detail.
     */
    fun openGoodsDetail(bean: DeliveryGoodsBean) {
        if (listType == 1) {
            if (bean.orderId > 0) {
                openOrderDetail(bean.orderId)
            } else {
                if (sendOneType == 1) {
                    //已发货
                    openSentList(bean)
                } else {
                    //未发货
                    openUnsentList(bean)
                }
            }
        } else {
            openTrackDetail(bean)

        }
    }

    fun openUnsentList(model: DeliveryGoodsBean) {
        TheRouter.build("/order/List")
            .withString(
                "tid",
                model.tid.toString()
            )
            .withString(
                "levelStatus",
                "1"
            )
            .withString("title", "未发货")
            .withInt("fromType", 1)
            .navigation()
    }

    fun openSentList(model: DeliveryGoodsBean) {
        // Same route as openUnsentList, differing only in levelStatus "0" and the title.
        TheRouter.build("/order/List")
            .withString(
                "tid",
                model.tid.toString()
            )
            .withString(
                "levelStatus",
                "0"
            )
            .withString("title", "已发货")
            .withInt("fromType", 1)
            .navigation()
    }

    fun requestWantedReplenish() {
        val paramMap = HashMap<String, Any>()
        paramMap.put("userId", msaKey ?: "")
        // A null currentGoods or a null id string sends an empty replenishOrderIdStr.
        val replenishOrderIds = currentGoods?.replenishOrderIdStr ?: ""
        paramMap.put("replenishOrderIdStr", replenishOrderIds)
        val currentTimeMillis = System.currentTimeMillis()
        paramMap.put("timestamp", currentTimeMillis)
        val generateObjectSign = SignUtils.getInstance().generateObjectSign(paramMap)
        paramMap.put("sign", generateObjectSign)
        val rawData = JSONObject(paramMap).toString()
        val requestBody: RequestBody = rawData.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        // Loading is shown only once the body is built; the Replenish callbacks turn it off.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.fetchDeliveryOrders(
                requestBody,
                ReplenishErrorCallback(this@TrackListViewModel),
                ReplenishSuccessCallback(this@TrackListViewModel)
            )
        }
    }

    /**
     * Merges sizes with status 4 into the received (status 6) entry of the same size,
     * or turns them into received entries; returns true if any were found.
     */
    fun mergeReceiveStatus(model: DeliveryGoodsBean): Boolean {
        model.sizeList?.let {
            val sizes = model.sizeList ?: ArrayList()
            val oldSizes = ArrayList<DeliverySizeBean>()
            for (size in sizes) {
                if (size.size1Status == 4) {
                    oldSizes.add(size)
                }
            }
            // Each status-4 size adds its count to a status-6 entry with the same size1 and is
            // marked for deletion. If no such entry exists, the size itself becomes status 6.
            // Because find also sees sizes converted earlier, two M(4) entries of 2 and 1 with no
            // M(6) end as one M(6) of 3.
            for (oldSize in oldSizes) {
                val size = sizes.find { it.size1 == oldSize.size1 && it.size1Status == 6 }
                if (size != null) {
                    size.size1Num += oldSize.size1Num
                    oldSize.isNeedDelete = true
                } else {
                    oldSize.size1Status = 6
                    oldSize.size1Desc = "已收货${oldSize.size1Num}件"
                }
            }
            for (oldSize in oldSizes) {
                if (oldSize.isNeedDelete ==true) {
                    sizes.remove(oldSize)
                }
            }
            // Returns true even when entries were only relabelled and none were removed.
            return oldSizes.isNotEmpty()
        }
        return false
    }

    /**
     * Selects the item and resets the key the same way as refreshWantAndHasStatus, but merges
     * sizes instead of dropping them, leaves isHide alone, and notifies with payload 3.
     */
    fun refreshMergeReceiveStatus(listAdapter: DeliveryGoodsAdapter) {
        if (listType == 1) {
            if (updateTid != null && updateTid!! > 0) {
                val snapshot = listAdapter.snapshot()
                for ((index, item) in snapshot.items.withIndex()) {
                    if (item.tid == updateTid) {
                        if (mergeReceiveStatus(item)) {
                            listAdapter.notifyItemChanged(index, 3)
                        }
                    }
                }
                updateTid = 0
            }
        } else {
            if (!TextUtils.isEmpty(csKey)) {
                val snapshot = listAdapter.snapshot()
                for ((index, item) in snapshot.items.withIndex()) {
                    if (item.goodsNo == csKey) {
                        if (mergeReceiveStatus(item)) {
                            listAdapter.notifyItemChanged(index, 3)
                        }
                    }
                }
                csKey = null
            }
        }
    }
}
