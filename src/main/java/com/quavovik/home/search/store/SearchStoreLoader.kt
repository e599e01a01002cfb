/*
 * Runs one store search request for the given query map as a flow and suspends until it finishes.
 * Exceptions thrown by the request go to handleError with onError. Results go to handleResult,
 * which calls either onSuccess with the store list or onError.
 */
package com.quavovik.home.search.store

import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import kotlinx.coroutines.flow.catch

class SearchStoreLoader : ResultHandler() {

    suspend fun fetchStores(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (ArrayList<com.quavovik.home.bean.SearchStoreBean>) -> Unit
    ) = requestFlow {
        emit(NetworkServiceHolder.getService().queryWarehouseList(map))
    }.catch { e ->
        handleError(e, onError)
    }.collect { result ->
        handleResult(result, onSuccess, onError)
    }
}
