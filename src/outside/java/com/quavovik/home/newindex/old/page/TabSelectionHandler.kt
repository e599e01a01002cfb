/*
 * Callback for tab selection that reports analytics through the view model. Index 0 uses the
 * boutique item and index 1 the self-support item from the current UI state.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.State
import com.quavovik.home.newindex.old.HomeUiState
import com.quavovik.home.newindex.old.HomeViewModel

/**
 * 标签Tab选择回调
 */
class TabSelectionHandler(
    private val viewModel: HomeViewModel,
    private val stateDelegate: State<HomeUiState>
) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        // Each index sends a topic, module and tab report with its own arguments; any other index
        // reports nothing.
        when (selectedIndex) {
            0 -> {
                viewModel.reportTopicClick(4,stateDelegate.getUiStateValue().boutiqueItem.flagId.toString(),stateDelegate.getUiStateValue().boutiqueItem.topicId.toString())
                viewModel.reportModuleClick(4,"650")
                viewModel.reportTabClick(1, "精选特惠")
            }
            1 -> {
                viewModel.reportTopicClick(2,stateDelegate.getUiStateValue().selfSupportItem.flagId.toString(),stateDelegate.getUiStateValue().selfSupportItem.topicId.toString())
                viewModel.reportModuleClick(4,"651")
                viewModel.reportTabClick(1, "自营好货")
            }
        }
    }
}
