/*
 * Binds one bean to an item-click callback so it can be passed as a no-argument action.
 */
package com.quavovik.mine.wealthcode.profit

import com.quavovik.mine.bean.WealthCodeBean

internal class ItemClickAction(
    private val onItemClick: (WealthCodeBean) -> Unit,
    private val bean: WealthCodeBean
) : () -> Unit {
    override fun invoke() {
        onItemClick(bean)
    }
}
