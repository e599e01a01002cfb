/*
 * Supplies ranking-category data in two ways. One is a paging flow built for a query. The other is
 * a one-shot request that reports its result or error through callbacks, using the base class
 * handlers.
 */
package com.quavovik.home.rank.store.index

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.NetworkServiceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.HomeRankPramsBean
import com.quavovik.home.source.HomeRankCatePagingSource
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class RankSearchRepository : ResultHandler() {

    fun getSearchResultStream(query: JSONObject) = run {
        LogUtils.i("getSearchResultStream: New query: $query")
        // Pages hold 10 items. The lambda builds a new paging source whenever the pager asks for
        // one, and every source reuses the same query.
        Pager(PagingConfig(10)) {
            HomeRankCatePagingSource(query)
        }.flow
    }

    suspend fun fetchResults(
        query: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (HomeRankPramsBean) -> Unit){
        requestFlow {
            emit(NetworkServiceHolder.getService().getSubscribeRankCates(query))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }

    companion object {

    }
}
