/*
 * Turns a no-argument callback into a ResetFilterIntent dispatched to the view model.
 */
package com.quavovik.mine.wealthcode.platform

internal class ClearFiltersAction(private val viewModel: WealthPlatformViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(PlatformIntent.ResetFilterIntent)
    }
}
