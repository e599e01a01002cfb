/*
 * Wraps the member API calls: two one-shot requests that report through success and error
 * callbacks, and a Paging flow of list pages.
 */
package com.quavovik.member.ui.index

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.member.api.ApiFactory
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.member.bean.MemberRecordPointBean
import com.quavovik.member.source.MemberPageSource
import kotlinx.coroutines.flow.catch

class MemberIndexRepository : ResultHandler() {

    companion object {
        /**
         * Page size is 16 and prefetch distance is 48, so loading starts three pages ahead.
         */
        val pagingConfig = PagingConfig(16, 48)
    }

    suspend fun fetchData(error: (String) -> Unit, success: (String) -> Unit) {
        // An exception from the request goes to error through catch; an emitted result goes to
        // handleResult, which picks either success or error.
        requestFlow {
            emit(ApiFactory.getInstance().getMemberActivityExplain())
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }

    fun pagingFlow(map: HashMap<String, Any>) =
        Pager(
            config = pagingConfig,
            pagingSourceFactory = { MemberPageSource(map) }
        ).flow

    suspend fun fetchPagedData(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (MemberRecordPointBean) -> Unit
    ) {
        requestFlow {
            emit(ApiFactory.getInstance().getIndexTotalPoint(map))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }
}
