package com.quavovik.bulk.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient

/**
 * Repository that requests the given url with the given params and emits the
 * response through FlowRequester.
 */
class BulkSearchRepository : FlowRequester() {
    /**
     * Emits the single response of one request to url, sent with params.
     */
    suspend fun search(url: String, params: Map<String, String>) = requestFlow {
        val request = HttpClient.newRequest(url)
        request.setParams(params)
        emit(request.execute())
    }
}
