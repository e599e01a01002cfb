/*
 * Builds a clickable Modifier whose click action is debounced and opens the order screen. Each
 * call remembers a MutableLongState holding the last accepted click time. It passes that state and
 * the time window to DebouncedOrderNavigation, which reads and updates it through the companion
 * accessors. Keeping the state in the composition lets the window survive recomposition.
 */
package com.quavovik.home.newindex.old.page

import kotlin.Function0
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

class DebouncedClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Int,
    private val onDismiss: Function0<Unit>
) : Function3<Modifier, Composer?, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier {
        composer!!.x( -430933168)
        if(isTraceInProgress()) {
            traceEventStart(
                -430933168,
                changed,
                -1,
                "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)"
            )
        }

        // 记住上次点击时间，首次组合时为 0
        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        // Composer.Empty means nothing is stored at this slot yet, so the state is created once,
        // starting at 0, which lets the first click pass the time check.
        if (remembered == Composer.Empty) {
            remembered = mutableLongStateOf(0L)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val lastClickTimeDelegate = remembered as MutableLongState
        // enabled, onClickLabel and role go straight to clickable, and only the click action is
        // replaced.
        val result:Modifier=modifier.clickable(enabled, onClickLabel, role, DebouncedOrderNavigation(time,lastClickTimeDelegate, onDismiss))
        if(isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
    companion object{
        fun readLastClickTime(property: MutableLongState): Long = property.longValue
        fun writeLastClickTime(mutableState: MutableLongState, value: Long) { mutableState.longValue = value }
    }
}
