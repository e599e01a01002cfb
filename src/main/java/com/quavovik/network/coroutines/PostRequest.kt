package com.quavovik.network.coroutines

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * A POST of [HttpClient]: the params as a form, or a JSON text body once [setBody] has run;
 * [execute] gives the raw body.
 */
class PostRequest(url: String) : BaseRequest(url) {
    private var body: String? = null

    fun setParams(params: Map<String, Any>) = addParams(params)

    fun params(params: Map<String, Any>) = addParams(params)

    fun setBody(body: String) {
        this.body = body
    }

    suspend fun execute(): ResponseBody {
        initApi()
        val json = body ?: return apiManager.postForm(getUrl(), getParams().urlParamsMap)
        return apiManager.postJsonWithHeaders(getUrl(), json.toRequestBody("application/json".toMediaType()))
    }

    suspend fun await() = execute()

    /** The whole response body as text. */
    suspend fun send(): String = execute().string()
}
