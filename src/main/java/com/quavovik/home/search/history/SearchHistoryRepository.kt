/*
 * Runs the search-history network requests as flows and reports each outcome through callbacks
 * supplied by the caller. Each fetch method wraps one flow-block builder in a flow. It sends any
 * thrown exception to handleError with onError, and passes the wrapped result to handleResult with
 * both callbacks. Only fetchSuggestions joins two requests, copying the mind words into the
 * suggestion bean first.
 */
package com.quavovik.home.search.history

import com.quavovik.base.hilt.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import com.quavovik.home.bean.HomeSugBean
import com.quavovik.home.bean.RewordForFxBean
import com.quavovik.home.bean.SearchAreaKeysBean

class SearchHistoryRepository : ResultHandler() {

    suspend fun fetchSuggestions(
        params2: HashMap<String, Any>,
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (HomeSugBean) -> Unit
    ) {
        // combine runs this block only after both single-emission flows have emitted, so it runs
        // once with both results. collect(UnitCollector) just drives the flow, and a failure in
        // either request goes to catch.
        combine(
            flow(MindWordFlow(params2)),
            flow(SugWordFlow(requestBody))
        ) { mindMapResult, sugResult ->
            sugResult.data?.apply {
                // Missing mind-word data becomes an empty list, and nothing is set when the
                // suggestion data itself is null.
                mindWordList = mindMapResult.data ?: listOf()
            }
            handleResult(sugResult, onSuccess, onError)
        }.catch { handleError(it, onError) }.collect(UnitCollector)
    }

    suspend fun fetchHistory(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (SearchAreaKeysBean) -> Unit
    ) {
        requestFlow(HistoryFlow(map)).catch { handleError(it, onError) }
            .collect {
                handleResult(it, onSuccess, onError)
            }
    }

    suspend fun fetchMindWordList(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (ArrayList<String>) -> Unit
    ) {
        requestFlow(MindWordListFlow(map)).catch { handleError(it, onError) }
            .collect {
                handleResult(it, onSuccess, onError)
            }
    }

    suspend fun fetchSugWords(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (RewordForFxBean) -> Unit
    ) {
        requestFlow(SugBodyFlow(requestBody)).catch { handleError(it, onError) }
            .collect {
                handleResult(it, onSuccess, onError)
            }
    }
}
