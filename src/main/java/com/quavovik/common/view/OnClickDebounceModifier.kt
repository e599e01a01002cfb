/*
 * Wraps a Modifier with clickable and routes the click through FitmentBannerItemClickAction, so
 * data[currPage] reaches onClick at most once per time milliseconds. invoke drives the Composer by
 * hand. It opens an outer group, remembers one MutableLongState for the last click, applies
 * clickable, then closes the group.
 */
package com.quavovik.common.view

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.quavovik.common.bean.FitmentCellBean
import java.util.ArrayList

class OnClickDebounceModifier(private val enabled: Boolean, private val onClickLabel: String?, private val role: Role?, private val time: Int, private val onClick: (FitmentCellBean) -> Unit, private val data: ArrayList<FitmentCellBean>, private val currPage: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-430933168)
        if (isTraceInProgress()) {
            traceEventStart(-430933168, changed, -1, "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)")
        }
        // remember { mutableLongStateOf(0L) }
        composer.startReplaceableGroup(-492369756)
        // rememberedValue yields Composer.Empty only when this slot holds nothing yet, so the
        // state is created once and then reused. Starting it at 0L lets the first click through.
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = mutableLongStateOf(0L)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val lastClickTime = remembered as MutableLongState
        // Each call builds a new FitmentBannerItemClickAction, but all of them share the
        // remembered lastClickTime, so the debounce window lasts across recompositions.
        val result = composed.clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = FitmentBannerItemClickAction(time, lastClickTime, onClick, data, currPage)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group opened first; invoke has no early return, so the start and end
        // calls stay paired.
        composer.endReplaceableGroup()
        return result
    }
}
