/*
 * Suspend block that calls invoiceResult with the request map and emits the returned AacResultBean
 * once, for loadInvoice to collect.
 */
package com.quavovik.invoice.apply

import api.ApiClient
import api.InvoiceApiService
import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.flow.FlowCollector

class InvoiceResultFlow(
    private val map: HashMap<String, Any>
) : suspend (FlowCollector<AacResultBean<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AacResultBean<*>>) {
        val bean = ApiClient.get().invoiceResult(map)
        collector.emit(bean)
    }
}
