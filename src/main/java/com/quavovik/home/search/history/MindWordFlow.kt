/*
 * Builds a flow block that calls searchMindActive with the given map and emits its one wrapped
 * list of strings.
 */
package com.quavovik.home.search.history

import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.flow.FlowCollector
import app.api.NetworkServiceHolder

fun MindWordFlow(mindMap: HashMap<String, Any>): suspend FlowCollector<AacResultBean<ArrayList<String>>>.() -> Unit = {
    emit(NetworkServiceHolder.getService().searchMindActive(mindMap))
}
