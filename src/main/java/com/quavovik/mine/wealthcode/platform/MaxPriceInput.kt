/*
 * Sends the typed maximum as a PlatformProfitIntent with the flag false; the text is passed on
 * unparsed.
 */
package com.quavovik.mine.wealthcode.platform

internal class MaxPriceInput(private val viewModel: WealthPlatformViewModel) : (String) -> Unit {
    override fun invoke(max: String) {
        viewModel.dispatchIntent(PlatformIntent.PlatformProfitIntent(false, max))
    }
}
