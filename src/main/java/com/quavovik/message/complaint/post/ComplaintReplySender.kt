package com.quavovik.message.complaint.post

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.message.repository.MessageRepository
import kotlinx.coroutines.flow.catch

/** Posts a message (text and image addresses) to the thread of one of my complaints. */
class ComplaintReplySender : ResponseHandler() {

    suspend fun sendReply(map: HashMap<String, Any>, error: ((String) -> Unit)?, success: ((String) -> Unit)?) {
        requestFlow {
            emit(MessageRepository.getService().postForm("appapinew/contant/reply.do", map))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResponseBody(it, success, error)
        }
    }
}
