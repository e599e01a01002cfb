package com.quavovik.home.search.history

import com.quavovik.base.hilt.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class SearchHistoryRepository : ResultHandler() {

    suspend fun fetchSuggestions(
        map: HashMap<String, Any>,
        sugBody: RequestBody,
        error: (String?) -> Unit,
        success: (Any?) -> Unit
    ) {
        // combine runs both requests concurrently and fires only after each has emitted; as each
        // emits once, this runs once per call.
        combine(
            flow(MindWordFlow(map)),
            flow(SugWordFlow(sugBody))
        ) { mindMapResult, sugResult ->
            sugResult.data?.apply {
                // Null mind-word data becomes an empty list; when suggestion data is null, the
                // mind words are dropped.
                mindWordList = mindMapResult.data ?: listOf()
            }
            // A failure in either request goes to catch, so neither result is delivered.
            handleResult(sugResult, success, error)
        }.catch { handleError(it, error) }.collect(UnitCollector)
    }

    suspend fun fetchHistory(
        map: HashMap<String, Any>,
        error: (String?) -> Unit,
        success: (Any?) -> Unit
    ) {
        requestFlow(HistoryFlow(map)).catch { handleError(it, error) }
            .collect {
                handleResult(it, success, error)
            }
    }

    suspend fun fetchMindWordList(
        map: HashMap<String, Any>,
        error: (String?) -> Unit,
        success: (Any?) -> Unit
    ) {
        requestFlow(MindWordListFlow(map)).catch { handleError(it, error) }
            .collect {
                handleResult(it, success, error)
            }
    }

    suspend fun fetchSugWords(
        body: RequestBody,
        error: (String?) -> Unit,
        success: (Any?) -> Unit
    ) {
        requestFlow(SugBodyFlow(body)).catch { handleError(it, error) }
            .collect {
                handleResult(it, success, error)
            }
    }
}
