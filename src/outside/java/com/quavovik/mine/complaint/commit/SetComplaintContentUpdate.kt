/*
 * Reducer that copies the intent's content into the UI state and leaves all other fields
 * unchanged.
 */
package com.quavovik.mine.complaint.commit

class SetComplaintContentUpdate(private val intent: ItemChildClickListener.SetComplaintContent) : (MineComplaintUiState) -> MineComplaintUiState {
    override fun invoke(updateUiState: MineComplaintUiState): MineComplaintUiState {
        return updateUiState.copy(content = intent.content)
    }
}
