/*
 * Issues HTTP requests and returns each response body as a Flow from the inherited requestFlow
 * helper. Each method builds a request through HttpClient, attaches its input and emits the one
 * ResponseBody returned by execute().
 */
package com.quavovik.login.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class LoginRepository : FlowRequester() {
    suspend fun postForm(url: String, params: HashMap<String, String>): Flow<ResponseBody> {
        return requestFlow {
            val request = HttpClient.post(url)
            request.addParams(params)
            emit(request.execute())
        }
    }

    /**
     * Sends body unchanged through setBody, with no parameters added.
     */
    suspend fun postJson(url: String,body:String): Flow<ResponseBody> {
        return requestFlow {
            val request = HttpClient.post(url)
            request.setBody(body)
            emit(request.execute())
        }
    }

    suspend fun getForm(url: String, params: HashMap<String, String>): Flow<ResponseBody> {
        return requestFlow {
            val request = HttpClient.get(url)
            request.addParams(params)
            emit(request.execute())
        }
    }

}
