/*
 * Builds a clickable modifier for a complaint type item that drops repeated clicks. invoke
 * receives the incoming Modifier, the composer and change flags; it opens a replaceable group,
 * keeps a MutableLongState starting at 0 in the composer so it survives recomposition, and hands
 * it to DebouncedClickAction together with item and selectedTag. The companion holds the
 * lastClickTime extension that other actions in this package import to read and write that state.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.quavovik.mine.bean.ComplaintTypeBean

/**
 * 投诉建议问题点击控件防抖
 *
 * @param enabled
 * @param onClickLabel
 * @param role
 * @param time
 */
class DebouncedClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Int,
    private val item: ComplaintTypeBean,
    private val selectedTag: MutableState<ComplaintTypeBean>
) : (Modifier, Composer, Int) -> Modifier {
    /**
     * lastClickTime is simply another name for longValue on any MutableLongState.
     */
    companion object{

        /**
         * 上一次点击时间
         */
        internal var MutableLongState.lastClickTime: Long
            get() = this.longValue
            set(value) {
                this.longValue = value
            }
    }

    override operator fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // This outer group must be closed before returning; starts and ends have to stay nested in
        // order.
        composer.startReplaceableGroup(-430933168)
        if (isTraceInProgress()) {
            traceEventStart(-430933168, changed, -1, "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)")
        }
        // remember { mutableLongStateOf(0L) }
        composer.startReplaceableGroup(-492369756)
        // On the first composition at this slot the composer returns Composer.Empty, so a new
        // state is created and stored; later recompositions get the same object back, which keeps
        // the last click time.
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = mutableLongStateOf(0L)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val lastClickTime = remembered as MutableLongState
        // When enabled is false, clickable does not run the action at all.
        val modifier = composed.clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = DebouncedClickAction(time, lastClickTime, item, selectedTag)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group; the inner one was already closed after the remembered value was
        // read.
        composer.endReplaceableGroup()
        return modifier
    }
}
