/*
 * Serves footprint data. loadFootprints posts a map through the service's clearFootPrint call and
 * reports the result through callbacks, and two functions build Paging 3 flows. Each call to
 * either function creates a new Pager, whose factory gives a fresh paging source on every refresh.
 */
package com.quavovik.mine.footprint

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.mine.data.ServiceProvider
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.mine.source.FootPrintPagingSource
import com.quavovik.mine.source.RecommendPagingSource
import kotlinx.coroutines.flow.catch

class FootprintViewModel : ResponseHandler() {

    suspend fun loadFootprints(
        map: HashMap<String, Any>?, errorBlock: ((String) -> Unit)?, successBlock: ((String) -> Unit)?
    ) {
        requestFlow {
            emit(
                ServiceProvider.getService().clearFootPrint(map)
            )
        }.catch {
            handleError(it, errorBlock)
        }.collect {
            handleResponseBody(it, successBlock, errorBlock)
        }
    }

    /**
     * Pages of 12, with the default prefetch distance, which equals the page size.
     */
    fun getRecentFootprints() =
        Pager(
            config = PagingConfig(pageSize = 12),
            pagingSourceFactory = { RecommendPagingSource() }
        ).flow

    fun getFrequentLookFootprints(frequentLook: MutableLiveData<List<com.quavovik.mine.bean.FootPrintProduct>>) =
        Pager(
            config = pagingConfig,
            pagingSourceFactory = { FootPrintPagingSource(frequentLook) }
        ).flow

    companion object {
        /**
         * prefetchDistance 30 starts the next load once the list is within 30 items, three pages
         * of 10, of a loaded edge.
         */
        val pagingConfig = PagingConfig(pageSize = 10, prefetchDistance = 30)
    }
}
