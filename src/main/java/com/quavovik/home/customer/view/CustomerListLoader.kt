/*
 * Wraps one getCateTopTen call in requestFlow, sends errors from the flow to handleError with
 * onError, and passes each emitted response to handleResult with both callbacks.
 */
package com.quavovik.home.customer.view

import com.quavovik.base.hilt.ResultHandler
import kotlinx.coroutines.flow.catch
import app.api.NetworkServiceHolder
import com.quavovik.home.bean.NewCustomerTabItemBean

class CustomerListLoader : ResultHandler() {

    suspend fun fetchCustomerList(apiParams: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (ArrayList<NewCustomerTabItemBean>) -> Unit) =
        requestFlow {
            emit(NetworkServiceHolder.getService().getCateTopTen(apiParams))
        }
        .catch {
            handleError(it, onError)
        }
        .collect { bean ->
            handleResult(bean, onSuccess, onError)
        }

}
