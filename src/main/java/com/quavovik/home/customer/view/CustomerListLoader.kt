package com.quavovik.home.customer.view

import com.quavovik.base.hilt.ResultHandler
import kotlinx.coroutines.flow.catch
import app.api.NetworkServiceHolder

class CustomerListLoader : ResultHandler() {

    /**
     * Exceptions raised while emitting go to the error callback. Emitted results go through
     * handleResult, which receives both callbacks.
     */
    suspend fun fetchCustomerList(map: HashMap<String, Any>, error: (String) -> Unit, success: (Any?) -> Unit) =
        requestFlow {
            emit(NetworkServiceHolder.getService().getCateTopTen(map))
        }
        .catch {
            handleError(it, error)
        }
        .collect { bean ->
            handleResult(bean, success, error)
        }

}
