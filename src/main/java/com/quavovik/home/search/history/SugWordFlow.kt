/*
 * Flow block that passes the request body to querySugGuessList and emits its single wrapped
 * HomeSugBean, which fetchSuggestions pairs with mind words.
 */
package com.quavovik.home.search.history

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.home.bean.HomeSugBean
import kotlinx.coroutines.flow.FlowCollector
import app.api.NetworkServiceHolder
import okhttp3.RequestBody

fun SugWordFlow(sugBody: RequestBody): suspend FlowCollector<AacResultBean<HomeSugBean>>.() -> Unit = {
    emit(NetworkServiceHolder.getService().querySugGuessList(sugBody))
}
