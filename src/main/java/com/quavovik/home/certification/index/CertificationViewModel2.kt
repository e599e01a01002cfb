/*
 * Sends three network requests, each taking a prepared RequestBody and reporting through an error
 * and a success callback. Each method wraps one service call in requestFlow, routes exceptions to
 * handleError and hands the collected AacResultBean to handleResult; as suspend functions they
 * need a coroutine and return once collection ends.
 */
package com.quavovik.home.certification.index

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import app.api.NetworkServiceHolder
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

/**
 * The methods below rely on requestFlow, handleError and handleResult, all inherited from
 * ResultHandler.
 */
class CertificationViewModel2 : ResultHandler() {

    suspend fun submitScene(
        params: RequestBody, error: (String) -> Unit, success: (Any?) -> Unit
    ) {
        requestFlow {
            // The response is the flow's single emitted value, so handleResult sees it unless an
            // exception reaches catch.
            emit(NetworkServiceHolder.service.queryAuthenticationList(params))
        }.catch { handleError(it , error) }
            .collect { resultBean: AacResultBean<*> ->
                handleResult(resultBean, success, error)
            }
    }

    /**
     * 动态表单数据
     */
    suspend fun submitForm(params: RequestBody, error: (String) -> Unit, success: (Any?) -> Unit) {
        requestFlow {
            emit(NetworkServiceHolder.service.querySalesScenarios(params))
        }.catch { handleError(it , error) }
            .collect { resultBean: AacResultBean<*> ->
                handleResult(resultBean, success, error)
            }
    }

    /**
     * 提交联系人
     */
    suspend fun submitContact(params: RequestBody, error: (String) -> Unit, success: (Any?) -> Unit) {
        requestFlow {
            emit(NetworkServiceHolder.service.updateProxyAuthentication(params))
        }.catch { handleError(it , error) }
            .collect { resultBean: AacResultBean<*> ->
                handleResult(resultBean, success, error)
            }
    }
}
