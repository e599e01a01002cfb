/*
 * Sends a recharge request through the wallet service as a one-shot flow; thrown errors go to the
 * error callback, and the response body goes through handleResponseBody to success or error.
 */
package com.quavovik.wallet.account.add

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.wallet.repository.WalletRepositoryProvider
import kotlinx.coroutines.flow.catch

class RechargeAccountRepository : ResultHandler() {

    suspend fun postRecharge(
        params: HashMap<String, Any?>,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        requestFlow {
            val service = WalletRepositoryProvider.getService()
            emit(service.postRecharge(params))
        }.catch { throwable -> handleError(throwable, error) }
            .collect { apiResponse -> handleResponseBody(apiResponse, success, error) }
    }
}
