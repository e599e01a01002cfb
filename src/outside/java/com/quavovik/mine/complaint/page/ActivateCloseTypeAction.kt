/*
 * Returns a click handler that passes true to setChildSheetOpenState on the held MutableState.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableState

class ActivateCloseTypeAction(
    private val isActiveClose: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        //激活关闭
        isActiveClose.setChildSheetOpenState(true)
    }
}
