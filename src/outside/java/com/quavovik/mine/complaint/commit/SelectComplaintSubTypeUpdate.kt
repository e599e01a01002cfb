/*
 * Reducer for picking a sub-type under the current child type. It clears that child's sub-type
 * flags, marks the chosen one and records its index.
 */
package com.quavovik.mine.complaint.commit

class SelectComplaintSubTypeUpdate(
    private val intent: ItemChildClickListener.SelectComplaintSubType
) : (MineComplaintUiState) -> MineComplaintUiState {
    override fun invoke(updateUiState: MineComplaintUiState): MineComplaintUiState {
        val index = intent.index
        val childTypeList = updateUiState.childTypeList
        // childIndex must already point at an entry of childTypeList, or this throws.
        childTypeList[updateUiState.childIndex].children.forEach { bean -> bean.select = false }
        childTypeList[updateUiState.childIndex].children[intent.index].select = true
        return updateUiState.copy(subIndex = index, childTypeList = childTypeList)
    }
}
