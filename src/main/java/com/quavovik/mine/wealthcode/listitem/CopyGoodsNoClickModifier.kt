/*
 * Builds a clickable modifier that copies a bean's goods number to the clipboard and shows a
 * toast. Repeat taps that come within a set interval are ignored. invoke runs during composition:
 * it remembers a MutableLongState holding the last accepted click time. It then passes that state,
 * the interval and the bean to CopyGoodsNoAction, which it uses as the click handler. The state is
 * remembered by the composer, so the throttle lasts across recompositions of the same call site.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.quavovik.mine.bean.WealthCodeBean
import app.common.util.AppUtils

/**
 * Serves as the (Modifier, Composer, Int) -> Modifier function of a composed modifier; time is the
 * minimum gap in milliseconds between accepted clicks, because it is subtracted from
 * System.currentTimeMillis.
 */
class CopyGoodsNoClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Int,
    private val bean: WealthCodeBean
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Each start group call must be matched by an endReplaceableGroup before returning, or the
        // composer's groups become unbalanced.
        composer.startReplaceableGroup(-430933168)
        if (isTraceInProgress()) {
            traceEventStart(-430933168, changed, -1, "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)")
        }

        // 定义一个记录上次点击时间的可变状态，用于限制点击频率
        composer.startReplaceableGroup(-492369756)
        // The state starts at 0, so the first click always passes the throttle check.
        val lastClickTime = (composer.rememberedValue()
            // 如果 composer 中还没有保存的状态（即第一次运行时）
            .takeIf { it !== Composer.Empty }
            // 则使用 mutableLongStateOf 创建一个新的 MutableLongState 可变状态，并初始值为 0L
            ?: mutableLongStateOf(0L).also {
                // 然后将这个新创建的可变状态保存到 composer 中，以便在后续的组合过程中可以获取到它。
                composer.updateRememberedValue(it)
            }) as MutableLongState
        composer.endReplaceableGroup()

        // 创建一个带有自定义点击效果的修饰符，并结合其他修饰符
        val modifier: Modifier = composed.clickable(enabled, onClickLabel, role, CopyGoodsNoAction(time, lastClickTime, bean))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }


    private class CopyGoodsNoAction(
        private val time: Int,
        private val lastClickTime: MutableLongState,
        private val bean: WealthCodeBean
    ) :
        () -> Unit {
        /**
         * A click is accepted only when now minus time is at least the stored time; with time 500
         * and a last click at 10000, a tap at 10300 is rejected (9800 < 10000) and one at 10500 is
         * accepted.
         */
        override fun invoke() {
            //点击限制逻辑 (防抖功能)
            // 获取当前的系统时间（毫秒）
            val currentTime = System.currentTimeMillis()
            // 读取上一次点击的时间
            val lastClickTime = readLastClickTime().toLong()
            // 检查当前时间与上次点击时间的差是否大于等于设定的最小时间间隔
            if (currentTime - time >= lastClickTime) {
                // 将货号复制到剪贴板
                com.blankj.utilcode.util.ClipboardUtils.copyText(bean.goodsNo)
                // The stored time is written only after a successful copy, so rejected taps do not
                // extend the wait.
                AppUtils.showToast("复制成功")
                // 更新最后一次点击时间
                writeLastClickTime(currentTime)
            }
        }

        private fun readLastClickTime(): Long {
            return lastClickTime.longValue
        }

        private fun writeLastClickTime(value: Long) {
            lastClickTime.longValue = value
        }
    }
}
