/*
 * Sends kudos add and delete requests and builds the paged post stream for a category. Each kudos
 * method wraps one POST in requestFlow, passes exceptions to handleError and passes responses to
 * handleResponseBody, which report to the caller's callbacks.
 */
package com.quavovik.home.sales

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.ApiServiceHolder
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.SalesPostBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class SalesViewModel : ResultHandler() {
    /**
     * Suspends until the single emitted response has been collected and handed to a callback.
     */
    suspend fun addKudos(
        body: RequestBody,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        requestFlow {
            emit(ApiServiceHolder.getService().postRequestBody("postsKudos/addKudos", body))
        }.catch { handleError(it, error) }
            .collect { handleResponseBody(it, success, error) }
    }

    suspend fun deleteKudos(
        body: RequestBody,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        requestFlow {
            emit(ApiServiceHolder.getService().postRequestBody("forum/userCenter/deleteKudos", body))
        }.catch { handleError(it, error) }
            .collect { handleResponseBody(it, success, error) }
    }

    /**
     * Each call builds a new Pager. The factory lambda lets Paging create a fresh
     * SalesPagingSource for the same id whenever the data is invalidated.
     */
    fun pagingData(id: Long): Flow<PagingData<SalesPostBean>> =
        Pager(
            config = pagingConfig,
            pagingSourceFactory = { SalesPagingSource(id) }
        ).flow

    companion object {
        /**
         * This page size of 20 matches the fixed row count that SalesPagingSource sends.
         */
        private val pagingConfig = PagingConfig(pageSize = 20)
    }
}
