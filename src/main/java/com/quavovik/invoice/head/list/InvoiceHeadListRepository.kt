/*
 * Supplies the invoice head list with a paged flow of heads and two form posts, one that deletes a
 * head and one that marks a head as default. Both posts follow the same path. requestFlow emits
 * the server response, catch passes any thrown exception to handleError, and collect hands the
 * body to handleResponseBody, which chooses between the success and error callbacks.
 */
package com.quavovik.invoice.head.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.invoice.bean.InvoiceHeadBean
import com.quavovik.invoice.source.InvoiceHeadPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import api.ApiClient

class InvoiceHeadListRepository : ResponseHandler() {

    companion object {
        /**
         * Shared by every Pager this repository builds, with 20 items per page.
         */
        private val pagingConfig = PagingConfig(pageSize = 20)
    }

    /**
     * The factory creates a new paging source each time the pager needs one, and each source gets
     * the same pageChanged callback.
     */
    fun pagedInvoiceHeads(pageChanged: (Boolean) -> Unit): Flow<PagingData<InvoiceHeadBean>> {
        return Pager(
                config = pagingConfig,
                pagingSourceFactory = { InvoiceHeadPagingSource(pageChanged) }
        ).flow
    }

    /**
     * Suspends until the flow has been collected, so the caller's coroutine waits for the response
     * or the error.
     */
    suspend fun deleteInvoiceHead(params: HashMap<String, Any>, error: (String) -> Unit, success: (String) -> Unit) {
        requestFlow<ResponseBody> {
            emit(ApiClient.get().postForm("appapinew/invoiceInfo/delete.do", params))
        }.catch { e ->
            handleError(e, error)
        }.collect { body ->
            handleResponseBody(body, success, error)
        }
    }

    suspend fun setDefaultInvoiceHead(params: HashMap<String, Any>, error: (String) -> Unit, success: (String) -> Unit) {
        requestFlow<ResponseBody> {
            emit(ApiClient.get().postForm("appapinew/invoiceInfo/setDefault.do", params))
        }.catch { e ->
            handleError(e, error)
        }.collect { body ->
            handleResponseBody(body, success, error)
        }
    }
}
