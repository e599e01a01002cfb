/*
 * Builds an HTTP request for the given URL, adds the string parameters, executes it and emits the
 * result through requestFlow. The companion returns the shared, lazily created message API.
 */
package com.quavovik.message.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient

class MessageRepository : FlowRequester() {

    companion object {
        // the message service as MessageRepository.getService() callers reach it
        fun getService(): MessageApi = MessageServices.apiService
    }


    suspend fun requestByUrl(url: String, params: HashMap<String, String>)= requestFlow {
        val request = HttpClient.createRequest(url)
        request.addParams(params)
        emit(request.execute())
    }
}
