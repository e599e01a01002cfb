/*
 * Passes the held MutableState and true to writeCloseFlag each time this no-argument action runs.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.runtime.MutableState

/**
 * 激活关闭 Action
 */
class ActiveCloseAction(
    private val isActiveClose: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        writeCloseFlag(isActiveClose, true)
    }
}
