/*
 * Runs the getFxHotRankList request through the base class's flow helpers: handleResult receives
 * the response along with both callbacks, and handleError receives any exception thrown in the
 * flow along with the error callback.
 */
package com.quavovik.member.ui.browse

import app.member.api.ApiFactory
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.member.bean.MemberBrowseBean
import kotlinx.coroutines.flow.catch

class MemberBrowseRepository : ResultHandler() {

    suspend fun fetchBrowseData(
        map: HashMap<String, Any>,
        error: ((String) -> Unit)?,
        success: (ArrayList<MemberBrowseBean>) -> Unit
    ) {
        requestFlow {
            val response = ApiFactory.getInstance().getFxHotRankList(map)
            emit(response)
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }

}
