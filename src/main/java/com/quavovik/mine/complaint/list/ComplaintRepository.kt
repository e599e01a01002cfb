/*
 * Serves the complaint list and detail screens through ServiceProvider's service, with each method
 * making one request through ResultHandler's flow. List and detail send a prepared body and decode
 * the reply with handleResult into their bean. Revoking posts a form map and rating posts a body
 * to fixed paths; both pass the raw reply string to onSuccess. Errors thrown by the call reach
 * onError through handleError.
 */
package com.quavovik.mine.complaint.list

import app.mine.data.ServiceProvider
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.mine.bean.ComplaintDetailBean
import com.quavovik.mine.bean.ComplaintListResultBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

/**
 * My complaints: the list, one complaint's detail, revoking one and rating how it was handled.
 */
class ComplaintRepository : ResultHandler() {

    suspend fun getComplaints(body: RequestBody, onError: (String) -> Unit, onSuccess: (ComplaintListResultBean) -> Unit) {
        requestFlow {
            emit(ServiceProvider.getService().getComplaintList(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            // The collect block runs after catch, so an exception thrown by onSuccess goes to the
            // caller and not to onError.
            handleResult(it, onSuccess, onError)
        }
    }

    suspend fun detail(body: RequestBody, onError: (String) -> Unit, onSuccess: (ComplaintDetailBean) -> Unit) {
        requestFlow {
            emit(ServiceProvider.getService().getComplaintDetail(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }

    /** Revokes the complaint named by "suggestId" (a form post). */
    suspend fun cancelComplaint(params: Map<String, Any?>, onError: (String) -> Unit, onSuccess: (String) -> Unit) {
        requestFlow {
            emit(ServiceProvider.getService().postForm("appapinew/contant/cancel.do", params))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResponseBody(it, onSuccess, onError)
        }
    }

    /**
     * Unlike cancelComplaint, the rating goes as a prepared RequestBody rather than a form map.
     */
    suspend fun evaluate(body: RequestBody, onError: (String) -> Unit, onSuccess: (String) -> Unit) {
        requestFlow {
            emit(ServiceProvider.getService().postRequestBody("appapinew/contant/evaluate.do", body))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResponseBody(it, onSuccess, onError)
        }
    }
}
