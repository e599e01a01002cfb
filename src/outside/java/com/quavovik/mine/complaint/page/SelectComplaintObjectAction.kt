/*
 * Handles the picking of a complaint object by index from the sheet. It rejects -1 with a toast,
 * marks the object sheet as open to close, and dispatches SelectComplaintObjectIntent only when
 * the index differs from the current selection.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.util.AppUtils
import com.quavovik.mine.complaint.ComplaintState
import com.quavovik.mine.complaint.MineComplaintIntent
import com.quavovik.mine.complaint.MineComplaintViewModel

class SelectComplaintObjectAction(
    private val viewModel: MineComplaintViewModel,
    private val isActiveClose: MutableState<Boolean>,
    private val complaintState: State<ComplaintState>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // -1 means nothing was picked; the method returns before touching any state.
        if (index == -1) {
            AppUtils.showToast("请选择投诉/建议对象")
            return
        }
        //激活关闭
        isActiveClose.setObjectSheetOpenState(true)
        // Picking the object that is already selected sends no intent.
        if (index == complaintState.getComplaintStateForSheets.selectedObjectIndex)
            return
        viewModel.dispatchIntent(MineComplaintIntent.SelectComplaintObjectIntent(index = index))
    }
}
