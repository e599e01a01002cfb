/*
 * Runs the wallet service's account-list and account-by-id requests as flows and passes each
 * outcome to callbacks instead of returning it. An exception thrown in the flow goes to
 * handleError with the error callback, and each emitted response is checked before data or a
 * message is passed on.
 */
package com.quavovik.wallet.account.list

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.wallet.bean.WalletAccountListBean
import com.quavovik.wallet.repository.WalletRepositoryProvider
import kotlinx.coroutines.flow.catch

class AccountRepository : ResultHandler() {

    suspend fun loadAccountList(map: HashMap<String, Any>, error: (String) -> Unit, data: (WalletAccountListBean) -> Unit) {
        requestFlow {
            emit(WalletRepositoryProvider.getService().requestAccountList(map))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, data, error)
        }
    }

    suspend fun loadAccountById(map: HashMap<String, Any>, error: (String) -> Unit, data: (String) -> Unit) {
        requestFlow {
            emit(WalletRepositoryProvider.getService().requestAccountById(map))
        }.catch {
            handleError(it, error)
        }.collect {
            // The by-id response goes through handleResponseBody, so its success callback receives
            // a String rather than a parsed bean.
            handleResponseBody(it, data, error)
        }
    }
}
