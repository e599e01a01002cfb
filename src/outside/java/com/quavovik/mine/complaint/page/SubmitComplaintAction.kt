/*
 * Submit button handler. After a debounce check on lastClickTime it hides the keyboard and clears
 * focus, then either opens the object sheet so an object can be chosen first or dispatches
 * SubmitComplaintIntent straight away. The time is saved only when the click is accepted.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.quavovik.mine.complaint.ComplaintState
import com.quavovik.mine.complaint.MineComplaintIntent
import com.quavovik.mine.complaint.MineComplaintViewModel
import com.quavovik.mine.complaint.page.DebouncedClickModifier.Companion.lastClickTime

/**
 * 提交投诉信息
 */
class SubmitComplaintAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val viewModel: MineComplaintViewModel,
    private val complaintState: State<ComplaintState>
) : () -> Unit {
    override fun invoke() {
        val clickTime = System.currentTimeMillis()
        // With time 500 and last accepted click 1000, a click at 1400 is dropped and one at 1500
        // goes through.
        if (clickTime - time >= lastClickTime.lastClickTime) {
            //隐藏键盘
            keyboard?.hide()

            //键盘隐藏，焦点取消
            focusManager.clearFocus()
            //判断投诉/建议对象
            if (complaintState.getComplaintStateForSheets.objectList.isNotEmpty()) {
                // With objects to choose from, submitting waits for the sheet instead of sending
                // the intent here.
                setObjectSheetVisible(true)
            }else{
                // An empty object list means there is no object to pick, so the complaint is sent
                // at once.
                viewModel.dispatchIntent(MineComplaintIntent.SubmitComplaintIntent)
            }
            lastClickTime.lastClickTime = clickTime
        }
    }
}
