/*
 * Handles the picking of a complaint type: -1 shows a toast and stops, while any other value marks
 * the type sheet and dispatches SelectComplaintTypeIntent.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableState
import com.quavovik.mine.complaint.MineComplaintIntent
import com.quavovik.mine.complaint.MineComplaintViewModel
import app.common.util.AppUtils

class SelectComplaintTypeAction(
    private val viewModel: MineComplaintViewModel,
    private val isActiveClose: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == -1) {
            AppUtils.showToast("请选择投诉/建议")
            return
        }
        //激活关闭
        isActiveClose.setTypeSheetOpenState(true)
        // Sent even when the same type is picked again.
        viewModel.dispatchIntent(MineComplaintIntent.SelectComplaintTypeIntent(type))
    }
}
