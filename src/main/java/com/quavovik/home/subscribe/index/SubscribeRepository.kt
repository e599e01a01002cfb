/*
 * Fetches the user's subscribed shops through the network service and reports either the list or
 * an error message through the two callbacks.
 */
package com.quavovik.home.subscribe.index

import app.api.NetworkServiceHolder
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.home.bean.SubscribeCollectBean
import java.util.HashMap
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SubscribeRepository : ResponseHandler() {

    suspend fun fetchSubscribeData(
        params: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (ArrayList<SubscribeCollectBean>) -> Unit
    ) {
        // Exceptions from the request go to handleError; each response received goes to
        // handleResult, which is given both callbacks.
        requestFlow { emit(NetworkServiceHolder.getService().getUserSubscribeShops(params)) }
            .catch { handleError(it, onError) }
            .collect { handleResult(it, onSuccess, onError) }
    }

}
