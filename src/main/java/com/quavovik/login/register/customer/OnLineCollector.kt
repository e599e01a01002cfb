/*
 * Sorts an online-check response into one of three callbacks through emit and handleResponse. A
 * false success flag, a missing or null data field, or any exception goes to onError. Data with
 * nick equal to 1 yields the login and show names, and any other data calls onNotNickname.
 */
package com.quavovik.login.register.customer

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class OnLineCollector(
    val onError: (String) -> Unit,
    val onNickname: (String, String) -> Unit,
    val onNotNickname: () -> Unit
) : FlowCollector<ResponseBody> {
    suspend fun handleResponse(body: ResponseBody) {
        try {
            val bodyJson = JSONObject(body.string())
            if (bodyJson.getBoolean("success")) {
                if (!bodyJson.has("data") || bodyJson.get("data") == JSONObject.NULL) {
                    onError.invoke(bodyJson.getString("msg"))
                } else {
                    val onLineDataJson = bodyJson.getJSONObject("data")
                    if (onLineDataJson.has("nick")
                        && onLineDataJson.getInt("nick") == 1
                    ) {
                        // In the nick case onError receives the msg first and onNickname runs
                        // after it, so both callbacks fire for one response.
                        onError.invoke(bodyJson.getString("msg"))
                        onNickname.invoke(
                            onLineDataJson.getString("loginname"),
                            onLineDataJson.getString("showname")
                        )
                    } else {
                        onNotNickname.invoke()
                    }
                }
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
