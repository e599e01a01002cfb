package com.quavovik.message.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient

class MessageRepository : FlowRequester() {


    suspend fun requestByUrl(url: String, params: HashMap<String, String>)= requestFlow {
        val request = HttpClient.createRequest(url)
        request.addParams(params)
        emit(request.execute())
    }
}
