/*
 * Sends the three certification requests, getting the service from NetworkServiceHolder on each
 * call. requestFlow emits the call's response, catch hands any failure to handleError with
 * onError, and collect passes the response and both callbacks to handleResult. Callers build the
 * request body themselves, and results reach them only through the callbacks.
 */
package com.quavovik.home.certification.index

import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.CertContactBean
import com.quavovik.home.bean.CertFormBean
import com.quavovik.home.bean.CertSceneBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

// API / 数据层 - 商家认证：引入场景、场景表单、提交认证
class CertificationRepository : ResultHandler() {

    suspend fun getCertScenes(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (ArrayList<CertSceneBean>) -> Unit
    ) {
        // catch comes before collect, so it sees only failures of the request itself; an exception
        // thrown by onSuccess or onError inside collect is not caught here.
        requestFlow { emit(NetworkServiceHolder.getService().querySalesScenarios(requestBody)) }
            .catch { handleError(it, onError) }
            .collect { handleResult(it, onSuccess, onError) }
    }

    suspend fun getCertForm(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (CertFormBean) -> Unit
    ) {
        requestFlow { emit(NetworkServiceHolder.getService().queryAuthenticationList(requestBody)) }
            .catch { handleError(it, onError) }
            .collect { handleResult(it, onSuccess, onError) }
    }

    suspend fun submitCertForm(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (CertContactBean) -> Unit
    ) {
        requestFlow { emit(NetworkServiceHolder.getService().updateProxyAuthentication(requestBody)) }
            .catch { handleError(it, onError) }
            .collect { handleResult(it, onSuccess, onError) }
    }
}
