/*
 * Wraps one clickUpdateApplyFlag call in a flow from ResponseHandler. Thrown exceptions go to
 * handleError with the error callback. Each emitted response goes to handleResponseBody, which may
 * call either callback.
 */
package com.quavovik.common.work

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.network.coroutines.HttpClient
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

/**
 * 点击记录上传Repository
 */
internal class RecordRepository : ResponseHandler() {

    /**
     * The service is created through HttpClient on the first request.
     */
    private val mService by lazy(RecordServiceFactory)

    /**
     * 发送请求后处理方式
     */
    suspend fun requestAndHandle(body: RequestBody, error: (String) -> Unit, success: ((String) -> Unit)?) {
        // Exceptions thrown while emitting reach catch, and a null success callback is replaced
        // with a no-op.
        requestFlow {
            emit(mService.clickUpdateApplyFlag(body))
        }
            .catch { e -> handleError(e, error) }
            .collect { data ->
                handleResponseBody(data, success ?: {}, error)
            }
    }

}

/**
 * 记录上传服务工厂
 */
private object RecordServiceFactory : () -> ApplyFlagApi {
    /**
     * This is invoked once, by the lazy delegate in RecordRepository.
     */
    override fun invoke(): ApplyFlagApi = HttpClient.create(ApplyFlagApi::class.java)
}
