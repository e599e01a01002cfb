/*
 * Fetches certification detail through a flow that emits the single network response. Exceptions
 * go to handleError with onError, and the emitted response goes to handleResult with both
 * callbacks.
 */
package com.quavovik.home.certification.detail

import com.quavovik.base.hilt.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.api.NetworkServiceHolder
import okhttp3.RequestBody
import com.quavovik.home.bean.CertDetailBean

class CertDetailLoader : ResultHandler() {

    suspend fun loadDetail(body: RequestBody, onError: (String) -> Unit, onSuccess: (CertDetailBean) -> Unit) {
        requestFlow {
            emit(NetworkServiceHolder.getService().queryProxyAuthentication(body))
        }.catch {
            // Catch only covers the upstream request, so anything thrown inside collect below is
            // not routed here.
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }

}
