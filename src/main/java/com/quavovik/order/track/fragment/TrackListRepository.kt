/*
 * Supplies the track list screen with a paged stream of delivery goods and two one-shot POST
 * requests. The paged stream is backed by TrackPagingSource. Each request wraps a single
 * repository call in requestFlow. Failures go to handleError. Responses go to handleResponseBody,
 * which receives both callbacks.
 */
package com.quavovik.order.track.fragment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.order.bean.DeliveryGoodsBean
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class TrackListRepository : ResultHandler() {

    fun createPagingFlow(
        type: Int,
        map: HashMap<String, Any>,
        changeFun: ((Int) -> Unit),
    ): Flow<PagingData<DeliveryGoodsBean>> {
        // The factory builds a fresh source on every invalidation but hands each one the same map,
        // which every load mutates.
        return Pager(
            pagingConfig,
            pagingSourceFactory = { TrackPagingSource(type, map, changeFun) }
        ).flow
    }


    suspend fun fetchDeliveryGoods(
        body: RequestBody,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        requestFlow {
            emit(OrderRepositoryHolder.repository.remarkReceiveStatus(body))
        }.catch { handleError(it, error) }
            .collect { handleResponseBody(it, success, error) }
    }

    suspend fun fetchDeliveryOrders(
        body: RequestBody,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        requestFlow {
            emit(OrderRepositoryHolder.repository.clickHaveReplenish(body))
        }.catch { handleError(it, error) }
            .collect { handleResponseBody(it, success, error) }
    }

    companion object {
        /**
         * Five items are requested per page, and this config is shared by every pager built here.
         */
        val pagingConfig = PagingConfig(
            pageSize = 5
        )
    }
}
