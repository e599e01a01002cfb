/*
 * Parses a token-login JSON response into a login name and a token for successCallback, or into a
 * message for errorCallback. It follows the same steps as LoginResultCollector but reads token
 * instead of showname.
 */
package com.quavovik.mine.index

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class TokenResultCollector(
    private val errorCallback: (String) -> Unit,
    private val successCallback: (String, String) -> Unit
) : FlowCollector<ResponseBody> {
    
    override suspend fun emit(value: ResponseBody) {
        parseTokenResponse(value)
    }
    
    private suspend fun parseTokenResponse(responseBody: ResponseBody) {
        try {
            val jsonObj = JSONObject(responseBody.string())
            val success = jsonObj.getBoolean("success")
            
            if (success) {
                // Success with missing or JSON-null data is reported as an error using msg.
                if (!jsonObj.has("data") || jsonObj.get("data") == JSONObject.NULL) {
                    errorCallback.invoke(jsonObj.getString("msg"))
                    return
                }
                
                val data = jsonObj.getJSONObject("data")
                val loginName = if (data.has("loginname")) data.getString("loginname") else ""
                // Missing keys yield empty strings, so data {"loginname":"u"} gives ("u", ""). An
                // empty token therefore reaches successCallback rather than errorCallback.
                val token = if (data.has("token")) data.getString("token") else ""
                successCallback.invoke(loginName, token)
            } else {
                errorCallback.invoke(jsonObj.getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorCallback.invoke(e.message.toString())
        }
    }
}
