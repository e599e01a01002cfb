/*
 * Flow block that makes one searchMindActive call with the map and emits the wrapped string list
 * once.
 */
package com.quavovik.home.search.history

import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.flow.FlowCollector
import app.api.NetworkServiceHolder

fun MindWordListFlow(map: HashMap<String, Any>): suspend FlowCollector<AacResultBean<ArrayList<String>>>.() -> Unit = {
    emit(NetworkServiceHolder.getService().searchMindActive(map))
}
