/*
 * Posts the given form map to the quitPay endpoint and routes the outcome to one of two callbacks.
 * A thrown failure goes through handleError with errorCallback, and a received body goes through
 * handleResponseBody with both callbacks.
 */
package com.quavovik.wallet.fast.index

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.wallet.repository.WalletRepositoryProvider
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody

class QuitPayRepository : ResponseHandler() {
    suspend fun requestQuitPay(
        map: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow {
            val postForm: ResponseBody = WalletRepositoryProvider.getService()
                .postForm("appapinew/quitPay.do", map)
            emit(postForm)
        }.catch {
            handleError(it, errorCallback)
        }.collect {
            handleResponseBody(it, successCallback, errorCallback)
        }
    }
}
