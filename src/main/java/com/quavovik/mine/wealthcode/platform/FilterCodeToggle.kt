/*
 * Adapts a (code, expanded) callback into an ExpandFilterIntent, passing both arguments to the
 * view model unchanged.
 */
package com.quavovik.mine.wealthcode.platform

internal class FilterCodeToggle(private val viewModel: WealthPlatformViewModel) : (String, Boolean) -> Unit {
    override fun invoke(code: String, expanded: Boolean) {
        viewModel.dispatchIntent(PlatformIntent.ExpandFilterIntent(code, expanded))
    }
}
