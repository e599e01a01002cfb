/*
 * Binds one WealthCodeBean to the exposure callback, so calling this no-argument action reports
 * that bean.
 */
package com.quavovik.mine.wealthcode.profit

import com.quavovik.mine.bean.WealthCodeBean

/**
 * Zx 曝光点 Action
 */
class ZxExposurePointAction(
    private val onZxExposurePoint: (WealthCodeBean) -> Unit,
    private val bean: WealthCodeBean
) : () -> Unit {
    override fun invoke() {
        onZxExposurePoint(bean)
    }
}
