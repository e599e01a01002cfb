/*
 * Wraps three API calls in flows built by the inherited requestFlow, sending thrown errors to
 * handleError and results to the caller's callbacks. Address lists are decoded by
 * AddressCollector, while submissions and address responses go through the inherited handleResult
 * and handleResponseBody.
 */
package com.quavovik.saled.service

import api.ApiProvider
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.common.bean.AddressBean
import com.quavovik.saled.bean.SaledExplainBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class AddressService : ResultHandler() {
    /**
     * 获取地址列表
     */
    suspend fun queryAddressList(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (AddressBean) -> Unit
    ) {
        // catch sits before collect, so it sees only exceptions from the request itself; decoding
        // failures are handled inside AddressCollector.
        requestFlow { emit(ApiProvider.get().getAddressList(map)) }
            .catch { e -> handleError(e, onError) }
            .collect(AddressCollector(onError, onSuccess))
    }

    suspend fun submitRequest(
        body: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (SaledExplainBean) -> Unit
    ) {

        requestFlow { emit(ApiProvider.get().submit(body)) }
            .catch { e -> handleError(e, onError) }
            .collect {
                handleResult(it, onSuccess, onError)
            }
    }

    suspend fun queryAddressResponse(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        // Same pattern as submitRequest, except the raw body goes to handleResponseBody with a
        // String callback.
        requestFlow { emit(ApiProvider.get().getAddressResponse(map)) }
            .catch { e -> handleError(e, onError) }
            .collect {
                handleResponseBody(it, onSuccess, onError)
            }
    }
}
