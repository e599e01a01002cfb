/*
 * Turns a JSON response body into a yes/no invoice-guide flag for successCallback, or a message
 * for errorCallback. It collects a flow that emits one ResponseBody per request, and it reads and
 * parses each body once.
 */
package com.quavovik.mine.index

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class InvoiceGuideResultCollector(
    private val errorCallback: (String) -> Unit,
    private val successCallback: (Boolean) -> Unit
) : FlowCollector<ResponseBody> {
    
    override suspend fun emit(value: ResponseBody) {
        parseInvoiceGuideResponse(value)
    }
    
    private suspend fun parseInvoiceGuideResponse(responseBody: ResponseBody) {
        try {
            val jsonObj = JSONObject(responseBody.string())
            val success = jsonObj.getBoolean("success")
            
            if (success) {
                // A success response whose data is absent or JSON null is still reported as an
                // error with msg. If msg is missing too, getString throws and the catch reports
                // that exception's message instead.
                if (!jsonObj.has("data") || jsonObj.get("data") == JSONObject.NULL) {
                    errorCallback.invoke(jsonObj.getString("msg"))
                    return
                }
                
                val data = jsonObj.getJSONObject("data")
                // A missing invoiceGuideFlag counts as false, so {"success":true,"data":{}} gives
                // false.
                val flag = if (data.has("invoiceGuideFlag")) data.getBoolean("invoiceGuideFlag") else false
                successCallback.invoke(flag)
            } else {
                errorCallback.invoke(jsonObj.getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorCallback.invoke(e.message.toString())
        }
    }
}
