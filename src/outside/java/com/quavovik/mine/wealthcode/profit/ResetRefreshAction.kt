/*
 * Hides the sheet through the view model's setSheetVisible(false) each time it is invoked.
 */
package com.quavovik.mine.wealthcode.profit

/**
 * 调用 setSheetVisible(false) 的 Action
 */
class ResetRefreshAction(
    private val viewModel: WealthProfitViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setSheetVisible(false)
    }
}
