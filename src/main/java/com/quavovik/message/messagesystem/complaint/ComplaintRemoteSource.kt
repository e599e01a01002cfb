/*
 * Wraps two network calls for complaint messages in flows, and neither returns anything to the
 * caller: results arrive only through the callbacks. fetchComplaintRows asks for one page of rows
 * and passes the parsed bean to handleResult. submitComplaint posts a form and reads the raw JSON
 * body itself. Both send thrown errors to handleError along with the caller's error callback.
 */
package com.quavovik.message.messagesystem.complaint

import app.storage2.KvStore
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.message.bean.MessageComplaintRowsBean
import com.quavovik.message.repository.MessageRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import org.json.JSONObject

class ComplaintRemoteSource : ResponseHandler() {

    /**
     * Read once when the source is created, so a user id stored later is not picked up by this
     * instance.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    suspend fun fetchComplaintRows(
            map: HashMap<String, Any>,
            error: (String) -> Unit,
            success: (MessageComplaintRowsBean) -> Unit
    ) = requestFlow<AacResultBean<MessageComplaintRowsBean>> {
        // These writes go into the caller's map, so the page size, user id, timestamp and sign
        // stay in it after the call.
        map["rows"] = 20
        map["userId"] = userId!!
        map["timestamp"] = System.currentTimeMillis().toString()
        // The sign is computed last, over a map that already holds every other field; a key added
        // after this line would not be part of it.
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)
        val response = MessageRepository.getService().getSuggestDetail(map)
        emit(response)
    }.catch { ex ->
        handleError(ex, error)
    }.collect { bean ->
        handleResult(bean, success, error)
    }

    suspend fun submitComplaint(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        action: () -> Unit
    ) = requestFlow<ResponseBody> {
        val response = MessageRepository.getService().postForm("appapinew/saveSuggestReturn.do", map)
        emit(response)
    }.catch { ex ->
        handleError(ex, error)
    }.collect(object : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            helpParseSubmitResult(value)
        }

        private suspend fun helpParseSubmitResult(response: ResponseBody) {
            try {
                // A missing success or msg key makes org.json throw, which lands in the catch
                // below and reaches error with the exception message.
                val jo = JSONObject(response.string())
                val success: Boolean = jo.getBoolean("success")
                if (success) {
                    action.invoke()
                } else {
                    val msg: String = jo.getString("msg")
                    error.invoke(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                error.invoke(e.message.toString())
            }
        }

    })

}
