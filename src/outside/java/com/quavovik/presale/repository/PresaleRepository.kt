package com.quavovik.presale.repository

import com.quavovik.base.aac.FlowRequester
import com.quavovik.network.coroutines.HttpApi

class PresaleRepository: FlowRequester() {

    /**
     * Applies params to the request for url, awaits it, and emits the response once, untyped as
     * Any.
     */
    suspend fun fetch(url: String, params: HashMap<String, Any>) =
        requestFlow<Any> {
            emit(
                HttpApi.create(url)
                    .apply { setParams(params) }
                    .awaitResponse()
            )
        }
}
