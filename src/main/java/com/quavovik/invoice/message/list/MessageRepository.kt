/*
 * Supplies invoice reply data in two ways: a paged flow built on InvoiceMessagePagingSource with
 * pages of 20, and a suspend call that posts a reply form. For the reply call, a failure raised by
 * the request goes to handleError, while a returned body goes to handleResponseBody along with
 * both callbacks.
 */
package com.quavovik.invoice.message.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.invoice.bean.InvoiceMessageBean
import com.quavovik.invoice.source.InvoiceMessagePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import api.ApiClient

class MessageRepository : ResponseHandler() {

    fun pagedReplies(
        id: String,
        order_id: String,
        pageChanged: (hasMore: Boolean, count: Int) -> Unit
    ): Flow<PagingData<InvoiceMessageBean>> {
        // The factory makes a fresh paging source each time the pager needs one, such as on
        // refresh, and every one gets the same id, order_id and pageChanged callback.
        return Pager(config = pagingConfig, pagingSourceFactory = {
            InvoiceMessagePagingSource(id, order_id, pageChanged)
        }).flow
    }

    suspend fun sendReply(
        params: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        requestFlow {
            emit(ApiClient.get().postForm("appapinew/soldFront/addInvoReply.do", params))
        }.catch { e ->
            handleError(e, onError)
        }.collect { body ->
            handleResponseBody(body, onSuccess, onError)
        }
    }

    companion object {
        private val pagingConfig = PagingConfig(pageSize = 20)
    }
}
