/*
 * Posts the given form parameters to the pending-payment shop list endpoint and parses the JSON
 * reply into OrderPendCateBean items; request failures go through handleError, while a parsed
 * reply is routed to onSuccess or onError.
 */
package com.quavovik.order.compose.pendpay

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.order.bean.OrderPendCateBean
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import javax.inject.Inject

class OrderPayRepository @Inject constructor() : ResultHandler() {

    /** The shops with orders waiting for payment (getpreOrdersCountAndOrder), one entry a shop. */
    suspend fun fetchPendCateList(
        params: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (List<OrderPendCateBean>) -> Unit
    ) {
        requestFlow {
            emit(OrderRepositoryHolder.repository.postForm("appapinew/getpreOrdersCountAndOrder.do", params))
        }.catch {
            handleError(it, onError)
        }.collect {
            try {
                val json = JSONObject(it.string())
                // A missing "success" key makes getBoolean throw, which lands in the catch below.
                if (json.getBoolean("success") && json.has("data") && json["data"] != JSONObject.NULL) {
                    val array = json.getJSONArray("data")
                    // Elements that parse to null are dropped, so the list can be shorter than the
                    // array.
                    onSuccess((0 until array.length()).mapNotNull { i ->
                        JsonUtils.fromJson(array[i].toString(), OrderPendCateBean::class.java)
                    })
                } else {
                    // optString gives an empty message when "msg" is absent.
                    onError(json.optString("msg"))
                }
            } catch (e: Exception) {
                // Also reached when onSuccess itself throws; a null message arrives as "null".
                onError(e.message.toString())
            }
        }
    }
}
