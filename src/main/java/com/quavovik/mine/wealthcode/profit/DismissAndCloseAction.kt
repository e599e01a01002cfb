/*
 * Confirms the current filter through the view model first, then runs the dismiss callback.
 */
package com.quavovik.mine.wealthcode.profit

internal class DismissAndCloseAction(
    private val viewModel: WealthProfitViewModel,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(ProfitIntent.ConfirmFilterIntent)
        onDismiss()
    }
}
