/*
 * A click callback that sets the view model's dialog visibility to true every time it runs; it
 * holds no other state.
 */
package com.quavovik.home.support

import kotlin.jvm.internal.Lambda

/**
 * 动作：点击后调用 setDialogVisible(true)
 */
class GuideShopSixDismissAction(private val viewModel: SupportGuideViewModel) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.setDialogVisible(true)
    }
}
