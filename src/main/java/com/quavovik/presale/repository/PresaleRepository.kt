/*
 * Posts the given parameters to a URL and emits the raw okhttp3 ResponseBody through the flow
 * built by requestFlow, for callers to collect.
 */
package com.quavovik.presale.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpClient

class PresaleRepository: FlowRequester() {

    suspend fun fetch(url: String, params: Map<String, Any>) =
        requestFlow<okhttp3.ResponseBody> {
            emit(
                HttpClient.post(url)
                    .apply { setParams(params) }
                    .execute()
            )
        }
}
