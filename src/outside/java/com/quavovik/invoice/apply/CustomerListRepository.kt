package com.quavovik.invoice.apply

import com.quavovik.base.aac.ResponseHandler
import kotlinx.coroutines.flow.catch

class CustomerListRepository : ResponseHandler() {

    suspend fun submitNewInvoice(
        map: HashMap<String, Any>,
        onError: (Any?) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        requestFlow(CustomerListFlow(map))
            .catch {
                handleError(it, onError)
            }
            .collect {
                handleResponseBody(it, onSuccess, onError)
            }
    }

    suspend fun submitEditedInvoice(
        map: HashMap<String, Any>,
        onError: (Any?) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        requestFlow(TradeOrderInvoiceFlow(map))
            .catch {
                handleError(it, onError)
            }
            .collect {
                handleResponseBody(it, onSuccess, onError)
            }
    }

    suspend fun loadInvoice(
        map: HashMap<String, Any>,
        onError: (Any?) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        requestFlow(InvoiceResultFlow(map))
            .catch {
                handleError(it, onError)
            }
            .collect {
                // InvoiceResultFlow emits a typed AacResultBean rather than a raw ResponseBody, so
                // handleResult replaces handleResponseBody here.
                handleResult(it, onSuccess, onError)
            }
    }

}
