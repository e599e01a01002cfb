/*
 * Wraps a suspending request block in a cold flow whose emissions are produced on the IO
 * dispatcher, while collectors keep their own context.
 */
package com.quavovik.base.aac

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowRequester {

    fun <T> requestFlow(requestBlock: suspend FlowCollector<T>.() -> Unit): Flow<T> =
        flow { requestBlock() }.flowOn(Dispatchers.IO)

}
