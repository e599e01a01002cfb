/*
 * Turns a picked warehouse into a GoDetailSpecialIntent for the view model, pairing it with the
 * tab's manifestName and the sameSheetWealthCodeBean.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.runtime.State

import com.quavovik.mine.bean.WealthCodeListWarehouseVo

/**
 * 仓库选择回调
 */
class WarehouseSelectAction(
    private val viewModel: WealthProfitViewModel,
    private val uiState: State<WealthProfitState>
) : (WealthCodeListWarehouseVo) -> Unit {
    override fun invoke(bean: WealthCodeListWarehouseVo) {
        // State is read when the action runs, not when it is built, so the intent carries the
        // values current at selection time.
        viewModel.dispatchIntent(
            ProfitIntent.GoDetailSpecialIntent(
                uiState.readUiStateFromState().tabBean.manifestName,
                uiState.readUiStateFromState().sameSheetWealthCodeBean,
                bean
            )
        )
    }
}
