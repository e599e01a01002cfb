/*
 * Binds one WealthCodeBean to an item-click callback, so each invocation passes that bean to
 * onItemClick.
 */
package com.quavovik.mine.wealthcode.platform

import com.quavovik.mine.bean.WealthCodeBean

internal class ItemClickAction(
    private val onItemClick: (WealthCodeBean) -> Unit,
    private val bean: WealthCodeBean,
) : () -> Unit {
    override fun invoke() {
        onItemClick(bean)
    }
}
