/*
 * Marks a system message as read by posting a signed form request, then turns the JSON reply into
 * either the success or the error callback.
 */
package com.quavovik.message.richtext

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.utils.SignUtils
import com.quavovik.message.repository.MessageServices
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import app.storage2.KvStore

class RichTextRepository : ResponseHandler() {
    /**
     * Read once when the repository is constructed; it is an empty string when no user_id is
     * stored.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    suspend fun markAsRead(id: Long, onError: (String) -> Unit, onSuccess: () -> Unit) {
        requestFlow {
            val params = HashMap<String, Any>()
            params["id"] = id
            params["userId"] = userId
            params["timestamp"] = System.currentTimeMillis().toString()
            // The signature covers id, userId and timestamp, so it must be added last, after every
            // other field is set.
            params["sign"] = SignUtils.getInstance().generateObjectSign(params)

            val response = MessageServices.apiService.postForm(
                "appapinew/updateSysInfoReadFlag.do",
                params
            )
            emit(response)
        }.catch {
            // Request failures go to handleError, so collect only sees responses that were
            // emitted.
            handleError(it, onError)
        }.collect {
            try {
                // The body must be JSON with a boolean success field; invalid JSON or a missing
                // key throws, and onError receives the exception message.
                val jsonObject = JSONObject(it.string())
                val success = jsonObject.getBoolean("success")
                if (success) {
                    onSuccess()
                } else {
                    val msg = jsonObject.getString("msg")
                    onError(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }
}
