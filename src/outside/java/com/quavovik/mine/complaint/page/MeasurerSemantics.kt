/*
 * Exposes a ConstraintLayout measurer through semantics. Applied in a semantics block, it sets the
 * receiver's designInfoProvider to the measurer given at construction.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda


import kotlin.Unit

class MeasurerSemantics(
    private val measurer: Measurer
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        invoke(o as SemanticsPropertyReceiver)
        return Unit
    }

    fun invoke(semantics: SemanticsPropertyReceiver) {
        // The measurer ComplaintSheetHeader remembers is assigned here, so the design info stays
        // tied to the live layout.
        semantics.designInfoProvider = measurer
    }
}
