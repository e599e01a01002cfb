/*
 * Reducer that stores the intent's status as requestStatus in a copied UI state.
 */
package com.quavovik.mine.complaint.commit

class SetRequestStatusUpdate(private val intent: ItemChildClickListener.SetRequestStatus) : (MineComplaintUiState) -> MineComplaintUiState {
    override fun invoke(updateUiState: MineComplaintUiState): MineComplaintUiState {
        return updateUiState.copy(requestStatus = intent.status)
    }
}
