/*
 * Submits a warehouse policy application body and routes the outcome to callbacks: exceptions from
 * the request flow go to handleError with the error callback, and each emitted response goes to
 * handleResponseBody with both callbacks.
 */
package com.quavovik.goods.support

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

/**
 * Description: 货源支持政策申请
 */
class PolicyRepository : ResultHandler() {

    suspend fun submitRequest(body: RequestBody, error: (String) -> Unit, success: (String) -> Unit) {
        requestFlow { emit(GoodsApiProvider.api.fxApplyWarehousePolicy(body)) }
            .catch { handleError(it, error) }
            .collect {
                handleResponseBody(
                    result = it, success = success, error = error
                )
            }
    }
}
