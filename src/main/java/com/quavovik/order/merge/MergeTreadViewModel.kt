/*
 * Keeps the flat list that a MultiTypeAdapter shows for merged orders, where each recipient group
 * becomes a header item, its goods and a tail item holding the group total. fetchOrderChanges
 * pages through these groups, appends them and posts how many items were added. fetchExpressList
 * and submitDelivery send signed requests built from selectedBean. A successful submitDelivery
 * posts a BatchUpdateExpressBean on updateLiveData, and updateExpress can apply that bean in place
 * to the matching header and tail items.
 */
package com.quavovik.order.merge

import androidx.lifecycle.viewModelScope
import com.drakeet.multitype.MultiTypeAdapter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.utils.ArithUtils
import com.quavovik.order.bean.BatchUpdateExpressBean
import com.quavovik.order.bean.MergeGoodsBean
import com.quavovik.order.bean.MergeTailBean
import com.quavovik.order.bean.MergeTreadBean
import com.quavovik.order.bean.OrderMergeBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore as PrefsManager

@HiltViewModel
class MergeTreadViewModel @Inject constructor(val repository: MergeRepository) :
    BaseViewModel() {

    /**
     * The group that the express and delivery requests are about. When it is null,
     * fetchExpressList sends its request without any address fields, and submitDelivery returns at
     * once.
     */
    var selectedBean: MergeTreadBean? = null

    /**
     * Set to true when the requested page is past the last one, and set back to false after each
     * page that is appended.
     */
    var endReached = false

    /**
     * Read once when the view model is built, with an absent id becoming the empty string. It is
     * sent as userid or encryptUserId in every signed request.
     */
    private val userId = PrefsManager.getInstance().getPreferences().getString("user_id", "") ?: ""

    var loadEnabled = true

    /**
     * Holds items of mixed types in display order. Its indices are the adapter positions used by
     * selectedIndex and by notifyItemChanged in updateExpress.
     */
    val items by lazy { ArrayList<Any>() }

    /**
     * Sent unchanged as orderIDs in each change-page request.
     */
    var orderIds = ""

    /**
     * Carries the number of items one page appended, or 0 when no further page exists.
     */
    val countLiveData: SingleLiveData<Int> by lazy { SingleLiveData() }

    val expressLiveData: SingleLiveData<ArrayList<String>> by lazy { SingleLiveData() }

    // successLiveData (MvvmSuccessBean) is the base view model's
    val updateLiveData: SingleLiveData<BatchUpdateExpressBean> by lazy { SingleLiveData() }

    /**
     * Adapter position of the item whose express list is refreshed, where -1 means none. The item
     * at this position must be a MergeTreadBean, or the cast in fetchExpressList throws.
     */
    var selectedIndex = -1

    /**
     * Next page to request. It is incremented only when a page is accepted.
     */
    var pageIndex = 2

    /**
     * Groups per page, used to turn sameRecipientTotal into a page count.
     */
    private val pageSize = 15

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Appends each recipient group (header, goods, tail) to [items]
     * and returns the count of the items added (the range the adapter is told of).
     */
    fun appendRecipientGroups(orderMergeBean: OrderMergeBean?): Int {
        var lastCount = 0
        // A null bean or a null sameRecipientList adds nothing and returns 0.
        orderMergeBean?.sameRecipientList?.forEach { sameRecipientBean ->
            items.add(sameRecipientBean)
            // A group without goods still yields its header and its tail.
            val goodsList: ArrayList<MergeGoodsBean> = sameRecipientBean.goodsList ?: ArrayList()
            items.addAll(goodsList)
            // The tail total is the group's post fee plus its goods price.
            val totalPrice: Double = ArithUtils.add(
                sameRecipientBean.total_post_fee,
                sameRecipientBean.total_price,
                2
            )
            items.add(
                MergeTailBean(
                    sameRecipientBean.trade_id,
                    sameRecipientBean.m_warehouse_id,
                    sameRecipientBean.total_goods_num,
                    totalPrice
                )
            )
            // Header plus goods plus tail, e.g. 3 goods gives 5.
            lastCount += goodsList.size + 2
        }
        return lastCount
    }

    fun fetchExpressList() {
        // Every callback below clears the loading flag before posting its result.
        loadingLiveData.postValue(true)
        val map: HashMap<String, Any> = hashMapOf()
        selectedBean?.apply {
            map["warehouseName"] = m_warehouse_name ?: ""
            map["province"] = province ?: ""
            map["city"] = city ?: ""
            map["area"] = area ?: ""
            map["address"] = recv_address ?: ""
        }
        map["userid"] = userId
        map["type"] = "1"
        map["timestamp"] = System.currentTimeMillis().toString()
        // The sign is computed over the map before the sign key itself is added, so any field put
        // in after this line would not be covered by it.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            // The error callback posts an error bean with code 2. The failed callback carries a
            // server code and message and sends them out on successLiveData instead.
            repository.loadExpressList(
                map,
                error = { errorMsg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            2,
                            errorMsg
                        )
                    )
                },
                success = { data ->
                    loadingLiveData.postValue(false)
                    val expressList = ArrayList<String>()
                    data.forEach {
                        expressList.add(it.text)
                    }
                    if (items.isNotEmpty() && selectedIndex > -1 && selectedIndex < items.size) {
                        (items[selectedIndex] as MergeTreadBean).expressList?.apply {
                            // Replaces the contents of the existing list object rather than
                            // assigning a new one, so a null list stays null.
                            clear()
                            addAll(expressList)
                        }
                    }
                    expressLiveData.postValue(expressList)
                },
                failed = { code, errorMsg ->
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmSuccessBean(
                            code,
                            errorMsg
                        )
                    )
                }
            )
        }
    }

    fun fetchOrderChanges() {
        val map: HashMap<String, Any> = hashMapOf()
        map["userid"] = userId
        map["mergeTradeFlag"] = 0
        map["orderIDs"] = orderIds
        map["type"] = "change"
        map["page"] = pageIndex
        // Unlike in fetchExpressList, the timestamp goes in as a number here.
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            repository.loadOrderChanges(
                map,
                error = { error ->
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, error))
                },
                success = { data ->
                    val totalPageCount = ceil(
                        (data?.sameRecipientTotal ?: 0) / pageSize.toDouble()
                    ).toInt()
                    if (pageIndex > totalPageCount) {
                        endReached = true
                        countLiveData.postValue(0)
                    } else {
                        ++pageIndex
                        endReached = false
                        val count = appendRecipientGroups(data)
                        countLiveData.postValue(count)
                    }
                },
            )
        }
    }

    fun updateExpress(bean: BatchUpdateExpressBean, adapter: MultiTypeAdapter?) {
        // A null tid becomes -1, so it matches only items whose trade id is -1.
        val tradeId = bean.tid ?: -1L
        val warehouseId = bean.m_warehouse_id
        val delivery = bean.delivery ?: ""
        // Scans the whole list. A group is matched by both trade id and warehouse id, and its
        // header and tail are updated separately.
        for ((index, item) in items.withIndex()) {
            if (item is MergeTreadBean) {
                if (item.trade_id == tradeId) {
                    if (item.m_warehouse_id == warehouseId) {
                        item.m_delivery = delivery
                        // Missing totals become 0.0 rather than keeping the old values.
                        item.total_price = bean.orderChangeTotalPrice?.toDouble() ?: 0.0
                        item.total_post_fee = bean.orderChangeTotalPostFee?.toDouble() ?: 0.0
                        // Payload 1 asks the adapter for a partial rebind of that position.
                        adapter?.notifyItemChanged(index, 1)
                    }
                }
            } else if (item is MergeTailBean) {
                if (item.tid == tradeId) {
                    if (item.m_warehouse_id == warehouseId) {
                        val totalPostFee = bean.orderChangeTotalPostFee?.toDouble() ?: 0.0
                        val totalPrice = bean.orderChangeTotalPrice?.toDouble() ?: 0.0
                        // Uses the same sum as appendRecipientGroups, so the tail stays consistent
                        // with the header's new totals.
                        item.totalPrice = ArithUtils.add(totalPostFee, totalPrice, 2)
                        adapter?.notifyItemChanged(index, 1)
                    }
                }
            }
        }
    }

    fun submitDelivery(delivery: String?) {
        // Without a selection, nothing is sent and loading is never shown.
        selectedBean ?: return
        loadingLiveData.postValue(true)
        val map: HashMap<String, Any> = hashMapOf()
        map["tradeId"] = selectedBean?.trade_id ?: 0L
        map["warehouseId"] = selectedBean?.m_warehouse_id ?: 0L
        // delivery is the group's current value, and newDelivery is the requested one.
        map["delivery"] = selectedBean?.m_delivery ?: ""
        map["newDelivery"] = delivery ?: ""
        map["encryptUserId"] = userId
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        // Unlike the other requests, this map is sent as a JSON body.
        val json = JSONObject(map)
        val content = json.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
        viewModelScope.launch {
            repository.submitDelivery(
                content,
                error = { error ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            3,
                            error
                        )
                    )
                },
                success = { data ->
                    loadingLiveData.postValue(false)
                    data.delivery = delivery ?: ""
                    data.tid = selectedBean?.trade_id
                    data.m_warehouse_id = selectedBean?.m_warehouse_id ?: -1L
                    updateLiveData.postValue(data)
                }
            )
        }
    }

}
