/*
 * Adapts a filter item callback into a ClickFilterIntent carrying the tapped
 * WealthCodeFilterItemBean, which is then dispatched to the view model.
 */
package com.quavovik.mine.wealthcode.platform

import com.quavovik.mine.bean.WealthCodeFilterItemBean

internal class FilterItemClick(private val viewModel: WealthPlatformViewModel) : (WealthCodeFilterItemBean) -> Unit {
    override fun invoke(item: WealthCodeFilterItemBean) {
        viewModel.dispatchIntent(PlatformIntent.ClickFilterIntent(item))
    }
}
