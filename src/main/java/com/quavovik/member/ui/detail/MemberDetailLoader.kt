/*
 * Handles the two member-goods requests: placing an exchange order and fetching product details.
 * Each method builds a flow that emits one API result through the inherited requestFlow, routes
 * thrown errors to the inherited handleError, and then hands the result to a success or error
 * callback. Exchange results are checked by the nested ResultCollector. Product details go through
 * the inherited handleResult.
 */
package com.quavovik.member.ui.detail

import app.member.api.ApiFactory
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.member.bean.MemberExchangeResultBean
import com.quavovik.member.bean.MemberGoodsDetailBean
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class MemberDetailLoader : ResultHandler() {
    /**
     * Sends the exchange request with the caller's params. Errors thrown inside the flow go to
     * handleError, and each emitted result is judged by ResultCollector.
     */
    suspend fun fetchDetail(params: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (MemberExchangeResultBean?) -> Unit) {
        requestFlow {
            emit(ApiFactory.getInstance().exchangeProduct(params))
        }.catch { e ->
            handleError(e, onError)
        }.collect(ResultCollector(onSuccess, onError))
    }

    /**
     * Fetches product details and delivers them through the inherited handleResult, which gets
     * both callbacks.
     */
    suspend fun fetchDetailAndDeliver(
        params: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (MemberGoodsDetailBean) -> Unit
    ) {
        requestFlow {
            emit(ApiFactory.getInstance().getProductInfo(params))
        }.catch { e ->
            handleError(e, onError)
        }.collect { result ->
            handleResult(result, onSuccess, onError)
        }
    }

    /**
     * Turns each emitted exchange result into exactly one call of onSuccess or onError.
     */
    private class ResultCollector(
        private val onSuccess: (MemberExchangeResultBean?) -> Unit,
        private val onError: (String) -> Unit
    ) : FlowCollector<AacResultBean<*>> {
        override suspend fun emit(value: AacResultBean<*>) {
            handleResult(value)
        }

        private suspend fun handleResult(it: AacResultBean<*>) {
            try {
                // Either test is enough: a result with success false but code 20000 still reaches
                // onSuccess.
                if (it.success || it.code == 20000) {
                    // The cast allows null data. Data of any other type throws ClassCastException,
                    // which the catch below sends to onError.
                    onSuccess.invoke(it.data as MemberExchangeResultBean?)
                } else {
                    // A null msg is reported as an empty string.
                    onError.invoke(it.msg ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(Unit)
                e.printStackTrace()
                // A null exception message becomes the text "null" here.
                onError.invoke(e.message.toString())
            }
        }
    }
}
