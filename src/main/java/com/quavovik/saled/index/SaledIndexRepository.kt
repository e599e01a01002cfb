/*
 * Requests the after-sale explanation as a flow; thrown errors go to onError through handleError,
 * and each emitted response goes through handleResult to onSuccess or onError.
 */
package com.quavovik.saled.index

import api.ApiProvider
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.saled.bean.SaledExplainBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class SaledIndexRepository : ResultHandler() {

    suspend fun requestExplain(body: RequestBody, onError: (String) -> Unit,
                               onSuccess: (SaledExplainBean) -> Unit) {
        requestFlow {
            emit(ApiProvider.get().saledExplain(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }
}
