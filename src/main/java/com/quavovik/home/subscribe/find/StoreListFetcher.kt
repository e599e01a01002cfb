/*
 * Wraps the querySubWarehouseStores call in a flow built by requestFlow; an error thrown in the
 * flow goes to handleError with the error callback, and each emitted response goes to handleResult
 * with both callbacks.
 */
package com.quavovik.home.subscribe.find

import app.api.NetworkServiceHolder
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.home.bean.SubscribeStoreListBean
import kotlinx.coroutines.flow.catch

internal class StoreListFetcher : ResponseHandler() {
    suspend fun fetchStores(
            params: HashMap<String, Any>,
            error: (String) -> Unit,
            success: (ArrayList<SubscribeStoreListBean>) -> Unit
    ) {
        requestFlow {
            emit(NetworkServiceHolder.getService().querySubWarehouseStores(params))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult<ArrayList<SubscribeStoreListBean>>(it, success, error)
        }
    }
}
