/*
 * Wraps three sign-in API calls. Each call runs inside requestFlow and emits one response, sends
 * any thrown exception to handleError with the caller's onError, and passes the response to a
 * consumer that calls onSuccess or onError.
 */
package com.quavovik.member.ui.sign

import app.member.api.ApiFactory
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.member.bean.MemberSignBean
import com.quavovik.member.bean.MemberSignTabBean
import kotlinx.coroutines.flow.catch

/** 会员中心 签到相关 Repository */
class MemberSignRepository : ResultHandler() {
    /**
     * type is passed on to SignListCollector, where only 0 fills the current-week list.
     */
    suspend fun loadSignList(
        type: Int,
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (Any, ArrayList<MemberSignBean>, ArrayList<MemberSignBean>, Boolean) -> Unit
    ) {
        requestFlow {
            emit(ApiFactory.getInstance().queryMoreCalendarInfo(map))
        }.catch {
            handleError(it, onError)
        }.collect(SignListCollector(type, onSuccess, onError))
    }

    suspend fun loadSignTabs(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (ArrayList<MemberSignTabBean>) -> Unit
    ) {
        requestFlow {
            emit(ApiFactory.getInstance().getDataTaskList(map))
        }.catch {
            handleError(it, onError)
        }.collect(SignTabsCollector(onSuccess, onError))
    }

    /**
     * The response goes straight to handleResult without reshaping, so onSuccess gets it as Any?.
     */
    suspend fun loadSignCalendar(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (Any?) -> Unit) {
        requestFlow {
            emit(ApiFactory.getInstance().getTaskPoint(map))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }
}
