/*
 * Resets the profit filter by sending a reset intent to the view model.
 */
package com.quavovik.mine.wealthcode.profit

internal class DismissEventSender(private val viewModel: WealthProfitViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(ProfitIntent.ResetFilterIntent)
    }
}
