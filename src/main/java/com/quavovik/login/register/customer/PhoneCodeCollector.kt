/*
 * Reports a phone-code response through emit. A true success flag calls onSuccess, and a false one
 * passes the server msg to onError. A body that fails to parse or lacks those keys passes the
 * exception message to onError.
 */
package com.quavovik.login.register.customer

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class PhoneCodeCollector(
    val onSuccess: () -> Unit,
    val onError: (String) -> Unit
) : FlowCollector<ResponseBody> {
    suspend fun handleResponse(body: ResponseBody) {
        try {
            val bodyJson = JSONObject(body.string())
            if (bodyJson.getBoolean("success")) {
                onSuccess.invoke()
            } else {
                onError.invoke(bodyJson.getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(e.message.toString())
        }
    }

    override suspend fun emit(value: ResponseBody) {
        handleResponse(value)
    }
}
