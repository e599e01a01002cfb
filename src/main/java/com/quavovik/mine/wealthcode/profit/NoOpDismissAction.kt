/*
 * Dismiss action that does nothing, for callers that must pass one.
 */
package com.quavovik.mine.wealthcode.profit

internal object NoOpDismissAction : () -> Unit {
    override fun invoke() {
    }
}
