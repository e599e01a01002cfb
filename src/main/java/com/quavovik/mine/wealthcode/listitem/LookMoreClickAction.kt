package com.quavovik.mine.wealthcode.listitem

import androidx.compose.runtime.MutableState

/**
 * Forwards the click, ignoring clicks that come within [interval] of the last one.
 */
internal class LookMoreClickAction(
    private val interval: Int,
    private val lastClickTimeDelegate: MutableState<Long>,
    private val onLookMoreClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val time = System.currentTimeMillis()
        // Ignored clicks leave the timestamp alone, so rapid tapping never extends the window.
        if (time - interval >= lastClickTimeDelegate.value) {
            onLookMoreClick()
            lastClickTimeDelegate.value = time
        }
    }
}
