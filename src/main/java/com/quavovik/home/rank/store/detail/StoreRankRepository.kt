/*
 * Wraps the network calls for the ranking detail screen. Each suspend call runs a requestFlow that
 * emits one service response and passes thrown errors to handleError. Results go to ResultHandler
 * helpers, which call the caller's onSuccess or onError. getRankPagingData exposes a Paging flow
 * built over HomeRankPagingSource.
 */
package com.quavovik.home.rank.store.detail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.HomeRankPramsBean
import com.quavovik.home.source.HomeRankPagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class StoreRankRepository @Inject constructor() : ResultHandler() {

    /**
     * 榜单详情
     */
    suspend fun oRankDetail(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (HomeRankPramsBean) -> Unit
    ) {
        requestFlow {
            // The typed detail response is checked by handleResult, which gives the parsed bean to
            // onSuccess.
            emit(NetworkServiceHolder.getService().getSubscribeRankCates(map))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }

    /**
     * 订阅指定榜单
     */
    suspend fun onSubscribe(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (String) -> Unit) {
        requestFlow {
            emit(
                NetworkServiceHolder.getService()
                    .postForm("appapinew/subscribe/updateSubscribeFlag.do", map)
            )
        }.catch {
            handleError(it, onError)
        }.collect {
            // The form post returns a raw body, so handleResponseBody is used, and it passes a
            // String to onSuccess.
            handleResponseBody(it, success = onSuccess, onError)
        }
    }

    fun getRankPagingData(rankId: Long, rankType: Long) =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { HomeRankPagingSource(rankId, rankType) }
        ).flow

    companion object

}
