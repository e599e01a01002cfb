/*
 * Handler that checks a complaint object has been chosen before opening the child sheet. It shares
 * the debounce rule of the other actions: clicks within `time` ms of the last accepted one are
 * ignored. Accepted clicks hide the keyboard and clear focus before checking.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.common.util.AppUtils
import com.quavovik.mine.complaint.ComplaintState
import com.quavovik.mine.complaint.page.DebouncedClickModifier.Companion.lastClickTime

class ValidateObjectAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val complaintState: State<ComplaintState>
) : () -> Unit {
    override fun invoke() {
        val clickTime = System.currentTimeMillis()
        if (clickTime - time >= lastClickTime.lastClickTime) {
            //隐藏键盘
            keyboard?.hide()

            //键盘隐藏，焦点取消
            focusManager.clearFocus()

            //判断是否已选择投诉/建议对象
            if (complaintState.getComplaintStateForSheets.selectedObjectIndex != -1) {
                setChildSheetVisible(true)
            }else{
                AppUtils.showToast("请选择投诉/建议对象")
            }
            // The time is saved in both branches, so a click that only shows the toast also starts
            // a new wait.
            lastClickTime.lastClickTime = clickTime
        }
    }
}
