/*
 * Loads goods rank detail data in two forms: a single request for a rank's second-level
 * categories, answered through error and success callbacks, and a paged flow of ranked goods.
 */
package com.quavovik.home.rank.goods.detail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.GoodsRankSecondCateBean
import com.quavovik.home.source.HomeRankDetailPagingSource
import kotlinx.coroutines.flow.catch
import app.api.NetworkServiceHolder

class GoodsRankDetailRepository : ResultHandler() {

    suspend fun fetchRankData(map: HashMap<String, Any>, error: (String) -> Unit, successCallback: (GoodsRankSecondCateBean) -> Unit) {
        requestFlow {
            emit(NetworkServiceHolder.getService().getGoodsSecondRankNameAndType(map))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, successCallback, error)
        }
    }

    /**
     * Each call builds a new Pager with pages of 10 and captures both ids, so changing the
     * category needs a fresh call.
     */
    fun getGoodsPagingFlow(rankId: Long, secondCateId: Long) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { HomeRankDetailPagingSource(rankId, secondCateId) }).flow

    companion object
}
