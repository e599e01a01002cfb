/*
 * Fetches member income records and point totals through ApiFactory, and builds a paged flow of
 * exchange items. Each suspend loader wraps one API call in requestFlow, sends any thrown
 * exception to handleError and each emitted response to handleResult, so callers get data or a
 * message only through their callbacks.
 */
package com.quavovik.member.ui.record

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.member.api.ApiFactory
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.member.bean.MemberIncomeRecordListBean
import com.quavovik.member.bean.MemberRecordPointBean
import com.quavovik.member.source.ExchangePageSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class MemberRecordRepository : ResultHandler() {
    suspend fun loadRecordList(
        map: HashMap<String, Any>,
        error: ((String) -> Unit)? = null,
        success: ((MutableList<MemberIncomeRecordListBean>) -> Unit)?
    ) {
        requestFlow {
            emit(ApiFactory.getInstance().queryFenXiaoDetail(map))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }

    suspend fun loadPointList(
        map: HashMap<String, Any>,
        error: ((String) -> Unit)? = null,
        success: ((MemberRecordPointBean) -> Unit)?
    ) {
        requestFlow {
            emit(ApiFactory.getInstance().getIndexTotalPoint(map))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }

    /**
     * Pager calls this factory for every new paging generation, so each invalidation gets a fresh
     * ExchangePageSource instead of reusing a spent one.
     */
    fun createPagingFlow(): Flow<PagingData<Any>> {
        return Pager(
            pagingConfig,
            pagingSourceFactory = { ExchangePageSource() }
        ).flow
    }

    companion object {
        /**
         * Shared by every Pager this repository builds: pages hold 10 items, and the next load
         * starts once the user is within 30 items (three pages) of the loaded end.
         */
        val pagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 30
        )
    }
}
