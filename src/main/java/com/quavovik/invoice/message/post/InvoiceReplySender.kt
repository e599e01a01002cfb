/*
 * Posts a reply parameter map as a form to addInvoReply.do inside the ResponseHandler request
 * flow, sending thrown errors to the error callback and the response body to the success and error
 * callbacks.
 */
package com.quavovik.invoice.message.post

import com.quavovik.base.aac.ResponseHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import api.ApiClient

/**
 * 发票留言回复提交
 */
class InvoiceReplySender : ResponseHandler() {

    /**
     * 发表留言回复（文本或图片）
     */
    suspend fun sendReply(map: HashMap<String, Any>, error: ((String) -> Unit)?, success: ((String) -> Unit)?) {
        requestFlow {
            emit(ApiClient.get().postForm(
                    "appapinew/soldFront/addInvoReply.do",
                    map
            ))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResponseBody(it, success, error)
        }
    }

}
