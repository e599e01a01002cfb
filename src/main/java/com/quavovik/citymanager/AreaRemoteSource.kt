/*
 * Fetches province lists from a given URL and hands the outcome to callbacks. The API call runs
 * inside requestFlow. Errors caught from the flow go to handleError with onFailed, and each
 * emitted response goes to handleResult with both callbacks.
 */
package com.quavovik.citymanager

import com.lljjcoder.bean.ProvinceBean
import com.quavovik.base.aac.ResponseHandler
import kotlinx.coroutines.flow.catch

internal class AreaRemoteSource: ResponseHandler() {

    /**
     * Built on first access by invoking ApiServiceProvider, so one instance serves every later
     * fetch on this source.
     */
    private val apiService: ProvinceApi by lazy(ApiServiceProvider)

    suspend fun fetchAreas(url: String, params: HashMap<String, Any>, onFailed: (String) -> Unit, onSuccess: (List<ProvinceBean>) -> Unit) {
        requestFlow {
            emit(apiService.fetchProvinces(url, params))
        }.catch {
            handleError(it, onFailed)
        }.collect { result -> handleResult(result, onSuccess, onFailed) }
    }
}
