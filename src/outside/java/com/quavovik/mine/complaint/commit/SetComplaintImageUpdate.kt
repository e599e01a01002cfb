/*
 * Reducer that replaces imagePath with the intent's path and keeps every other UI state field.
 */
package com.quavovik.mine.complaint.commit

class SetComplaintImageUpdate(private val intent: ItemChildClickListener.SetComplaintImage) : (MineComplaintUiState) -> MineComplaintUiState {
    override fun invoke(updateUiState: MineComplaintUiState): MineComplaintUiState {
        return updateUiState.copy(imagePath = intent.imagePath)
    }
}
