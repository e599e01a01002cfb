/*
 * Sends cyber-identity bind requests to the backend service and reports each outcome through
 * callbacks. Each method wraps one service call in requestFlow. Exceptions raised upstream go to
 * handleError with the error callback. The emitted response goes to an inherited handler that
 * picks the success or error callback.
 */
package com.quavovik.mine.cyberidentity

import app.mine.data.ServiceProvider
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.mine.bean.CheckBindStateBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class CyberIdentityRepository : ResultHandler() {

    suspend fun submitCountryAuth(
        body: RequestBody?, onError: ((String) -> Unit)?,
        onSuccess: ((String) -> Unit)?
    ) {
        requestFlow {
            emit(
                ServiceProvider.getService()
                    .postRequestBody("appapinew/countryauth/bindOrUnbind.do", body)
            )
        }.catch {
            handleError(it, onError)
        }.collect {
            // catch only sees upstream failures, so an exception thrown by onSuccess here is not
            // passed to onError.
            handleResponseBody(it, onSuccess, onError)
        }
    }

    /**
     * Posts the body to checkBindState and hands the parsed AacResultBean, not a raw String, to
     * onSuccess.
     */
    suspend fun submitAacResult(
        body: RequestBody?, onError: ((String) -> Unit)?,
        onSuccess: ((CheckBindStateBean) -> Unit)?
    ) {
        requestFlow {
            emit(
                ServiceProvider.getService().checkBindState(body)
            )
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }
}
