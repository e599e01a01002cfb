/*
 * Reducer for picking a top-level complaint type. It clears every flag in typeList, marks the
 * chosen entry and stores its index.
 */
package com.quavovik.mine.complaint.commit

class SelectComplaintTypeUpdate(
    private val intent: ItemChildClickListener.SelectComplaintType
) : (MineComplaintUiState) -> MineComplaintUiState {
    override fun invoke(updateUiState: MineComplaintUiState): MineComplaintUiState {
        val index = intent.index
        val typeList = updateUiState.typeList
        // The existing beans are mutated, so the old state sees the change too.
        typeList.forEach { bean -> bean.select = false }
        typeList[intent.index].select = true
        return updateUiState.copy(typeIndex = index, typeList = typeList)
    }
}
