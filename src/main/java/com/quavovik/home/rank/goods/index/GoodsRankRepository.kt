/*
 * Loads ranking categories and builds paging streams for ranking results. requestRankParams
 * collects a request flow and passes thrown errors and results to the handlers inherited from
 * ResultHandler. getSearchResultStream wraps one query in a Pager.
 */
package com.quavovik.home.rank.goods.index

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.NetworkServiceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.HomeRankPramsBean
import com.quavovik.home.source.HomeRankCatePagingSource
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class GoodsRankRepository() : ResultHandler() {

    suspend fun requestRankParams(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (HomeRankPramsBean) -> Unit
    ) {
        requestFlow {
            emit(NetworkServiceHolder.getService().getSubscribeRankCates(map))
        }.catch {
            handleError(it, error)
        }.collect {
            // collect suspends until the flow completes, so the caller's coroutine waits until the
            // response has been handled.
            handleResult(it, success, error)
        }
    }

    // 获取搜索结果流
    fun getSearchResultStream(query: JSONObject) =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = { HomeRankCatePagingSource(query) }
        ).also {
            LogUtils.i("getSearchResultStream: New query: $query")
        }.flow

    companion object {
        /**
         * Matches the rows value of 10 that the view model puts in each query.
         */
        private const val PAGE_SIZE = 10
    }

}
