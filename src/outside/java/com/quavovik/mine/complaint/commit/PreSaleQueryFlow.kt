/*
 * Posts the map to the pre-sale query endpoint through the coroutine API and emits the raw
 * response body once to the given collector.
 */
package com.quavovik.mine.complaint.commit

import api.ServiceLocator
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Starts pre-sale query request for service chat redirect.
 */
class PreSaleQueryFlow(
    private val map: HashMap<String, Any>
) {
    suspend operator fun invoke(collector: FlowCollector<ResponseBody>) {
        collector.emit(ServiceLocator.getCoroutineApi().post("appnew/chat/queryPreSale.do", map))
    }
}
