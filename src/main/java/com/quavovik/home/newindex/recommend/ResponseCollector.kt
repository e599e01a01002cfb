/*
 * Turns each emitted response body into exactly one callback by reading a JSON envelope with
 * success, data and msg fields.
 */
package com.quavovik.home.newindex.recommend

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * 返回结果解析
 * */
class ResponseCollector(
    private val success: (String) -> Unit,
    private val error: (String) -> Unit
) : FlowCollector<ResponseBody> {
    private suspend fun parseResponse(responseBody: ResponseBody) {
        try {
            val string = responseBody.string()
            val jsonObject = JSONObject(string)
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                // A successful reply without data still counts as an error and is reported by its
                // msg, so {"success":true,"msg":"x"} calls error("x").
                if (jsonObject.has("data")) {
                    success.invoke(jsonObject.getString("data"))
                } else {
                    error.invoke(jsonObject.getString("msg"))
                }
            } else {
                error.invoke(jsonObject.getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed JSON or a missing success or msg key ends up here; a null exception
            // message reaches error as the text "null".
            error.invoke(e.message.toString())
        }
    }

    override suspend fun emit(value: ResponseBody) {
        parseResponse(value)
    }
}
