/*
 * Sends three kinds of requests through a lazily created AppApi client that all methods share,
 * each inside the inherited requestFlow, sending thrown errors to handleError and collected
 * responses to a handler that calls the caller's success or error callback.
 */
package com.quavovik.shop.work

import network.api.AppApi
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.network.coroutines.HttpClient
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class AacRepository : ResponseHandler() {
 private val apiService: Lazy<AppApi> = lazy {HttpClient.create(AppApi::class.java) }
 private val api get() =   apiService.value
 suspend fun submitMap(
  map: MutableMap<String, Any>, error: (String) -> Unit,
  success: (String) -> Unit
 ) {
  requestFlow { emit(api.autoBindCustom(map)) }
   .catch { handleError(it, error) }
   .collect { handleResponseBody(it, success, error) }
 }
 suspend fun postUrl(
  url: String, map: MutableMap<String, Any>, error: (String) -> Unit,
  success: (JSONObject) -> Unit
 ) {
  // Unlike the other two methods, the body is parsed by ResponseCollector, so success receives a
  // JSONObject.
  requestFlow { emit(api.postFormUrl(url, map)) }
   .catch { handleError(it, error) }
   .collect(ResponseCollector(success, error))
 }


 suspend fun requestAac(
  url: String, map: MutableMap<String, Any>, error: (String) -> Unit,
  success: (Any?) -> Unit
 ) {
  requestFlow { emit(api.fetchOssConfig(url, map)) }
   .catch { handleError(it, error) }
   .collect { handleResult(it, success, error) }
 }
}
