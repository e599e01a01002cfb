/*
 * Callback-style helpers that reduce a thrown error, a typed result bean or a raw JSON response
 * body to a success value or an error message string. Exceptions raised while reading are caught
 * and routed to onError, so callers only see the callbacks. requestFlow matches FlowRequester's
 * and runs the block on the IO dispatcher.
 */
package com.quavovik.base.aac

import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

abstract class ResponseHandler {

    fun handleError(throwable: Throwable, onError: ((String) -> Unit)?) {
        try {
            if (throwable is HttpException) {
                val body = throwable.response()?.errorBody()?.string() ?: ""
                // An empty or non-JSON body, or one without msg, throws here and falls back to the
                // throwable's own message, or to an empty string when it has none.
                val json = JSONObject(body)
                onError?.invoke(json.getString("msg"))
            } else {
                onError?.invoke(throwable.message ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(Unit)
            e.printStackTrace()
            onError?.invoke(throwable.message ?: "")
        }
    }

    fun <T> handleResult(result: AacResultBean<out T>, onSuccess: ((T) -> Unit)?, onError: ((String) -> Unit)?) {
        try {
            when {
                // Code 20000 counts as success even when the success flag is false, and a success
                // with null data is still reported through onError with the result's msg.
                result.success || result.code == 20000 -> {
                    if (result.data != null) {
                        onSuccess?.invoke(result.data!!)
                    } else {
                        onError?.invoke(result.msg ?: "")
                    }
                }

                else -> onError?.invoke(result.msg ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(Unit)
            e.printStackTrace()
            // Also catches exceptions thrown by the callbacks themselves and passes their message
            // text, which is the string "null" when the exception has none.
            onError?.invoke(e.message.toString())
        }
    }

    fun handleResponseBody(result: ResponseBody, onSuccess: ((String) -> Unit)?, onError: ((String) -> Unit)?) {
        try {
            // string() consumes the body, so the same ResponseBody cannot be read again afterward.
            val resultStr = result.string()
            val json = JSONObject(resultStr)
            when {
                // On either path only the body's msg field is passed on, not the whole body; a
                // missing msg throws and reaches onError as the exception message.
                json.has("success") && json.getBoolean("success") || json.has("code") && json.getInt("code") == 20000 -> {
                    val msgJson = json.getString("msg")
                    onSuccess?.invoke(msgJson)
                }

                else -> {
                    val msgJson = json.getString("msg")
                    onError?.invoke(msgJson)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(Unit)
            e.printStackTrace()
            onError?.invoke(e.message.toString())
        }
    }

    fun <T> requestFlow(requestBlock: suspend FlowCollector<T>.() -> Unit): Flow<T> =
        flow { requestBlock() }.flowOn(Dispatchers.IO)

}
