/*
 * Fetches the points rank list through ApiFactory inside requestFlow. Exceptions thrown while
 * fetching go through catch to handleError with the error callback, and an emitted response goes
 * to handleResult with both callbacks.
 */
package com.quavovik.member.ui.rank

import app.member.api.ApiFactory
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.member.bean.MemberRankListBean
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class MemberRankRepository @Inject constructor() : ResultHandler() {

    suspend fun requestRank(
        paramsMap: HashMap<String, Any>,
        error: (error: String) -> Unit,
        success: (list: List<MemberRankListBean>) -> Unit
    ) {
        requestFlow {
            val respBean = ApiFactory.getInstance().getFxPointRankList(paramsMap)
            emit(respBean)
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }

}
