/*
 * Handles the picking of a question type: -1 shows a toast and stops, while any other index marks
 * the child sheet and dispatches SelectQuestionTypeIntent.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableState
import app.common.util.AppUtils
import com.quavovik.mine.complaint.MineComplaintIntent
import com.quavovik.mine.complaint.MineComplaintViewModel

class SelectQuestionTypeAction(
    private val viewModel: MineComplaintViewModel,
    private val isActiveClose: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == -1) {
            AppUtils.showToast("请选择问题类型")
            return
        }
        //激活关闭
        isActiveClose.setChildSheetOpenState(true)
        // Sent even when the same index is picked again.
        viewModel.dispatchIntent(MineComplaintIntent.SelectQuestionTypeIntent(index = index))
    }
}
