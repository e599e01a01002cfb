/*
 * Adapts a no-argument click callback into sending GoHomeIntent to the view model.
 */
package com.quavovik.mine.wealthcode.platform

/**
 * 点击后向 ViewModel 发送 GoHomeIntent。
 */
class RefreshActionHandler(
    private val viewModel: WealthPlatformViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(PlatformIntent.GoHomeIntent)
    }
}
