/*
 * Wraps the getCleanCartList API call as a flow block that sends the map and emits the single
 * returned AacResultBean to the collector. If the call throws, nothing is emitted.
 */
package com.quavovik.goods.cart.clean

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.goods.repository.GoodsApiProvider
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

class LoadCleanCartListFlow(private val map: HashMap<String, Any?>) : suspend (FlowCollector<AacResultBean<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AacResultBean<*>>) {
        val bean: AacResultBean<*> = GoodsApiProvider.api.getCleanCartList(map)
        collector.emit(bean)
    }
}
