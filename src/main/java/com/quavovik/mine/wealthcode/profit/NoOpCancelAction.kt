/*
 * Cancel action that does nothing, for callers that must pass one.
 */
package com.quavovik.mine.wealthcode.profit

internal object NoOpCancelAction : () -> Unit {
    override fun invoke() {
    }
}
