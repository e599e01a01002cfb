/*
 * Wraps the order repository's order-detail requests so that each public method runs one request
 * and reports the outcome only through callbacks, not a return value. Every method builds a flow
 * with the inherited requestFlow that emits the single repository result. It routes upstream
 * failures to errorCallback via handleError. It collects the emitted value with the inherited
 * handleResponseBody or handleResult, or with one of three private collectors. Those collectors
 * parse the raw ResponseBody as JSON themselves and pick the callback from the success, type or
 * canUseBalance flags.
 */
package com.quavovik.order.detail

import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.inventory.bean.InventoryStoreBean
import com.quavovik.common.bean.OrderListBean
import com.quavovik.order.bean.OrderMergeBean
import com.quavovik.order.bean.OrderPayResultBean
import com.quavovik.order.bean.OrderPresalePayResultBean
import com.quavovik.order.bean.OrderStatusBean
import com.quavovik.order.bean.OrderUpdateExpressBean
import com.quavovik.order.bean.PresaleTailMergeResultBean
import com.quavovik.order.bean.TakeAfterSaleBean
import com.quavovik.order.bean.TakeUserInfoBean
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class OrderDetailApi : ResultHandler() {
    /**
     * Sends params to alterOrder and passes the response body to handleResponseBody with the
     * String callbacks.
     */
    suspend fun loadStringMapBody(
        params: HashMap<String, String>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        // Here and in every method the catch operator sits before collect, so by Flow rules it
        // only sees exceptions from the request block, not ones thrown while collecting; the
        // private collectors therefore catch their own parsing errors.
        requestFlow { emit(OrderRepositoryHolder.repository.alterOrder(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Calls cancelOrder with a map of arbitrary values; loadFormBody below makes the same call the
     * same way.
     */
    suspend fun loadMapBody(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.cancelOrder(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Posts a RequestBody built by the caller to remarkReceiveStatus and reports the body as a
     * String.
     */
    suspend fun loadRequestBody(
        body: RequestBody,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.remarkReceiveStatus(body)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Calls deleteTrade and reports the raw body as a String.
     */
    suspend fun loadQueryBody(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.deleteTrade(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Same request path as loadMapBody: cancelOrder, the same parameter type and the same String
     * handling.
     */
    suspend fun loadFormBody(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.cancelOrder(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Calls getPostage; handleResult delivers the outcome to a callback typed as a list of
     * OrderUpdateExpressBean.
     */
    suspend fun loadMergeBean(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (ArrayList<OrderUpdateExpressBean>) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.getPostage(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResult(it, successCallback, errorCallback) }
    }

    /**
     * Same shape as loadMergeBean, but against getPostageNew.
     */
    suspend fun loadSubmitBean(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (ArrayList<OrderUpdateExpressBean>) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.getPostageNew(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResult(it, successCallback, errorCallback) }
    }

    /**
     * Calls getOrderDetails; handleResult delivers an OrderListBean.
     */
    suspend fun loadPayBean(
        map: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (OrderListBean) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.getOrderDetails(map)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResult(it, successCallback, errorCallback) }
    }

    /**
     * Calls queryOrderStatus; handleResult delivers an OrderStatusBean.
     */
    suspend fun loadPresaleBean(
        map: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (OrderStatusBean) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.queryOrderStatus(map)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResult(it, successCallback, errorCallback) }
    }

    /**
     * Calls hasAppAlterOrder and reads the top-level data field as a Boolean with
     * BooleanResponseCollector, bypassing the inherited handlers.
     */
    suspend fun loadBooleanBody(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (Boolean) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.hasAppAlterOrder(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect(BooleanResponseCollector(successCallback, errorCallback))
    }

    /**
     * Calls mergePostage; MergeResponseCollector chooses between the message, inventory, merge and
     * error callbacks.
     */
    suspend fun loadMergeCallback(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        msgCallback: (String) -> Unit,
        mergeCallback: (OrderMergeBean?, OrderPayResultBean?) -> Unit,
        inventoryCallback: (ArrayList<InventoryStoreBean?>) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.mergePostage(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect(
                MergeResponseCollector(
                    msgCallback,
                    inventoryCallback,
                    mergeCallback,
                    errorCallback
                )
            )
    }

    /**
     * Posts to queryPreSaleEndPriceInfo; PresaleResponseCollector passes either a tail-merge
     * result or a balance-payment result to presaleCallback, with the other argument null.
     */
    suspend fun loadPresaleRequest(
        body: RequestBody,
        errorCallback: (String) -> Unit,
        presaleCallback: (PresaleTailMergeResultBean?, OrderPayResultBean?) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.queryPreSaleEndPriceInfo(body)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect(PresaleResponseCollector(presaleCallback, errorCallback))
    }

    /**
     * Calls modifyTakeOrderRemark and reports the raw body as a String.
     */
    suspend fun loadPayRequest(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.modifyTakeOrderRemark(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Calls queryAfterSale; the result arrives as a TakeAfterSaleBean.
     */
    suspend fun loadOrderRequest(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (TakeAfterSaleBean) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.queryAfterSale(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResult(it, successCallback, errorCallback) }
    }

    /**
     * Calls queryUserInfo; the result arrives as a TakeUserInfoBean.
     */
    suspend fun loadOrderBean(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (TakeUserInfoBean) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.queryUserInfo(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResult(it, successCallback, errorCallback) }
    }

    /**
     * Calls saveOrderInfo and reports the body as a String.
     */
    suspend fun loadPayResult(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.saveOrderInfo(params)) }
            .catch { handleError(it, errorCallback) }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Calls toggleCollectProduct and reports the body as a String.
     */
    suspend fun loadBodyRequest(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.toggleCollectProduct(params)) }
            .catch {
                handleError(it, errorCallback)
            }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Calls updateBulkOrderPost and reports the body as a String.
     */
    suspend fun loadRawRequest(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow { emit(OrderRepositoryHolder.repository.updateBulkOrderPost(params)) }
            .catch { handleError(it, errorCallback) }
            .collect { handleResponseBody(it, successCallback, errorCallback) }
    }

    /**
     * Collector for payloads that carry a single boolean under data, such as {"data":true}.
     */
    private class BooleanResponseCollector(
        private val successCallback: (Boolean) -> Unit,
        private val errorCallback: (String) -> Unit
    ) : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            handleBooleanResponse(value)
        }

        /**
         * 简单的布尔型的Response转换器
         */
        private fun handleBooleanResponse(responseBody: ResponseBody) {
            try {
                // OkHttp's string() reads the whole body and closes it, so a body can be read only
                // once.
                val jsonObject = JSONObject(responseBody.string())
                if (jsonObject.has("data")) {
                    // getBoolean also accepts the strings "true" and "false"; any other value,
                    // JSON null included, throws into the catch.
                    val objInfo = jsonObject.getBoolean("data")
                    successCallback.invoke(objInfo)
                } else {
                    // A body without data counts as an error, not as false.
                    errorCallback.invoke("没有data数据！")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(Unit)
                e.printStackTrace()
                // Bad JSON or a non-boolean data value becomes errorCallback with the exception
                // message, which is the text "null" when the exception has none.
                errorCallback.invoke("${e.message}")
            }
        }
    }

    /**
     * Collector for the merge-postage response, with three outcomes: a list of out-of-stock items,
     * a merged order, or a pay result flagged by type.
     */
    private class MergeResponseCollector(
        private val msgCallback: (String) -> Unit,
        private val inventoryCallback: (ArrayList<InventoryStoreBean?>) -> Unit,
        private val mergeCallback: (OrderMergeBean?, OrderPayResultBean?) -> Unit,
        private val errorCallback: (String) -> Unit
    ) : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            handleMergeResponse(value)
        }

        private fun handleMergeResponse(responseBody: ResponseBody) {
            try {
                // The raw text is kept because the out-of-stock check below searches it directly.
                val response = responseBody.string()
                val jsonObject = JSONObject(response)
                // getBoolean throws when success is absent, and the catch then reports the
                // exception message.
                if (jsonObject.getBoolean("success")) {
                    // A substring match on the raw text, so this branch runs whenever
                    // noInventories appears anywhere, even as a null value or inside a message;
                    // the two checks below fall back to msgCallback in those cases.
                    if (response.contains("noInventories")) {
                        // the response lists items that have no stock
                        if (!jsonObject.has("data") || JSONObject.NULL == jsonObject["data"]) {
                            val msg = jsonObject.getString("msg")
                            msgCallback.invoke(msg)
                            return
                        }
                        val data = jsonObject.getJSONObject("data")
                        // Example: {"success":true,"data":{"noInventories":null},"msg":"m"} passes
                        // the data check and stops here with msgCallback("m").
                        if (!data.has("noInventories") || data["noInventories"] === JSONObject.NULL) {
                            val msg = jsonObject.getString("msg")
                            msgCallback.invoke(msg)
                            return
                        }
                        // Example: {"success":true,"data":{"noInventories":[{…},{…}]}} yields a
                        // list of two beans; an empty array still delivers an empty list.
                        val jsonArray = data.getJSONArray("noInventories")
                        val beans = ArrayList<InventoryStoreBean?>()
                        for (i in 0 until jsonArray.length()) {
                            // For an object element, getString returns its JSON text; JsonUtils
                            // parses that text, and whatever it returns, null included, is added
                            // as is.
                            val buffer = jsonArray.getString(i)
                            val bean = JsonUtils.fromJson(buffer, InventoryStoreBean::class.java)
                            beans.add(bean)
                        }
                        inventoryCallback.invoke(beans)
                        return
                    }
                    // Without an out-of-stock list, the whole top-level object, not just data, is
                    // mapped to OrderMergeBean and passed with a null pay result.
                    val json = jsonObject.toString()
                    val result = JsonUtils.fromJson(json, OrderMergeBean::class.java)
                    mergeCallback.invoke(result, null)
                } else if (jsonObject.has("type") && jsonObject.getBoolean("type")) {
                    // Reached only when success is false and type is true; the whole object is
                    // mapped to OrderPayResultBean.
                    val json = jsonObject.toString()
                    val result = JsonUtils.fromJson(json, OrderPayResultBean::class.java)
                    // A null mapping, or an isType of false, ends the call with no callback at
                    // all.
                    if (result == null) return
                    if (result.isType) {
                        mergeCallback.invoke(null, result)
                    }
                } else {
                    // Other failures report msg; if msg is missing, getString throws and the catch
                    // reports the exception message instead.
                    val msg = jsonObject.getString("msg")
                    errorCallback.invoke(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This also catches exceptions thrown by the callbacks themselves, so a throwing
                // callback is followed by errorCallback.
                errorCallback.invoke("${e.message}")
            }
        }
    }

    /**
     * Collector for the presale tail-payment query, with three outcomes: success, payment from
     * balance, or error.
     */
    private class PresaleResponseCollector(
        private val presaleCallback: (PresaleTailMergeResultBean?, OrderPayResultBean?) -> Unit,
        private val errorCallback: (String) -> Unit
    ) : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            handlePresaleResponse(value)
        }

        private fun handlePresaleResponse(responseBody: ResponseBody) {
            try {
                val response = responseBody.string()
                val jsonObject = JSONObject(response)
                // When success is true, the whole object maps to PresaleTailMergeResultBean and is
                // passed with a null pay result; a missing success throws into the catch.
                if (jsonObject.getBoolean("success")) {
                    val json = jsonObject.toString()
                    val result = JsonUtils.fromJson(json, PresaleTailMergeResultBean::class.java)
                    presaleCallback.invoke(result, null)
                } else if (jsonObject.has("canUseBalance") && jsonObject.getBoolean("canUseBalance"
                    )
                ) {
                    // Reached when success is false and canUseBalance is true; the balance result
                    // is repacked into the OrderPayResultBean shape that loadMergeCallback also
                    // delivers.
                    val json = jsonObject.toString()
                    val result = JsonUtils.fromJson(json, OrderPresalePayResultBean::class.java)
                    // If the mapping yields null, no callback fires.
                    result?.let {
                        val bean = OrderPayResultBean()
                        // String templates copy balance and totalPrice as their toString text, so
                        // a nullable field that is null becomes "null".
                        bean.account = "${it.balance}"
                        bean.msg = it.msg
                        // Postage is always "0" on this path.
                        bean.postage = "0"
                        bean.totalPrice = "${it.totalPrice}"
                        presaleCallback.invoke(null, bean)
                    }
                } else {
                    // Any other response reports msg, or the exception message if msg is absent.
                    val msg = jsonObject.getString("msg")
                    errorCallback.invoke(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errorCallback.invoke("${e.message}")
            }
        }
    }
}
