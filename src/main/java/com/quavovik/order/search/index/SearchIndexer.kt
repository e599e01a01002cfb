/*
 * Fetches order search screen data as a coroutine flow. The block emits the repository result for
 * paramsMap, errors raised in the flow go to handleError with errorCallback, and each collected
 * result goes to handleResult with both callbacks.
 */
package com.quavovik.order.search.index

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.order.bean.OrderSearchSelectResultBean
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.catch
import java.util.HashMap

class SearchIndexer: ResultHandler() {
    suspend fun collectSearch(
        paramsMap: HashMap<String, Any>,
        errorCallback: ((String) -> Unit)?,
        success: ((OrderSearchSelectResultBean) -> Unit)?,
    ) {
        requestFlow {
            emit(OrderRepositoryHolder.repository.getOrderScreen(paramsMap))
        }.catch {
            handleError(it, errorCallback)
        }.collect { result ->
            handleResult(result, success, errorCallback)
        }
    }
}
