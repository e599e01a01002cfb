/*
 * Wraps two member-exchange network calls in flows: one fetches the default address and the other
 * posts the exchange form. Results reach the caller only through the onFail and onSuccess
 * callbacks, and exceptions thrown while emitting go to handleError instead of propagating.
 */
package com.quavovik.member.ui.exchange

import app.member.api.ApiFactory
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.common.bean.AddressBean
import kotlinx.coroutines.flow.catch

class MemberExchangeRepository : ResultHandler() {

    suspend fun fetchAddress(
        params: HashMap<String, Any>,
        onFail: (String) -> Unit,
        onSuccess: (AddressBean) -> Unit
    ) {
        requestFlow {
            emit(ApiFactory.getInstance().getDefaultAddress(params))
        }.catch {
            handleError(it, onFail)
        }.collect {
            handleResult(it, onSuccess, onFail)
        }
    }

    suspend fun requestExchange(
        params: HashMap<String, Any>,
        onFail: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        requestFlow {
            emit(ApiFactory.getInstance().postForm("appapinew/membercenter/exchangeProduct.do", params))
        }.catch {
            handleError(it, onFail)
        }.collect {
            // Unlike fetchAddress, the reply goes through handleResponseBody, which feeds a String
            // to onSuccess.
            handleResponseBody(it, onSuccess, onFail)
        }
    }
}
