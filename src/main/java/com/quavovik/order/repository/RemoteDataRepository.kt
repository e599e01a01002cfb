/*
 * Sends one HTTP request as a flow: fetch builds it from url and params, awaits it, then emits the
 * response.
 */
package com.quavovik.order.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient
import java.util.HashMap

class RemoteDataRepository : FlowRequester() {
    suspend fun fetch(url: String, params: HashMap<String, String>) = requestFlow {
        val request = HttpClient.newRequest(url)
        request.addParams(params)
        emit(request.await())
    }
}
