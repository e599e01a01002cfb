/*
 * Judges one product-list response by reading its body as text and parsing it as JSON. It hands
 * the raw text to success or the server's msg to error, and any read or parse failure also ends in
 * error.
 */
package com.quavovik.home.search.newgoods

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class ProductListCollector(val success: (String) -> Unit, val error: (String) -> Unit) :
    FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        try {
            val json = value.string()
            val res = JSONObject(json)
            // For example, {"success":false,"code":20000} still succeeds, but
            // {"code":500,"msg":"busy"} calls error("busy").
            if (
                (res.has("success") && res.getBoolean("success")) ||
                res.has("code") && res.getInt("code") == 20000
            ) {
                success.invoke(json)
            } else {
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
