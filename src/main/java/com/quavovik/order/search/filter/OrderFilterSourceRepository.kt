/*
 * Requests order associational words from the shared order repository as a flow and hands the
 * result to caller callbacks.
 */
package com.quavovik.order.search.filter

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.catch

class OrderFilterSourceRepository : ResultHandler() {

    suspend fun collectSources(params: HashMap<String, Any>, error: (String) -> Unit, block: (ArrayList<String>) -> Unit) {
        requestFlow {
            emit(OrderRepositoryHolder.repository.getOrderScreenAssociationalWords(params))
        }.catch {
            // Exceptions from the request go to the error callback instead of propagating.
            handleError(it, error)
        }.collect{
            handleResult(it, block, error)
        }
    }

}
