/*
 * Wraps the two subscription-list network calls, each as a flow holding one service response.
 * Exceptions thrown by the request are caught and passed to `handleError` with the error callback.
 * A collected response goes to the `ResultHandler` helper together with both callbacks. The
 * callbacks run inside the caller's coroutine, since each method suspends until collection ends.
 */
package com.quavovik.home.subscribe.edit

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.SubscribeStoreListBean
import java.util.HashMap
import kotlinx.coroutines.flow.catch
import app.api.NetworkServiceHolder

class SubscribeEditRepository : ResultHandler() {

    /**
     * Posts the signed parameter map as a form; the success callback receives a `String` body.
     */
    suspend fun cancelSubForList(
        paramMap: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String) -> Unit
    ) {
        requestFlow {
            emit(
                NetworkServiceHolder.getService()
                    .postForm("appapinew/subscribe/cancelSubForList.do", paramMap)
            )
        }.catch { error -> handleError(error, errorCallback) }
            .collect { bean -> handleResponseBody(bean, successCallback, errorCallback) }
    }

    /**
     * The success callback receives the parsed list of subscribed stores.
     */
    suspend fun loadSubList(paramMap: HashMap<String, Any>, errorCallback: (String) -> Unit, successCallback: (ArrayList<SubscribeStoreListBean>) -> Unit) {
        requestFlow {
            emit(NetworkServiceHolder.getService().querySubWarehouseStores(paramMap))
        }.catch { error -> handleError(error, errorCallback) }
            .collect { bean -> handleResult(bean, successCallback, errorCallback) }
    }

}
