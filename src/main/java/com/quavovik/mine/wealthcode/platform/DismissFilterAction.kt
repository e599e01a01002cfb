/*
 * Confirms the filter selection in the view model with ConfirmFilterIntent, and only after that
 * runs the supplied dismiss callback.
 */
package com.quavovik.mine.wealthcode.platform

internal class DismissFilterAction(
    private val viewModel: WealthPlatformViewModel,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(PlatformIntent.ConfirmFilterIntent)
        onDismiss()
    }
}
