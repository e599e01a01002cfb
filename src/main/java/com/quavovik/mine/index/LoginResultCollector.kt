/*
 * Parses a login JSON response into a login name and a display name for successCallback, or into
 * an error message for errorCallback. It collects one emitted ResponseBody per request.
 */
package com.quavovik.mine.index

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class LoginResultCollector(
    private val errorCallback: (String) -> Unit,
    private val successCallback: (String, String) -> Unit
) : FlowCollector<ResponseBody> {
    
    override suspend fun emit(value: ResponseBody) {
        parseLoginResponse(value)
    }
    
    private suspend fun parseLoginResponse(responseBody: ResponseBody) {
        try {
            val jsonObj = JSONObject(responseBody.string())
            val success = jsonObj.getBoolean("success")
            
            if (success) {
                // A success flag alone is not enough: without a usable data object the result is
                // an error carrying the msg field.
                if (!jsonObj.has("data") || jsonObj.get("data") == JSONObject.NULL) {
                    errorCallback.invoke(jsonObj.getString("msg"))
                    return
                }
                
                val data = jsonObj.getJSONObject("data")
                // An absent loginname or showname falls back to an empty string, so data
                // {"loginname":"a"} gives ("a", "").
                val loginName = if (data.has("loginname")) data.getString("loginname") else ""
                val showName = if (data.has("showname")) data.getString("showname") else ""
                successCallback.invoke(loginName, showName)
            } else {
                errorCallback.invoke(jsonObj.getString("msg"))
            }
        } catch (e: Exception) {
            // Any parse failure ends here, including a missing success or msg field, so each body
            // leads to one callback call. An exception with no message is passed as the text
            // "null".
            e.printStackTrace()
            errorCallback.invoke(e.message.toString())
        }
    }
}
