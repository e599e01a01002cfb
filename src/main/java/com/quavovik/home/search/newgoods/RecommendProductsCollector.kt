/*
 * Applies the same outcome rule to a recommended-products response: a true success flag or code
 * 20000 passes the raw JSON text to success, and anything else reports msg or the exception
 * message through error.
 */
package com.quavovik.home.search.newgoods

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class RecommendProductsCollector(val success: (String) -> Unit, val error: (String) -> Unit) :
    FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        try {
            // string() consumes the OkHttp body, so it can be read only once.
            val json = value.string()
            val res = JSONObject(json)
            if (
                (res.has("success") && res.getBoolean("success")) ||
                res.has("code") && res.getInt("code") == 20000
            ) {
                success.invoke(json)
            } else {
                // A reply lacking msg throws JSONException here, which the catch turns into an
                // error callback.
                error.invoke(res.getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(Unit)
            e.printStackTrace()
            error.invoke(e.message.toString())
        }
    }
}
