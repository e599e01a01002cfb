/*
 * Extracts the rank object from a JSON response and maps it to a MineRankBean for successCallback,
 * reporting anything else through errorCallback. The outer envelope is read with org.json, and
 * only the nested rank object is serialised again and handed to JsonUtils.
 */
package com.quavovik.mine.index

import com.quavovik.base.utils.JsonUtils
import com.quavovik.mine.bean.MineRankBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class MineRankResultCollector(
    private val errorCallback: (String) -> Unit,
    private val successCallback: (MineRankBean) -> Unit
) : FlowCollector<ResponseBody> {
    
    override suspend fun emit(value: ResponseBody) {
        parseMineRankResponse(value)
    }
    
    private suspend fun parseMineRankResponse(responseBody: ResponseBody) {
        try {
            val jsonObj = JSONObject(responseBody.string())
            val success = jsonObj.getBoolean("success")
            
            if (success) {
                if (!jsonObj.has("data") || jsonObj.get("data") == JSONObject.NULL) {
                    errorCallback.invoke(jsonObj.getString("msg"))
                    return
                }
                
                // The rank entry is nested inside the data object
                val data = jsonObj.getJSONObject("data")
                // Unlike the optional fields in the other collectors, a missing or non-object rank
                // throws here. The catch then reports it with the exception message.
                val rankObj = data.getJSONObject("rank")
                val bean = JsonUtils.fromJson(rankObj.toString(), MineRankBean::class.java)
                successCallback.invoke(bean)
            } else {
                errorCallback.invoke(jsonObj.getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorCallback.invoke(e.message.toString())
        }
    }
}
