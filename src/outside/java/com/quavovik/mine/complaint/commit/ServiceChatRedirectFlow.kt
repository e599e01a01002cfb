/*
 * Turns the pre-sale response flow into a flow of Unit. Each body is collected through
 * ServiceChatRedirectCollector with the model, user ID and token held here.
 */
package com.quavovik.mine.complaint.commit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Chains pre-sale response to kefu redirect handling.
 */
class ServiceChatRedirectFlow(
    private val source: Flow<ResponseBody>,
    private val model: MineComplaintViewModel,
    private val userId: String,
    private val token: String
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(ServiceChatRedirectCollector(collector, model, userId, token))
    }
}
