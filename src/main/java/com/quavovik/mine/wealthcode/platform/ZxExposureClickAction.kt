/*
 * Binds one WealthCodeBean to the exposure callback, passing that bean to onZxExposurePoint on
 * each invocation.
 */
package com.quavovik.mine.wealthcode.platform

import com.quavovik.mine.bean.WealthCodeBean

internal class ZxExposureClickAction(
    private val onZxExposurePoint: (WealthCodeBean) -> Unit,
    private val bean: WealthCodeBean,
) : () -> Unit {
    override fun invoke() {
        onZxExposurePoint(bean)
    }
}
