/*
 * Posts a subscribe-flag change as a form request and routes the outcome to the error or success
 * callback. It also builds a paging flow whose pages come from a new SubscribeStorePagingSource
 * each time the factory runs.
 */
package com.quavovik.home.subscribe.newer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.NetworkServiceHolder
import com.quavovik.base.aac.ResponseHandler
import kotlinx.coroutines.flow.catch

class SubscribeNewerRepository: ResponseHandler() {

    suspend fun updateSubscribeFlag(job: HashMap<String, Any>, errorHandle: (String) -> Unit, successHandle: (String) -> Unit){
        requestFlow {
            emit(NetworkServiceHolder.getService().postForm("appapinew/subscribe/updateSubscribeFlag.do", job))
        }.catch {
            handleError(it, errorHandle)
        }.collect{ responseBody ->
            this@SubscribeNewerRepository.handleResponseBody(responseBody, successHandle, errorHandle)
        }
    }

    fun getPagingData() = Pager(config = pagingConfig, pagingSourceFactory = { SubscribeStorePagingSource() }).flow

    companion object {
        /**
         * A page size of 6 matches the rows value the paging source sends and the size it uses to
         * detect the last page.
         */
        private val pagingConfig = PagingConfig(pageSize = 6)
    }

}
