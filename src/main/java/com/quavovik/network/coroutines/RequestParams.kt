package com.quavovik.network.coroutines

/**
 * The params of one coroutine request, in insertion order: sent as the query of a GET or the form
 * of a POST.
 */
class RequestParams {
    val urlParamsMap = LinkedHashMap<String, Any>()

    fun put(params: RequestParams) {
        urlParamsMap.putAll(params.urlParamsMap)
    }

    fun put(params: Map<String, Any>) {
        urlParamsMap.putAll(params)
    }
}
