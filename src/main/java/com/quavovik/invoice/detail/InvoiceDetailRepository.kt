/*
 * Fetches invoice detail or list data from the API client and hands each result to the caller's
 * success or error callback. Each fetch builds a flow with the inherited requestFlow and sends
 * request exceptions to the inherited handleError with onError. It then collects with a private
 * collector that checks the result bean. Both collectors accept a bean only when success is true
 * or code is 20000, and data is non-null.
 */
package com.quavovik.invoice.detail

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import api.ApiClient

class InvoiceDetailRepository : ResponseHandler() {

    suspend fun fetchInvoiceDetail(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (AacResultBean<*>) -> Unit) {
        requestFlow { emit(ApiClient.get().getInvoiceDetail(map)) }
            .catch { handleError(it, onError) }
            .collect(DetailCollector(onSuccess, onError))
    }

    suspend fun fetchInvoiceList(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (AacResultBean<*>) -> Unit) {
        requestFlow { emit(ApiClient.get().invoiceResult(map)) }
            .catch { handleError(it, onError) }
            .collect(ListCollector(onSuccess, onError))
    }

    private class DetailCollector(
        val onSuccess: (AacResultBean<*>) -> Unit, val onError: (String) -> Unit
    ) : FlowCollector<AacResultBean<*>> {
        override suspend fun emit(value: AacResultBean<*>) = handleResult(value)
        private suspend fun handleResult(bean: AacResultBean<*>) {
            try {
                if (bean.success || bean.code == 20000) {
                    if (bean.data != null) {
                        onSuccess.invoke(bean)
                    } else {
                        // A successful status with null data is still reported as an error, using
                        // msg or an empty string.
                        onError.invoke(bean.msg ?: "")
                    }
                } else {
                    onError.invoke(bean.msg ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This also catches exceptions thrown by onSuccess, so onError can follow a partly
                // run success callback; a null message arrives as the text "null".
                onError.invoke(e.message.toString())
            }
        }
    }

    private class ListCollector(
        val onSuccess: (AacResultBean<*>) -> Unit, val onError: (String) -> Unit
    ) : FlowCollector<AacResultBean<*>> {
        override suspend fun emit(value: AacResultBean<*>) = handleResult(value)
        private suspend fun handleResult(bean: AacResultBean<*>) {
            try {
                if (bean.success || bean.code == 20000) {
                    if (bean.data != null) {
                        onSuccess.invoke(bean)
                    } else {
                        onError.invoke(bean.msg ?: "")
                    }
                } else {
                    onError.invoke(bean.msg ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError.invoke(e.message.toString())
            }
        }
    }
}
