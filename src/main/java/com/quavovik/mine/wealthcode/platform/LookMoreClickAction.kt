/*
 * Binds one WealthCodeBean to the look-more callback, so each invocation passes that same bean to
 * onLookMoreClick.
 */
package com.quavovik.mine.wealthcode.platform

import com.quavovik.mine.bean.WealthCodeBean

internal class LookMoreClickAction(
    private val onLookMoreClick: (WealthCodeBean) -> Unit,
    private val bean: WealthCodeBean,
) : () -> Unit {
    override fun invoke() {
        onLookMoreClick(bean)
    }
}
