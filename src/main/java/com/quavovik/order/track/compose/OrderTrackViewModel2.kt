/*
 * Runs a track-number query through the repository as a flow, sending successful results through
 * handleResult and failures to onError.
 */
package com.quavovik.order.track.compose

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class OrderTrackViewModel2 : ResultHandler() {

    suspend fun requestTrack(body: RequestBody, onError: (String) -> Unit, onSuccess: (Any?) -> Unit) {
        requestFlow {
            // An exception thrown here goes to handleError through catch instead of being
            // collected.
            emit(OrderRepositoryHolder.repository.queryTrackNum(body))
        }.catch { throwable ->
            handleError(throwable, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }
}
