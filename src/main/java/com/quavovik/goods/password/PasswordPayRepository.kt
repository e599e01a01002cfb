/*
 * Sends payment and trade requests through GoodsApiProvider's API, either as form maps or as raw
 * request bodies, and wraps each call in requestFlow from ResultHandler. Failures raised while
 * requesting go to handleError with the caller's error callback. Each ResponseBody that is
 * collected is either parsed here into an order, an order-id JSON string and a pay price, or
 * handed to handleResponseBody as plain text. The two private parsers read the body once and route
 * the result to the success, numbered-error or plain-error callback.
 */
package com.quavovik.goods.password

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.common.bean.OrderListBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class PasswordPayRepository : ResultHandler() {
    // Parses a payment response and dispatches it to the matching callback.
    private fun ResponseBody.parsePayResponse(
        onError: (String) -> Unit,
        onSuccess: (OrderListBean?, String, Double) -> Unit,
        onErrorNumber: (Int, String) -> Unit
    ) {
        // The callbacks run inside this try as well, so an exception thrown by onSuccess or
        // onErrorNumber also ends up in onError after the stack trace is printed.
        try {
            // string() consumes the OkHttp body, so the body can only be read once. A body that is
            // not a JSON object, or that lacks the success key, throws into the catch.
            val jsonObject = JSONObject(this.string())
            if (jsonObject.getBoolean("success")) {
                // These defaults let success always reach the callback: with no tidAndOrderid the
                // id string becomes "[]", and with no pay_price the price is 0.0.
                var jsonArray = JSONArray()
                if (jsonObject.has("tidAndOrderid")) {
                    jsonArray = jsonObject.getJSONArray("tidAndOrderid")
                }
                var payPrice = 0.0
                if (jsonObject.has("pay_price")) {
                    payPrice = jsonObject.getDouble("pay_price")
                }
                if (jsonObject.has("tradeOrder")) {
                    val tradeOrder = jsonObject.getString("tradeOrder")
                    // tradeOrder is itself a JSON string, which is decoded a second time into
                    // OrderListBean.
                    val orderListBean = JsonUtils.fromJson(tradeOrder, OrderListBean::class.java)
                    val tidAndOrderid = jsonArray.toString()
                    onSuccess(orderListBean, tidAndOrderid, payPrice)
                } else {
                    val tidAndOrderid = jsonArray.toString()
                    onSuccess(null, tidAndOrderid, payPrice)
                }
            } else {
                if (jsonObject.has("errorNumber")) {
                    val errorNumber = jsonObject.getInt("errorNumber")
                    // Only error numbers of 1 or below carry a message. For example, errorNumber 2
                    // yields (2, "") without reading msg, while errorNumber 1 reads msg and throws
                    // into the catch if msg is missing.
                    val msg = if (errorNumber > 1) "" else jsonObject.getString("msg")
                    onErrorNumber(errorNumber, msg)
                } else {
                    val msg = jsonObject.getString("msg")
                    onError(msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes the text "null".
            onError(e.message.toString())
        }
    }

    // Parses a trade response and dispatches it to the matching callback.
    private fun ResponseBody.parseTradeResponse(
        onError: (String) -> Unit,
        onSuccess: (OrderListBean?, String, Double) -> Unit,
        onErrorNumber: (Int, String) -> Unit
    ) {
        try {
            // The steps and callbacks are the same as in parsePayResponse. submitUrlRequest and
            // submitBodyRequest use this parser, while submitPayRequest uses the other one.
            val jsonObject = JSONObject(this.string())
            if (jsonObject.getBoolean("success")) {
                var jsonArray = JSONArray()
                if (jsonObject.has("tidAndOrderid")) {
                    jsonArray = jsonObject.getJSONArray("tidAndOrderid")
                }
                var payPrice = 0.0
                if (jsonObject.has("pay_price")) {
                    payPrice = jsonObject.getDouble("pay_price")
                }
                if (jsonObject.has("tradeOrder")) {
                    val tradeOrder = jsonObject.getString("tradeOrder")
                    val orderListBean = JsonUtils.fromJson(tradeOrder, OrderListBean::class.java)
                    val tidAndOrderid = jsonArray.toString()
                    onSuccess(orderListBean, tidAndOrderid, payPrice)
                } else {
                    val tidAndOrderid = jsonArray.toString()
                    onSuccess(null, tidAndOrderid, payPrice)
                }
            } else {
                if (jsonObject.has("errorNumber")) {
                    val errorNumber = jsonObject.getInt("errorNumber")
                    val msg = if (errorNumber > 1) "" else jsonObject.getString("msg")
                    onErrorNumber(errorNumber, msg)
                } else {
                    val msg = jsonObject.getString("msg")
                    onError(msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e.message.toString())
        }
    }

    /**
     * Posts map as a form to the url the caller gives and parses the reply with parsePayResponse.
     * Errors thrown by the request flow itself go to errorBlock via handleError, not through the
     * parser.
     */
    suspend fun submitPayRequest(
        url: String,
        map: HashMap<String, Any>,
        errorBlock: (String) -> Unit,
        successBlock: (OrderListBean?, String, Double) -> Unit,
        showErrorOrderIfNeed: (Int, String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm(url, map))
        }.catch {
            handleError(it, errorBlock)
        }.collect {
            it.parsePayResponse(errorBlock, successBlock, showErrorOrderIfNeed)
        }
    }

    /**
     * Posts to the fixed doJxCar endpoint and passes the raw reply to handleResponseBody with
     * successBlock and errorBlock.
     */
    suspend fun submitJxCar(
        map: HashMap<String, Any>,
        errorBlock: (String) -> Unit,
        successBlock: (String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/doJxCar.do", map))
        }.catch {
            handleError(it, errorBlock)
        }.collect {
            // These endpoints return plain text to successBlock, with no order or price parsing.
            handleResponseBody(it, successBlock, errorBlock)
        }
    }

    /**
     * Posts map to the fixed quitPay endpoint and hands the reply to handleResponseBody without
     * any order or price parsing.
     */
    suspend fun checkOrderPaid(
        map: HashMap<String, Any>,
        errorBlock: (String) -> Unit,
        successBlock: (String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/quitPay.do", map))
        }.catch {
            handleError(it, errorBlock)
        }.collect {
            handleResponseBody(it, successBlock, errorBlock)
        }
    }

    /**
     * Sends the same form post as submitPayRequest, but parses the reply with parseTradeResponse.
     */
    suspend fun submitUrlRequest(
        url: String,
        map: HashMap<String, Any>,
        errorBlock: (String) -> Unit,
        successBlock: (OrderListBean?, String, Double) -> Unit,
        showErrorOrderIfNeed: (Int, String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm(url, map))
        }.catch {
            handleError(it, errorBlock)
        }.collect {
            it.parseTradeResponse(errorBlock, successBlock, showErrorOrderIfNeed)
        }
    }

    /**
     * Sends a RequestBody the caller has already built, content type included, instead of a form
     * map, and parses the reply with parseTradeResponse.
     */
    suspend fun submitBodyRequest(
        url: String,
        body: RequestBody,
        errorBlock: (String) -> Unit,
        successBlock: (OrderListBean?, String, Double) -> Unit,
        showErrorOrderIfNeed: (Int, String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postRequestBody(url , body))
        }.catch {
            handleError(it, errorBlock)
        }.collect {
            it.parseTradeResponse(errorBlock, successBlock, showErrorOrderIfNeed)
        }
    }
}
