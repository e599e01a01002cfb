/*
 * Sends the given params to a URL through HttpClient and emits the raw response string through
 * requestFlow.
 */
package com.quavovik.wallet.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient
import kotlinx.coroutines.flow.Flow

class WalletRemoteRepository(): FlowRequester() {

    suspend fun fetchData(
        url: String,
        params: HashMap<String, String>,
    ): Flow<*> = requestFlow {
        val request = HttpClient.request(url)
        request.params(params)
        val response: String = request.send()
        emit(response)
    }
}
