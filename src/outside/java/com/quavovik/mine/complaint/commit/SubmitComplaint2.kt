/*
 * Submits a complaint by chaining the pre-sale query flow, built from the request map, into the
 * chat-redirect flow that takes the user's login name and token.
 */
package com.quavovik.mine.complaint.commit

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 意见提交执行器
 */
class SubmitComplaint2(
    private val map: HashMap<String, Any>,
    private val model: MineComplaintViewModel,
    private val talkFromUser: String,
    private val token: String
) {


    /**
     * Suspends until the chain is collected to its end, and upstream errors go to
     * CommitErrorHandler instead of escaping directly.
     */
    suspend operator fun invoke() {
        PreSaleQueryFlow(map)
            .flow()
            .let {
                ServiceChatRedirectFlow(it, model, talkFromUser, token)
            }
            .catch { CommitErrorHandler(model).invoke(this, it) }
            .collect()
    }

}
