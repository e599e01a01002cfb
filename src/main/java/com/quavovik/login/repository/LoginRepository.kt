package com.quavovik.login.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient

class LoginRepository : FlowRequester() {
    suspend fun postParams(url: String, params: HashMap<String, String>): Any? {
        // Each method builds the request and emits the single execute() result inside requestFlow.
        // The return type is Any?, so callers must cast it.
        return requestFlow {
            val request = HttpClient.post(url)
            request.addParams(params)
            emit(request.execute())
        }
    }

    suspend fun postBody(url: String,body:String): Any? {
        return requestFlow {
            val request = HttpClient.post(url)
            request.setBody(body)
            emit(request.execute())
        }
    }

    suspend fun getParams(url: String, params: HashMap<String, String>): Any? {
        return requestFlow {
            val request = HttpClient.get(url)
            request.addParams(params)
            emit(request.execute())
        }
    }

}
