/*
 * Sends the typed minimum as a PlatformProfitIntent with the flag true, the counterpart of
 * MaxPriceInput.
 */
package com.quavovik.mine.wealthcode.platform

internal class MinPriceInput(private val viewModel: WealthPlatformViewModel) : (String) -> Unit {
    override fun invoke(min: String) {
        viewModel.dispatchIntent(PlatformIntent.PlatformProfitIntent(true, min))
    }
}
