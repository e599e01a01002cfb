/*
 * Holds the network calls for the lowest-discount subscription screen. One posts a signed form
 * that updates a warehouse's subscribe flag and reports the result through callbacks, and the
 * other provides a Pager flow backed by DiscountPagingSource.
 */
package com.quavovik.home.subscribe.discount

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.NetworkServiceHolder
import com.quavovik.base.aac.ResponseHandler
import kotlinx.coroutines.flow.catch

/**
 * 最低折扣订阅仓位 Repository
 */
class SubscribeDiscountRepository : ResponseHandler() {

    companion object {
        /**
         * A page size of 6 matches the pageSize that DiscountPagingSource sends to the server.
         */
        private val pagingConfig = PagingConfig(pageSize = 6)
    }

    suspend fun updateSubscribeFlag(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        requestFlow {
            emit(NetworkServiceHolder.getService().postForm("appapinew/subscribe/updateSubscribeFlag.do", map))
        }
            .catch { handleError(it, onError) }
            .collect { handleResponseBody(it, onSuccess, onError) }
    }

    /**
     * 获取 Paging 数据流
     */
    fun getPagingFlow() = Pager(pagingConfig) {
        // The factory runs again for each new paging generation, so every refresh gets a fresh
        // source.
        DiscountPagingSource()
    }.flow
}
