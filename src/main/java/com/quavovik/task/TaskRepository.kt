/*
 * Posts a task-completion form to the member-center endpoint; thrown errors go to the failure
 * callback, and response bodies go to the base handler, which picks success or failure.
 */
package com.quavovik.task

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.network.coroutines.HttpClient
import kotlinx.coroutines.flow.catch

class TaskRepository : ResponseHandler() {

    /**
     * Created on first access, so no client is built until a request runs.
     */
    val api : TaskCoroutineApi by lazy {
        HttpClient.create(TaskCoroutineApi::class.java)
    }

    suspend fun completeRecords(formMap: HashMap<String, Any>, failed: (String) -> Unit, success: (String) -> Unit) {
        requestFlow {
            emit(api.postForm("appapinew/membercenter/completeMemberPointTaskRecords.do",formMap))
        }.catch { e->
            handleError(e, failed)
        }.collect {
            handleResponseBody(it, success, failed)
        }
    }
}
