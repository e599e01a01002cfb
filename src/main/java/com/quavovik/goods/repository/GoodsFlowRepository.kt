/*
 * Wraps one-shot GET and POST calls in FlowRequester's requestFlow. Each call builds an HttpClient
 * request for the url, sets the string params, executes it and emits the result into the flow.
 */
package com.quavovik.goods.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient

class GoodsFlowRepository : FlowRequester() {

    suspend fun fetchGet(url: String, params: Map<String, String>) =
        requestFlow {
            val requestFactory = HttpClient.getRequest(url)
            requestFactory.setParams(params)
            emit(requestFactory.execute())
        }

    suspend fun fetchPost(url: String, params: Map<String, String>) =
        requestFlow {
            val requestFactory = HttpClient.postRequest(url)
            requestFactory.setParams(params)
            emit(requestFactory.execute())
        }
}
