/*
 * Turns a flow of response bodies into a flow of Unit by collecting the source through
 * ComplaintCheckCollector.
 */
package com.quavovik.mine.complaint.commit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Passes each response of the source flow through ComplaintCheckCollector.
 */
class ComplaintCheckFlow(
    private val source: Flow<ResponseBody>,
    private val model: MineComplaintViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call builds a fresh collector tied to the given downstream.
        source.collect(ComplaintCheckCollector(collector, model))
    }
}
