/*
 * Wraps onGoHome as a no-argument callback that just runs it.
 */
package com.quavovik.mine.wealthcode.platform

internal class GoHomeAction(private val onGoHome: () -> Unit) : () -> Unit {
    override fun invoke() {
        onGoHome()
    }
}
