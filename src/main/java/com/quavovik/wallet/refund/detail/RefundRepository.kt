/*
 * Sends the refund-detail request and hands the outcome to callbacks. The service call runs inside
 * requestFlow; exceptions go to handleError with the error callback, and each emitted response
 * goes to handleResult, which receives both callbacks.
 */
package com.quavovik.wallet.refund.detail

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.wallet.bean.WalletRefundDetailBean
import com.quavovik.wallet.repository.WalletRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class RefundRepository @Inject constructor() : ResponseHandler() {
    suspend fun requestRefund(
        body: RequestBody,
        error: (message: String) -> Unit,
        success: (response: WalletRefundDetailBean) -> Unit
    ) {
        requestFlow {
            val response = WalletRepositoryProvider.service.refund(body)
            emit(response)
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }
}
