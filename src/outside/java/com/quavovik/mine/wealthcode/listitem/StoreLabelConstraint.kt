package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import u0.g_2

/**
 * 入驻平台约束
 *
 * @param wealthCodePlatformStoreSize 大小
 * @param wealthCodePlatformStoreStore 店铺
 *
 */
private class StoreLabelConstraint(
    private val wealthCodePlatformStoreSize: f_2,
    private val wealthCodePlatformStoreStore: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // One link comes from wealthCodePlatformStoreSize and the other from
        // wealthCodePlatformStoreStore, so changing either reference moves this element.
        constrainAs.j().linkTo(wealthCodePlatformStoreSize.d())
        constrainAs.l().linkTo(
            anchor = wealthCodePlatformStoreStore.a(),
            margin = g_2(10f)
        )
    }
}
