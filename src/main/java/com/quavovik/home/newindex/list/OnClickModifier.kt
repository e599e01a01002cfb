/*
 * Builds, during composition, a clickable Modifier that copies the bean's goodsNo to the clipboard
 * and shows a toast, ignoring clicks that come less than time milliseconds after the last accepted
 * one. The last accepted click time is a MutableLongState remembered through the Composer, so it
 * outlives recompositions of the same call site. invoke must run inside composition with a live
 * Composer, and its group start and end calls must stay balanced.
 */
package com.quavovik.home.newindex.list

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.quavovik.home.bean.HomeWealthCodeBean
import app.common.util.AppUtils

/**
 * 带节流的点击修饰：点击时复制货号并提示复制成功。
 */
class OnClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Int,
    private val wealthCodeBean: HomeWealthCodeBean,
) : (Modifier, Composer, Int) -> Modifier {
    /** 读取记住的最后一次点击时间 */
    private fun readLastClickTime(state: MutableLongState): Long = state.longValue

    /** 写入新的点击时间 */
    private fun writeLastClickTime(state: MutableLongState, value: Long) { state.longValue = value }

    /**
     * composed is the modifier that clickable is chained onto; changed is used here only as the
     * trace event's dirty value.
     */
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // This group is closed by the final composer.endReplaceableGroup(); the inner group opened below closes
        // right after the state is remembered.
        composer.startReplaceableGroup(-430933168)
        if (isTraceInProgress()) {
            traceEventStart(
                -430933168,
                changed,
                -1,
                "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)",
            )
        }
        // The inner group holds only the remembered state, so its slot lines up on every
        // recomposition.
        composer.startReplaceableGroup(-492369756)
        var rememberedValue = composer.rememberedValue()
        // On first composition the slot is empty, so the state is created at 0 and stored; later
        // passes get the same instance back.
        if (rememberedValue === Composer.Empty) {
            rememberedValue = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        // The cast holds because the only value ever stored in this slot is the mutableLongStateOf
        // above.
        val lastClickTime = rememberedValue as MutableLongState
        val result = composed.clickable(enabled, onClickLabel, role) {
            val currentTime = System.currentTimeMillis()
            // Example with time 500 and last accepted 10,000: a click at 10,400 gives 9,900, which
            // is below 10,000, so it is dropped; one at 10,500 gives 10,000 and passes. Starting
            // from 0, the first click passes whenever time is below the current epoch
            // milliseconds.
            if (currentTime - time >= readLastClickTime(lastClickTime)) {
                com.blankj.utilcode.util.ClipboardUtils.copyText(wealthCodeBean.goodsNo)
                AppUtils.showToast("复制成功")
                // The time is written only after the copy and toast, so rejected clicks do not
                // push the next allowed click further out.
                writeLastClickTime(lastClickTime, currentTime)
            }
        }
        // Closes the trace event opened at the top, under the same isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
