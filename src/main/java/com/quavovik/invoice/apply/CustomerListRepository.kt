/*
 * Runs three invoice requests through the inherited requestFlow. Each request sends upstream
 * failures to handleError and passes each emitted value, with the caller's callbacks, to the
 * matching response handler.
 */
package com.quavovik.invoice.apply

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.invoice.bean.InvoiceListBean
import kotlinx.coroutines.flow.catch

class CustomerListRepository : ResponseHandler() {

    suspend fun submitNewInvoice(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        // The catch operator sees only exceptions thrown by the request block, not ones thrown
        // inside the collect lambda below.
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
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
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
        onError: (String) -> Unit,
        onSuccess: (InvoiceListBean) -> Unit
    ) {
        requestFlow(InvoiceResultFlow(map))
            .catch {
                handleError(it, onError)
            }
            .collect {
                // The flow is typed AacResultBean<*>, so the cast gives handleResult the
                // InvoiceListBean type that onSuccess takes.
                handleResult(it as AacResultBean<InvoiceListBean>, onSuccess, onError)
            }
    }

}
