/*
 * Wraps onGoHome as a no-argument callback, doing the same as GoHomeAction.
 */
package com.quavovik.mine.wealthcode.platform

internal class GoHomeButtonAction(private val onGoHome: () -> Unit) : () -> Unit {
    override fun invoke() {
        onGoHome()
    }
}
