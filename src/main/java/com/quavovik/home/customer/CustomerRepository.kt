/*
 * Fetches the category list for the new-customer page as a one-shot flow and hands the service
 * result to handleResult, which calls the success or error callback.
 */
package com.quavovik.home.customer

import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.NewCustomerTabItemBean
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class CustomerRepository @Inject constructor() : ResultHandler() {

    suspend fun fetchCustomers(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        callback: (ArrayList<NewCustomerTabItemBean>) -> Unit
    ) {
        requestFlow {
            emit(NetworkServiceHolder.getService().getCateTopTen(params))
        }.catch {
            // Exceptions from the request land here instead of in collect, so only errorCallback
            // runs.
            handleError(it, errorCallback)
        }.collect { result ->
            handleResult(result, callback, errorCallback)
        }
    }

}
