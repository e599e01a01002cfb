/*
 * Supplies the case list as a paged flow and fetches filter labels through ResultHandler's request
 * flow helper. Each Pager gets a fresh PurchasingListPagingSource built on the same query map.
 * Label results and errors are routed to the caller's callbacks.
 */
package com.quavovik.home.purchasing.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.PurchasingListBean
import com.quavovik.home.bean.PurchasingLabelBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class CaseListRepository : ResultHandler() {
    companion object {
        private val PAGING_CONFIG = PagingConfig(pageSize = 20)
    }

    /**
     * The factory builds a new paging source on every invalidation, and all of them share
     * dataObject.
     */
    fun getCaseFlow(dataObject: HashMap<String, Any>): Flow<PagingData<PurchasingListBean>> {
        return Pager(
            config = PAGING_CONFIG,
            pagingSourceFactory = { PurchasingListPagingSource(dataObject) }
        ).flow
    }

    /**
     * 获取筛选标签列表
     */
    suspend fun requestCases(body: RequestBody, onError: (String) -> Unit, onSuccess: (ArrayList<PurchasingLabelBean>) -> Unit) {
        requestFlow {
            val response = NetworkServiceHolder.service.queryPurchasingLabels(body)
            emit(response)
        }.catch { e -> handleError(e, onError) }
            .collect { handleResult(it, onSuccess, onError) }
    }
}
