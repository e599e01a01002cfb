/*
 * Wraps HTTP GET and POST calls in requestFlow: each call builds a request through HttpClient,
 * attaches the parameter map and emits the raw response body.
 */
package com.quavovik.group.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient

class ApiRepository : FlowRequester() {

    suspend fun fetchGet(url: String, params: Map<String, Any>) =
        requestFlow<okhttp3.ResponseBody> {
            val request = HttpClient.get(url)
            // Parameters are set before execute, so they go out with the request.
            request.setParams(params)
            emit(request.execute())
        }

    suspend fun fetchPost(url: String, params: Map<String, Any>) =
        requestFlow<okhttp3.ResponseBody> {
            val request = HttpClient.post(url)
            request.setParams(params)
            emit(request.execute())
        }
}
