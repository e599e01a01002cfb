/*
 * Binds one WealthCodeBean to the look-more callback, so a no-argument click handler can forward
 * that bean.
 */
package com.quavovik.mine.wealthcode.profit

import com.quavovik.mine.bean.WealthCodeBean

/**
 * 查看更多点击 Action
 */
class LookMoreClickAction(
    private val onLookMoreClick: (WealthCodeBean) -> Unit,
    private val bean: WealthCodeBean
) : () -> Unit {
    override fun invoke() {
        onLookMoreClick(bean)
    }
}
