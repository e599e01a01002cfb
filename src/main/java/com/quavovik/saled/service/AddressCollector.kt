/*
 * Parses an address-list response body into AddressBean objects and hands exactly one address to
 * onSuccess, or a message to onError. As a FlowCollector, each emitted body goes straight to
 * parseAddresses, so no failure escapes to the flow.
 */
package com.quavovik.saled.service

import com.quavovik.base.utils.JsonUtils
import com.quavovik.common.bean.AddressBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

/*
主要封装一下 collect 逻辑
 */
class AddressCollector(
    val onError: (String) -> Unit,
    val onSuccess: (AddressBean) -> Unit,
) : FlowCollector<ResponseBody> {

    // 解析地址响应
    private suspend fun parseAddresses(value: ResponseBody) {
        try {
            val json = JSONObject(value.string())

            // A missing or null "list" key counts as a server failure, and the text under "msg" is
            // reported instead.
            if (json.has("list") && json["list"] != null) {
                val jsonArray = json.getJSONArray("list")
                if (jsonArray.length() == 0) {
                    onError.invoke("地址列表数据为空，请添加转寄地址")
                } else {
                    val addressList = arrayListOf<AddressBean>()
                    val length = jsonArray.length()
                    // Stays -1 unless some element has type 1; with several, the last wins, e.g.
                    // types [0,1,1] give index 2.
                    var defIndex = -1

                    for (i in 0 until length) {
                        val address =
                            JsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), AddressBean::class.java)
                        if (address.type == 1) {
                            defIndex = i
                        }
                        addressList.add(address)
                    }

                    // Without a type-1 entry the first address is chosen; the list cannot be empty
                    // here because length zero was handled above.
                    val bean = if (defIndex > -1) addressList[defIndex] else addressList[0]
                    onSuccess.invoke(bean)
                }
            } else {
                onError.invoke(json["msg"].toString())
            }
        } catch (e: Exception) {
            // Read or parse failures, such as a non-JSON body, go to onError; a null exception
            // message arrives as the text "null".
            e.printStackTrace()
            onError.invoke(e.message.toString())
        }
    }

    override suspend fun emit(value: ResponseBody) {
        parseAddresses(value)
    }
}
