/*
 * Suspend block that posts the form map to the trade-orders invoice endpoint and emits the raw
 * response body once, for submitEditedInvoice to collect.
 */
package com.quavovik.invoice.apply

import api.ApiClient
import com.quavovik.network.coroutines.HttpApi
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class TradeOrderInvoiceFlow(
    private val map: HashMap<String, Any>
) : suspend (FlowCollector<ResponseBody>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseBody>) {
        val response = ApiClient.get().postForm("appapinew/tradeOrders/makeInvoice.do", map)
        collector.emit(response)
    }

}
