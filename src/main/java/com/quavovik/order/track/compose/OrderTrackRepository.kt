/*
 * Fetches the order-tracking counts: requestTrack posts the body through the shared order
 * repository, and passes each response, together with both callbacks, to handleResult.
 */
package com.quavovik.order.track.compose

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.order.bean.DeliveryDetailBean
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class OrderTrackRepository : ResultHandler() {

    /** The tracking counts (queryTrackNum) for the signed body. */
    suspend fun requestTrack(
        body: RequestBody,
        errorCallback: (String) -> Unit,
        successCallback: (DeliveryDetailBean) -> Unit
    ) {
        requestFlow {
            emit(OrderRepositoryHolder.repository.queryTrackNum(body))
        }.catch {
            // catch only sees upstream failures. A failed request therefore reaches errorCallback
            // here and never reaches collect.
            handleError(it, errorCallback)
        }.collect {
            handleResult(it, { data -> successCallback(data as DeliveryDetailBean) }, errorCallback)
        }
    }
}
