/*
 * Factory for a composed modifier that adds a throttled click. Each element that uses it remembers
 * its own last-click time, starting at 0. It wraps the incoming modifier in clickable with the
 * given enabled flag, label and role. The click action is a ThrottledClickAction that calls
 * onDismiss only when at least time ms have passed since the last accepted click.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Lambda


/**
 * 点击事件操作符
 */
class ThrottledClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Int,
    private val onDismiss: Function0<Any?>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
    }

    fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        composer.startReplaceableGroup(-430933168)
        if (isTraceInProgress()) {
            traceEventStart(-430933168, i, -1, "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)")
        }
        composer.startReplaceableGroup(-492369756)
        var lastClickSlot = composer.rememberedValue()
        if (lastClickSlot === Composer.Empty) {
            // A start value of 0 lets the first click through. Example with time 500: after a
            // click accepted at 10000, a click at 10300 gives 9800 < 10000 and is ignored, while
            // one at 10500 is accepted.
            lastClickSlot = mutableLongStateOf(0L)
            composer.updateRememberedValue(lastClickSlot)
        }
        composer.endReplaceableGroup()
        val lastClickTime = lastClickSlot as MutableLongState
        // A new action is built on each composition, but it shares the remembered state, so the
        // throttle survives recomposition.
        val clickable = modifier.clickable(enabled, onClickLabel, role, ThrottledClickAction(time, lastClickTime, onDismiss))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return clickable
    }
}
