/*
 * Posts the given request body to the order-message endpoint and emits the raw result into the
 * supplied collector.
 */
package com.quavovik.mine.complaint.commit

import com.quavovik.network.coroutines.CoroutineApi
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import service.ServiceLocator

/**
 * 按订单号请求消息。
 */
class OrderMessageFetcher(
    private val requestBody: RequestBody
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val coroutineApi: CoroutineApi = ServiceLocator.api()
        val resultBean = coroutineApi.post("appapinew/contant/getAppMsgByOrderId.do", requestBody)
        // The result is emitted unchecked, so judging success is left to downstream operators.
        collector.emit(resultBean)
    }
}
