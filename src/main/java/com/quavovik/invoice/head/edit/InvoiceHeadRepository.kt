/*
 * Saves an invoice header by posting the field map as a form to the save endpoint inside
 * requestFlow. Thrown errors go to handleError with requestError, and each emitted response goes
 * to handleResponseBody with both callbacks.
 */
package com.quavovik.invoice.head.edit

import api.ApiClient
import com.quavovik.base.aac.ResponseHandler
import kotlinx.coroutines.flow.catch

class InvoiceHeadRepository : ResponseHandler() {

    /**
     * 保存发票抬头信息
     */
    suspend fun saveInvoiceHead(
        map: HashMap<String, Any>,
        requestError: (String) -> Unit,
        responseData: (String) -> Unit
    ) {
        requestFlow {
            emit(
                ApiClient.get()
                    .postForm("appapinew/invoiceInfo/save.do", map)
            )
        }.catch { throwable ->
            handleError(throwable, requestError)
        }.collect {
            handleResponseBody(it, responseData, requestError)
        }
    }

}
