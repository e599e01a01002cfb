/*
 * A semantics block that sets the layout node's design info provider to the Measurer given at
 * construction. Each invocation overwrites that property with the same measurer.
 */
package com.quavovik.home.support

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

/**
 * 语义
 */
class GuideShopSevenSemantics(private val measurer: Measurer) :
    Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        p0.designInfoProvider = measurer
    }
}
