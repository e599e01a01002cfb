/*
 * Posts a map as a JSON body to one of two goods API calls and reports the outcome through caller
 * callbacks. Each public method builds its request inside requestFlow from the ResultHandler base,
 * and sends anything thrown along the flow to handleError with onError. postJsonForResponse reads
 * the raw body in ResponseHandler, which picks success, over-limit or error. postJsonForBean
 * passes the emitted value to handleResult, which feeds onResult or onError.
 */
package com.quavovik.goods.cport.order

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class CportOrderRequester: ResultHandler() {
    suspend fun postJsonForResponse(map: HashMap<String, Any?>, onError: (String) -> Unit, onLimit: (Int) -> Unit, onSuccess: () -> Unit) {
        requestFlow {
            val json = JSONObject(map).toString()
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            emit(GoodsApiProvider.api.batchAddShoppingCart(body))
        }.catch { handleError(it, onError) }
            .collect(ResponseHandler(onSuccess, onLimit, onError))
    }

    suspend fun postJsonForBean(map: HashMap<String, Any?>, onError: (String) -> Unit, onResult: (ArrayList<com.quavovik.goods.bean.GoodsStorageBean>) -> Unit) {
        requestFlow {
            val json = JSONObject(map).toString()
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            emit(GoodsApiProvider.api.allocateInventory(body))
        }.catch { handleError(it, onError) }
            .collect { handleResult(it, onResult, onError) }
    }

    /**
     * Parses each emitted body as JSON with a "success" flag. A parse failure, or a missing
     * "success" or "msg" key, goes to the catch and reports the exception message.
     */
    class ResponseHandler(private val onSuccess: () -> Unit, private val onLimit: (Int) -> Unit, private val onError: (String) -> Unit): FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            try {
                val j = JSONObject(value.string())
                if (j.getBoolean("success")) {
                    onSuccess.invoke()
                } else if (j.has("data") && j["data"] != JSONObject.NULL && j["data"] !is Int && j.getJSONObject("data").has("overLimit") && j.getJSONObject("data").getBoolean("overLimit")) {
                    onLimit.invoke(j.getJSONObject("data").getInt("limitNum"))
                } else {
                    onError.invoke(j.getString("msg"))
                }
            } catch (e: Exception){
                e.printStackTrace()
                // toString() turns a null exception message into the text "null", so onError
                // always gets a string.
                onError.invoke(e.message.toString())
            }
        }
    }
}
