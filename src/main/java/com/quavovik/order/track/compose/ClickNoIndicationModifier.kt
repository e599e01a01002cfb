/*
 * Builds a clickable modifier that throttles clicks and, on each accepted click, launches a
 * coroutine that animates the pager to page index. The time of the last accepted click and the
 * interaction source live in remembered composer slots, so both survive recomposition. Each is
 * created only when its slot is still empty. The indication, enabled, label and role settings pass
 * straight through to clickable.
 */
package com.quavovik.order.track.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickNoIndicationModifier(
    private val indication: Indication?,
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Int,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Starts a group that must be closed by the endReplaceableGroup just before the return; if
        // the two calls are not paired, the composer's group structure is corrupted.
        composer.startReplaceableGroup(-888605979)
        if (isTraceInProgress()) {
            traceEventStart(
                -888605979,
                changed,
                -1,
                "com.quavovik.common.compose.ext.onClickNoIndication.<anonymous> (ModifierExt.kt:182)"
            )
        }
        // The composer matches remembered slots by position, so these two remember groups must run
        // in the same order on every composition.
        composer.startReplaceableGroup(-492369756)
        var lastClickTimeState = composer.rememberedValue()
        if (lastClickTimeState == Composer.Empty) {
            // The value starts at 0, so the first click passes the check whenever the current time
            // is at least time ms past the epoch.
            lastClickTimeState = mutableLongStateOf(0L)
            composer.updateRememberedValue(lastClickTimeState)
        }
        composer.endReplaceableGroup()
        // The cast always holds, because the slot is either the state created just above or the
        // one stored on an earlier pass.
        val lastClickTime = lastClickTimeState as MutableLongState
        composer.startReplaceableGroup(-492369756)
        var interactionSource = composer.rememberedValue()
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val clickableModifier = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                // Ignore clicks that come within `time` ms of the last accepted one
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - time >= lastClickTime.longValue) {
                    // Launching in the supplied scope keeps onClick non-blocking, since
                    // animateScrollToPage suspends until the animation finishes.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(
                            page = index,
                        )
                    }
                    // Only accepted clicks move the window, and the time is stored once the scroll
                    // has started rather than when it ends. With time = 500 and the last accepted
                    // click at 10,000, a click at 10,300 gives 9,800 < 10,000 and is dropped. A
                    // click at 10,500 gives 10,000 >= 10,000 and is accepted.
                    lastClickTime.longValue = currentClickTime
                }
            }
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
