/*
 * Runs two member task requests: one delivers a MemberTaskBean and the other an Int. Each call
 * builds a flow with requestFlow, sends thrown errors to failed through handleError, and passes
 * each emitted result to handleResult along with both callbacks. Both functions suspend until the
 * flow completes, so they must be called from a coroutine.
 */
package com.quavovik.member.ui.sign.list

import app.member.api.ApiFactory
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.member.bean.MemberTaskBean
import kotlinx.coroutines.flow.catch

class SignListViewModel : ResultHandler() {

    suspend fun fetchSignList(
        map: HashMap<String, Any>,
        failed: (String) -> Unit,
        success: (MemberTaskBean) -> Unit,
    ) {
        requestFlow { emit(ApiFactory.getInstance().addMemberPointTaskRecords(map)) }
            .catch { throwable -> handleError(throwable, failed) }
            .collect { result -> handleResult(result, success, failed) }
    }

    suspend fun fetchSignTasks(
        map: HashMap<String, Any>,
        failed: (String) -> Unit,
        success: (Int) -> Unit,
    ) {
        requestFlow { emit(ApiFactory.getInstance().getDataTaskListOneCompleteStatus(map)) }
            .catch { throwable -> handleError(throwable, failed) }
            .collect { result -> handleResult(result, success, failed) }
    }
}
