/*
 * Posts a JSON body to the match-attribute endpoint and reports the outcome through two callbacks.
 * The flow from requestFlow is collected once, failures go to handleError, and each emitted body
 * goes to handleResponseBody.
 */
package com.quavovik.home.search.list

import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

/**
 * description：搜索列表
 */
class SearchListRepository : ResultHandler() {
    suspend fun requestMatchAttribute(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        requestFlow {
            emit(
                NetworkServiceHolder
                    .getService()
                    .postRequestBody("appapinew/searchwordrecord/matchAttribute.do", requestBody)
            )
        }.catch {
            // The catch operator only sees upstream failures, so exceptions thrown inside
            // handleResponseBody are not routed here.
            handleError(it, onError)
        }.collect {
            handleResponseBody(it, onSuccess, onError)
        }
    }
}
