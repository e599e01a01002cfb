/*
 * Sends price-drop notification requests: each suspend method sends the caller's parameter map
 * through ServiceProvider's service inside requestFlow, passes upstream failures to handleError
 * and hands the response, with both callbacks, to a ResponseHandler method.
 */
package com.quavovik.mine.collection.notify

import app.mine.data.ServiceProvider
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.mine.bean.CollectNotifyBean
import kotlinx.coroutines.flow.catch

/**
 * 降价通知
 */
class ProductDepreciateNotify : ResponseHandler() {

    suspend fun applyDepreciate(map: HashMap<String, Any>, error: (String) -> Unit, success: (String) -> Unit) {
        requestFlow {
            emit(ServiceProvider.getService().postForm("appapinew/applyProductDepreciate.do", map))
        }.catch {
            // Flow.catch only sees exceptions from upstream, so anything thrown while collecting,
            // including inside the callbacks, is not routed here.
            handleError(it, error)
        }.collect {
            handleResponseBody(it, success, error)
        }
    }

    /**
     * Same flow as applyDepreciate, but posts to the update endpoint.
     */
    suspend fun updateDepreciate(map: HashMap<String, Any>, error: (String) -> Unit, success: (String) -> Unit) {
        requestFlow {
            emit(ServiceProvider.getService().postForm("appapinew/updateApplyProductDepreciate.do", map))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResponseBody(it, success, error)
        }
    }

    suspend fun queryDepreciate(map: HashMap<String, Any>, error: (String) -> Unit, success: (CollectNotifyBean) -> Unit) {
        requestFlow {
            emit(ServiceProvider.getService().getDepreciateApply(map))
        }.catch {
            handleError(it, error)
        }.collect {
            // Uses handleResult instead of handleResponseBody so success receives a
            // CollectNotifyBean, not a String.
            handleResult(it, success, error)
        }
    }
}
