/*
 * Wraps ReplenishPagingSource in a Paging 3 Pager and exposes its flow. The factory builds a fresh
 * source on every invalidation, but always hands it the same map and callbacks, so edits the
 * source makes to the map carry over.
 */
package com.quavovik.order.replenish

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.order.bean.FastReplenishBean
import com.quavovik.order.bean.FastReplenishFilterBean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FastReplenishRepository @Inject constructor() : ResultHandler() {
    companion object {
        const val INIT_PAGE_SIZE = 5;

        /**
         * Page size 5; with Paging's defaults the first load asks for 15 items.
         */
        val pagingConfig = PagingConfig(INIT_PAGE_SIZE)
    }

    fun fetchPagingFlow(
        map: HashMap<String, Any>, changeFun: (Int) -> Unit,
        pramsAction: (ArrayList<FastReplenishFilterBean>?) -> Unit
    ): Flow<PagingData<FastReplenishBean>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                ReplenishPagingSource(map, changeFun,pramsAction)
            }
        ).flow
    }

}
