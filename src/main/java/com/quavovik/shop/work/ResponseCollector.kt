/*
 * Turns each response body into a JSONObject and calls onSuccess when it reports success,
 * otherwise onError with its "msg" value.
 */
package com.quavovik.shop.work

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

internal class ResponseCollector(private val onSuccess: (JSONObject) -> Unit, private val onError: (String) -> Unit) :
    FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        try {
            val responseObj = JSONObject(value.string())
            val success = (responseObj.has("success") && responseObj.getBoolean("success"))
            // Either flag is enough: {"code":20000} without a "success" key passes, while
            // {"success":false,"code":500} fails.
            if (success || (responseObj.has("code") && responseObj.getInt("code") == 20000)) {
                onSuccess(responseObj)
            } else {
                val msg: String = responseObj.getString("msg")
                onError(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(Unit)
            e.printStackTrace()
            // Parse failures, a missing "msg" key and exceptions thrown by onSuccess all reach
            // onError here.
            onError(e.message.toString())
        }
    }
}
