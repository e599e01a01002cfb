/*
 * Runs cart requests through the inherited requestFlow and exposes a paged cart stream. Both
 * suspend fetch methods wrap one API call in a flow block built from the map. They send errors
 * caught in that flow to handleError with onError, and pass each emitted result to handleResult
 * with both callbacks. pagedCartFlow builds a Pager over PAGE_CONFIG, and every paging source it
 * creates shares the given liveData and type.
 */
package com.quavovik.goods.cart.clean

import androidx.lifecycle.MutableLiveData
import com.quavovik.goods.bean.CartOverView
import com.quavovik.goods.bean.CartPagingOverViewResp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.AacResultBean
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class CartCleanRepository : ResponseHandler() {
    suspend fun fetchCartData(
        map: HashMap<String, Any?>,
        onError: (String) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        requestFlow<AacResultBean<*>>(
            LoadCleanCartFlow(map)
        ).catch { error ->
            handleError(error, onError)
        }.collect { result ->
            handleResult(result, onSuccess, onError)
        }
    }

    fun pagedCartFlow(liveData: MutableLiveData<CartPagingOverViewResp>, type: Int?): Flow<PagingData<CartOverView>> {
        return Pager(
            config = PAGE_CONFIG,
            pagingSourceFactory = CartPagingSourceFactory(liveData, type)
        ).flow
    }

    suspend fun fetchCartSummary(
        map: HashMap<String, Any?>,
        onError: (String) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        requestFlow<AacResultBean<*>>(
            LoadCleanCartListFlow(map)
        ).catch { error ->
            handleError(error, onError)
        }.collect { result ->
            handleResult(result, onSuccess, onError)
        }
    }

    companion object {
        /**
         * With the paging library's defaults, pageSize 180 makes the first load 540 items (3 ×
         * 180).
         */
        @JvmField
        val PAGE_CONFIG: PagingConfig = PagingConfig(pageSize = 180)
    }
}
