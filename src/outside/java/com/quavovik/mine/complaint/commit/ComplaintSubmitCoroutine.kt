/*
 * Builds the complaint-submit pipeline and runs it when invoked. A flow driven by
 * OrderMessageFetcher with the request body is passed through ComplaintCheckFlow, and upstream
 * exceptions go to ErrorToastAction.
 */
package com.quavovik.mine.complaint.commit

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import okhttp3.RequestBody

class ComplaintSubmitCoroutine(
    private val requestBody: RequestBody,
    private val model: MineComplaintViewModel
) {
    suspend operator fun invoke() {
        val fetchFlow = flow(OrderMessageFetcher(requestBody))
            .onEach { HideLoadingAction() }
            .onCompletion(HideLoadingErrorAction())

        val checkFlow = ComplaintCheckFlow(fetchFlow, model)
            .catch(ErrorToastAction(model))

        // The terminal collect suspends until the pipeline finishes or fails.
        checkFlow.collect()
    }
}
