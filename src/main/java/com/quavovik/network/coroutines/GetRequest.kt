package com.quavovik.network.coroutines

import okhttp3.ResponseBody

/** A GET of [HttpClient]: the params go in the query string; [execute] gives the raw body. */
class GetRequest(url: String) : BaseRequest(url) {

    fun setParams(params: Map<String, Any>) = addParams(params)

    suspend fun execute(): ResponseBody {
        initApi()
        return apiManager.getWithQuery(getUrl(), getParams().urlParamsMap)
    }
}
