/*
 * Maps a JSON response body to a MineIndexResultBean through JsonUtils. It passes the bean on only
 * when success is true and rows is present; every other outcome becomes one errorCallback call.
 */
package com.quavovik.mine.index

import com.quavovik.base.utils.JsonUtils
import com.quavovik.mine.bean.MineIndexResultBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class MineIndexResultCollector(
    private val errorCallback: (String) -> Unit,
    private val successCallback: (MineIndexResultBean) -> Unit
) : FlowCollector<ResponseBody> {
    
    override suspend fun emit(value: ResponseBody) {
        parseMineIndexResponse(value)
    }
    
    private suspend fun parseMineIndexResponse(responseBody: ResponseBody) {
        try {
            val bean = JsonUtils.fromJson(responseBody.string(), MineIndexResultBean::class.java)
            if (bean.success) {
                if (bean.rows == null) {
                    // A null msg is sent as an empty string, so these branches never pass null to
                    // the caller.
                    errorCallback.invoke(bean.msg ?: "")
                    return
                }
                successCallback.invoke(bean)
            } else {
                errorCallback.invoke(bean.msg ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorCallback.invoke(e.message.toString())
        }
    }
}
