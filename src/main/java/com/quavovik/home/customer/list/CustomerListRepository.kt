/*
 * Sends one paged new-customer list request through the network service and reports the outcome
 * through two caller-supplied callbacks.
 */
package com.quavovik.home.customer.list

import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.NewCustomerListResultBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

// API / 数据层 - 新客专区列表
class CustomerListRepository : ResultHandler() {

    suspend fun fetchGoodsList(
        requestBody: RequestBody,
        errorCallback: (String) -> Unit,
        successCallback: Function1<NewCustomerListResultBean, Unit>
    ) {
        // Exceptions raised inside the flow go to handleError with the error callback, and each
        // emitted response goes to handleResult with both callbacks.
        requestFlow(
            requestBlock = {
                emit(NetworkServiceHolder.getService().queryNewPeopleByPage(requestBody))
            }
        )
            .catch { handleError(it, errorCallback) }
            .collect {
                handleResult(it, successCallback, errorCallback)
            }
    }
}
