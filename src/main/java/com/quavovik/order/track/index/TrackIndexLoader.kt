/*
 * Sends the request body to the shared order repository's track-number query inside a flow, routes
 * a thrown exception to handleError with the error callback, and passes each emitted result to
 * handleResult.
 */
package com.quavovik.order.track.index

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.order.bean.DeliveryDetailBean
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class TrackIndexLoader : ResultHandler() {
    suspend fun loadTrack(body: RequestBody, error: (String) -> Unit, success: (DeliveryDetailBean) -> Unit) {
        requestFlow {
            emit(OrderRepositoryHolder.repository.queryTrackNum(body))
        }.catch {
            handleError(it, error)
        }.collect { result -> handleResult(result, success, error) }
    }

}
