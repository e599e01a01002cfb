package com.quavovik.order.merge

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.order.bean.BatchUpdateExpressBean
import com.quavovik.order.bean.OrderMergeBean
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The merge screen's requests: the couriers of a recipient group's warehouse (express.do), the next page of the
 * groups that share the recipient (mergePostage.do, type "change"), and a group's new courier.
 */
class MergeRepository : ResultHandler() {

    /** The couriers; a single entry carrying msgType is a message (failed), not a courier. */
    suspend fun loadExpressList(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (List<ExpressBean>) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.postForm("appapinew/express.do", map)) }
            .catch { handleError(it, error) }
            .collect { handleResponse(it.string(), error) { json ->
                val array = json.getJSONArray("data")
                if (array.length() == 1 && array.getJSONObject(0).has("msgType")) {
                    failed(array.getJSONObject(0).getInt("msgType"), json.optString("msg"))
                } else {
                    success((0 until array.length()).map { JsonUtils.fromJson(array.getString(it), ExpressBean::class.java) })
                }
            } }
    }

    /** A page of the groups, answered at the top level as the merge itself is. */
    suspend fun loadOrderChanges(map: HashMap<String, Any>, error: (String) -> Unit, success: (OrderMergeBean?) -> Unit) {
        requestFlow { emit(OrderRepositoryHolder.repository.postForm("appapinew/mergePostage.do", map)) }
            .catch { handleError(it, error) }
            .collect { handleResponse(it.string(), error) { json -> success(JsonUtils.fromJson(json.toString(), OrderMergeBean::class.java)) } }
    }

    /** The group's new courier; data holds the group's new post fee and price. */
    suspend fun submitDelivery(body: RequestBody, error: (String) -> Unit, success: (BatchUpdateExpressBean) -> Unit) {
        requestFlow { emit(OrderRepositoryHolder.repository.postRequestBody("appapinew/batchUpdateExpress.do", body)) }
            .catch { handleError(it, error) }
            .collect { handleResponse(it.string(), error) { json ->
                success(JsonUtils.fromJson(json.getJSONObject("data").toString(), BatchUpdateExpressBean::class.java))
            } }
    }

    private fun handleResponse(body: String, error: (String) -> Unit, success: (JSONObject) -> Unit) {
        try {
            val json = JSONObject(body)
            if (json.optBoolean("success") || json.optInt("code") == 20000) success(json) else error(json.optString("msg"))
        } catch (e: Exception) {
            error(e.message ?: "")
        }
    }
}
