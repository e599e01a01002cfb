/*
 * Wraps three subscription network calls in the same flow pattern. requestFlow emits the service
 * response, catch sends thrown errors to handleError with onError, and collect passes the value to
 * a response handler. The two form posts hand back strings through handleResponseBody.
 * fetchSubscribeList hands back a SubscribeDetailBean through handleResult. Each function suspends
 * until its flow completes.
 */
package com.quavovik.home.subscribe.store

import app.api.NetworkServiceHolder
import com.quavovik.home.bean.SubscribeDetailBean
import com.quavovik.base.aac.ResponseHandler
import kotlinx.coroutines.flow.catch

class SubscribeStoreRepository : ResponseHandler() {

    suspend fun addRecentlyVisited(map: HashMap<String, Any>, onError: (String) -> Unit, onResult: (String) -> Unit) {
        requestFlow {
            val bodyAny = NetworkServiceHolder.getService().postForm("appapinew/subscribe/addRecentlyVisited.do", map)
            emit(bodyAny)
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResponseBody(it, onResult, onError)
        }
    }

    suspend fun updateSubscribeFlag(map: HashMap<String, Any>, onError: (String) -> Unit, onResult: (String) -> Unit) {
        requestFlow {
            val bodyAny = NetworkServiceHolder.getService().postForm("appapinew/subscribe/updateSubscribeFlag.do", map)
            emit(bodyAny)
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResponseBody(it, onResult, onError)
        }
    }

    /**
     * Uses the service's getShopInfo rather than a path string, and handleResult delivers a typed
     * SubscribeDetailBean instead of a raw string.
     */
    suspend fun fetchSubscribeList(map: HashMap<String, Any>, onError: (String) -> Unit, onResult: (SubscribeDetailBean) -> Unit) {
        requestFlow {
            val bean = NetworkServiceHolder.getService().getShopInfo(map)
            emit(bean)
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onResult, onError)
        }
    }

}
