/*
 * Click handler that, after a debounce check, hides the keyboard, clears focus and calls
 * setTypeSheetVisible with true.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.quavovik.mine.complaint.page.DebouncedClickModifier.Companion.lastClickTime

/**
 * 隐藏键盘
 *
 */
class HideKeyboardAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager

) : () -> Unit {
    override fun invoke() {
        val clickTime = System.currentTimeMillis()
        // A click less than `time` ms after the last accepted one does nothing.
        if (clickTime - time >= lastClickTime.lastClickTime) {
            //隐藏键盘
            keyboard?.hide()

            //键盘隐藏，焦点取消
            focusManager.clearFocus()
            // The sheet is opened only after focus is cleared, so the keyboard is already hidden.
            setTypeSheetVisible(true)
            // Saving the time only here means ignored clicks do not restart the wait.
            lastClickTime.lastClickTime = clickTime
        }
    }
}
