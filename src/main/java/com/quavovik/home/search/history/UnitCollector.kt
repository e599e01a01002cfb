/*
 * Discards every emitted Unit, so collecting with it just runs the flow.
 */
package com.quavovik.home.search.history

import kotlinx.coroutines.flow.FlowCollector

object UnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
    }
}
