/*
 * Turns a BaseResp-returning request into a data state posted to StateLiveData. It also turns a
 * finished response into a ResState while running optional success or error callbacks.
 * requestState classifies a response by the success flag or code 20000, and by whether its data is
 * null or an empty list.
 */
package com.quavovik.base.aac

import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.base.aac.bean.DataState
import com.quavovik.base.aac.bean.ResState
import com.quavovik.base.aac.bean.StateLiveData
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class RequestStateHelper {

    suspend fun <T> requestState(
        block: suspend () -> BaseResp<T>,
        data: StateLiveData<T>
    ) {
        var resp = BaseResp<T>()
        // If block throws, resp is still the initial object, so the posted value carries
        // STATE_ERROR and the exception, which is then rethrown to the caller.
        try {
            resp.dataState = DataState.STATE_LOADING
            resp = block()
            if (resp.success || resp.code == 20000) {
                // For example, an empty list gives STATE_EMPTY, a list with one element gives
                // STATE_SUCCESS, and null data gives STATE_EMPTY.
                resp.dataState = if (resp.data != null) {
                    if (resp.data is List<*>) {
                        if ((resp.data as List<*>).isEmpty()) {
                            DataState.STATE_EMPTY
                        } else {
                            DataState.STATE_SUCCESS
                        }
                    } else {
                        DataState.STATE_SUCCESS
                    }
                } else {
                    DataState.STATE_EMPTY
                }
            } else {
                resp.dataState = DataState.STATE_FAILED
            }
        } catch (e: Exception) {
            resp.dataState = DataState.STATE_ERROR
            resp.error = e
            throw e
        } finally {
            // Runs on every path, so each call posts exactly one value; the loading state set
            // above is never posted by itself.
            data.postValue(resp)
        }
    }

    suspend fun withResult(
        resp: BaseResp<Any>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ResState<Any> = coroutineScope {
        when {
            // Only the success flag counts here, not code 20000. A success with null data yields
            // Unit as its result.
            resp.success -> {
                successBlock?.invoke(this)
                ResState.Success(resp.data ?: Unit)
            }

            else -> {
                errorBlock?.invoke(this)
                ResState.Error(IOException(resp.msg))
            }
        }
    }

    companion object

}
