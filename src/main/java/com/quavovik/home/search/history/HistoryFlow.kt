/*
 * Builds a flow block that passes the map to getRecentHotProductCates and emits that call's one
 * wrapped SearchAreaKeysBean to whichever collector runs it.
 */
package com.quavovik.home.search.history

import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.flow.FlowCollector
import app.api.NetworkServiceHolder

fun HistoryFlow(map: HashMap<String, Any>): suspend FlowCollector<AacResultBean<com.quavovik.home.bean.SearchAreaKeysBean>>.() -> Unit = {
    emit(
        NetworkServiceHolder.getService().getRecentHotProductCates(
            map
        )
    )
}
