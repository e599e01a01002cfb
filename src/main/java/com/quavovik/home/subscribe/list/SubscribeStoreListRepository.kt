/*
 * Runs the network calls behind the subscribed-store list: loading a page of stores and cancelling
 * subscriptions, both with a parameter map built by the caller. Each request runs inside
 * requestFlow from ResultHandler. Exceptions in the flow go to handleError with the error
 * callback, and results go to a collector. List results pass through SubscribeListCollector, which
 * unpacks the page count and the store list, while cancel results go through handleResponseBody.
 */
package com.quavovik.home.subscribe.list

import app.api.NetworkServiceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.SubscribeStoreListBean
import com.quavovik.home.bean.SubscribeStoreListResultBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class SubscribeStoreListRepository: ResultHandler() {

    suspend fun loadSubscribeList(map: HashMap<String, Any>, error: (String) -> Unit,
                                  success: (Int, ArrayList<SubscribeStoreListBean>) -> Unit) {
        requestFlow {
            emit(NetworkServiceHolder.service.querySubWarehouseStoreList(map))
        }.catch { e ->
            handleError(e, error)
        }.collect(SubscribeListCollector(success, error))
    }

    suspend fun cancelSubForList(map: HashMap<String, Any>, error: (String) -> Unit, success: (String) -> Unit) {
        requestFlow {
            emit(NetworkServiceHolder.service.postForm("appapinew/subscribe/cancelSubForList.do", map))
        }.catch { e ->
            handleError(e, error)
        }.collect { body ->
            handleResponseBody(body, success, error)
        }
    }

    class SubscribeListCollector(
            private val onSuccess: (Int, ArrayList<SubscribeStoreListBean>) -> Unit,
            private val onError: (String) -> Unit
    ) : FlowCollector<AacResultBean<*>> {
        override suspend fun emit(value: AacResultBean<*>) {
            handleResult(value)
        }

        private suspend fun handleResult(bean: AacResultBean<*>) {
            try {
                // A result counts as successful when success is set or code is 20000; a success
                // with no data, or any failure, reports msg, or an empty string when msg is null.
                if (bean.success || bean.code == 20000) {
                    if (bean.data != null) {
                        onSuccess.invoke(
                            (bean.data as SubscribeStoreListResultBean?)?.totalPage ?: 0,
                            (bean.data as SubscribeStoreListResultBean?)?.vos ?: arrayListOf()
                        )
                    } else {
                        onError.invoke(bean.msg ?: "")
                    }
                } else {
                    onError.invoke(bean.msg ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(Unit)
                e.printStackTrace()
                onError.invoke(e.message.toString())
            }
        }
    }
}
