/*
 * Adapts a close callback into a click action that calls it.
 */
package com.quavovik.mine.wealthcode.listitem

internal class CloseClickAction(
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClose()
    }
}
