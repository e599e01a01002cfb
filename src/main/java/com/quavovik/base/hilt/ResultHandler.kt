/*
 * Helpers for network calls. requestFlow builds a flow whose body runs on the IO dispatcher, and
 * three handlers route a thrown error, a wrapped result or a raw JSON body to a success or an
 * error callback. A response counts as successful when its success flag is true or its code is
 * 20000. An exception inside any handler is logged and turned into an error callback.
 */
package com.quavovik.base.hilt

import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

abstract class ResultHandler {
    fun <T> requestFlow(requestBlock: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(requestBlock).flowOn(Dispatchers.IO)

    fun handleError(e: Throwable, error: ((String) -> Unit)?) {
        try {
            var errorMsg = ""
            if (e is HttpException) {
                val errorBody = e.response()?.errorBody()?.string() ?: ""
                // For HTTP errors the message is the msg field of the error body JSON. An empty or
                // non-JSON body throws here, and the catch then falls back to the exception's own
                // message.
                errorMsg = JSONObject(errorBody).getString("msg")
                error?.invoke(errorMsg)
            } else {
                error?.invoke(e.message ?: "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(Unit)
            ex.printStackTrace()
            error?.invoke(e.message ?: "")
        }
    }
    
    
    fun <T> handleResult(result: AacResultBean<out T>, success: ((T) -> Unit)?, error: ((String) -> Unit)?) {
        try {
            if (result.success == true || result.code == 20000) {
                if (result.data != null) {
                    // A successful result with null data is reported through error, using msg.
                    success?.invoke(result.data!!)
                } else {
                    error?.invoke(result.msg ?: "")
                }
            } else {
                error?.invoke(result.msg ?: "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(Unit)
            ex.printStackTrace()
            error?.invoke(ex.message.toString())
        }
    }
    
    fun handleResponseBody(result: ResponseBody, success: ((String) -> Unit)?, error: ((String) -> Unit)?) {
        try {
            val jObj = JSONObject(result.string())
            // On success the body's msg field is what gets passed to success. If msg is missing,
            // getString throws, and the catch reports the exception message to error.
            if ((jObj.has("success") && jObj.getBoolean("success")) || (jObj.has("code") && jObj.getInt("code") == 20000)) {
                val msg = jObj.getString("msg")
                success?.invoke(msg)
            } else {
                val msg = jObj.getString("msg")
                error?.invoke(msg)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(Unit)
            ex.printStackTrace()
            error?.invoke(ex.message.toString())
        }
    }
}
