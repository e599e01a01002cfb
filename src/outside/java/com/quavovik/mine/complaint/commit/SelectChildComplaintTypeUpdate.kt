/*
 * Reducer for picking a second-level complaint type. It marks only the chosen child as selected,
 * clears that child's sub-type flags and resets subIndex to -1.
 */
package com.quavovik.mine.complaint.commit

class SelectChildComplaintTypeUpdate(
    private val intent: ItemChildClickListener.SelectChildComplaintType
) : (MineComplaintUiState) -> MineComplaintUiState {
    override fun invoke(updateUiState: MineComplaintUiState): MineComplaintUiState {
        val childIndex = intent.index
        val subTypeName = intent.text
        val childTypeList = updateUiState.childTypeList
        // The beans are mutated in place, and the same list instance goes into the copy.
        childTypeList.forEach { bean -> bean.select = false }
        // An index outside childTypeList throws.
        childTypeList[childIndex].select = true
        childTypeList[childIndex].children.forEach { bean -> bean.select = false }
        return updateUiState.copy(
            childIndex = childIndex,
            subTypeName = subTypeName,
            subIndex = -1,
            childTypeList = childTypeList
        )
    }
}
