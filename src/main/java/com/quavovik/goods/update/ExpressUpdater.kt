/*
 * Wraps goods API requests in flows built by requestFlow from ResponseHandler, each emitting one
 * API result. Thrown errors go to handleError with the caller's error callback, so results reach
 * callers only through callbacks. Four methods pass the collected result to handleResult or
 * handleResponseBody; fetchExpressList reads the raw body and parses it itself.
 */
package com.quavovik.goods.update

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bean.TakePreSaleBean
import com.quavovik.goods.bean.TakeUserInfoBean
import com.quavovik.goods.bean.UpdateStoreInfoBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import org.json.JSONObject

class ExpressUpdater : ResponseHandler() {

    suspend fun fetchExpressList(
        map: HashMap<String, Any>, error: (String) -> Unit, success: (ArrayList<ExpressBean>) -> Unit, onMessage: (Int, String) -> Unit
    ) = requestFlow {
        emit(GoodsApiProvider.api.expressRaw(map))
    }.catch { handleError(it, error) }.collect { body ->

        try {
            // The body is read as a string and parsed here; success must be true and data present
            // and non-null, otherwise the server's msg is passed to error.
            val jsonObject = JSONObject(body.string())
            if (jsonObject.getBoolean("success")) {
                if (jsonObject.has("data") && jsonObject.get("data") != JSONObject.NULL) {
                    val data = jsonObject.getJSONArray("data")
                    // A one-element array whose object carries msgType is treated as a message:
                    // onMessage gets that msgType with the top-level msg, and success is skipped.
                    if (data.length() == 1) {
                        //可能有消息，特殊处理一下
                        val firstData = data.getJSONObject(0)
                        if (firstData.has("msgType")) {
                            onMessage(firstData.getInt("msgType"), jsonObject.getString("msg"))
                            return@collect
                        }
                    }
                    val list = ArrayList<ExpressBean>()
                    for (i in 0 until data.length()) {
                        // Each element is turned back into a JSON string and mapped to
                        // ExpressBean; an empty array yields an empty list.
                        val bean = JsonUtils.fromJson(data.getString(i), ExpressBean::class.java)
                        list.add(bean)
                    }
                    success(list)
                } else {
                    error(jsonObject.getString("msg"))
                }
            } else {
                error(jsonObject.getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Parsing failures, such as a missing msg key, also reach error; a null exception
            // message arrives as the text null.
            error(e.message.toString())
        }
    }

    suspend fun fetchExpressBean(
        map: HashMap<String, Any>, error: (String) -> Unit, success: (TakePreSaleBean) -> Unit
    ) = requestFlow {
        emit(GoodsApiProvider.api.queryPreSale(map))
    }.catch { handleError(it, error) }.collect { handleResult(it, success, error) }

    suspend fun postExpressBean(
        body: RequestBody, error: (String) -> Unit, success: (ArrayList<UpdateStoreInfoBean>) -> Unit
    ) = requestFlow {
        emit(GoodsApiProvider.api.queryTradeGoodsInfo(body))
    }.catch { handleError(it, error) }.collect { handleResult(it, success, error) }

    suspend fun queryExpressBean(
        map: HashMap<String, Any>, error: (String) -> Unit, success: (TakeUserInfoBean) -> Unit
    ) = requestFlow {
        emit(GoodsApiProvider.api.queryChatUserInfo(map))
    }.catch { handleError(it, error) }.collect { handleResult(it, success, error) }

    suspend fun postExpressResponse(
        body: RequestBody, error: (String) -> Unit, success: (Any?) -> Unit
    ) = requestFlow {
        emit(GoodsApiProvider.api.saveTradeAddress(body))
    }.catch { handleError(it, error) }.collect { handleResponseBody(it, success, error) }


}
