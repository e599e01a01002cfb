/*
 * Flow block that passes the request body to queryRewordForFx and emits the one wrapped
 * RewordForFxBean it returns.
 */
package com.quavovik.home.search.history

import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.flow.FlowCollector
import app.api.NetworkServiceHolder
import okhttp3.RequestBody

fun SugBodyFlow(body: RequestBody): suspend FlowCollector<AacResultBean<com.quavovik.home.bean.RewordForFxBean>>.() -> Unit = {
    emit(NetworkServiceHolder.getService().queryRewordForFx(body))
}
