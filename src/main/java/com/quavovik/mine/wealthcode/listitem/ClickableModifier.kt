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
 * 可点击
 *
 * @param enabled 点击是否开启
 * @param onClickLabel 点击标签
 * @param role 角色
 * @param time 防抖间隔
 * @param wealthCodeBean 赚钱码数据
 *
 */
private class ClickableModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role,
    private val time: Int,
    private val wealthCodeBean: WealthCodeBean,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Each composer.startReplaceableGroup here is closed by a later composer.endReplaceableGroup, the inner one after the remembered
        // value and this one before return; keep them paired.
        composer.startReplaceableGroup(-430933168)
        if (isTraceInProgress()) {
            traceEventStart(-430933168, changed, -1, "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)")
        }
        // 记住上次点击时间
        composer.startReplaceableGroup(-492369756)
        // Filled only on the first pass and written back with composer.updateRememberedValue, so recompositions reuse
        // it and the debounce is not reset.
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            // Starting at 0L lets the first click pass for any interval smaller than the current
            // epoch millis.
            remembered = mutableLongStateOf(0L)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val lastClickTime = remembered as MutableLongState
        val modifier = composed.clickable(enabled, onClickLabel, role) {
            val currentClickTime = System.currentTimeMillis()
            // Same debounce and copy as GoodsNoCopyClick, kept here with its own remembered time.
            if (currentClickTime - time >= lastClickTime.longValue) {
                com.blankj.utilcode.util.ClipboardUtils.copyText(wealthCodeBean.goodsNo)
                AppUtils.showToast("复制成功")

                lastClickTime.longValue = currentClickTime
            }
        }
        // Paired with the guarded traceEventStart call above, and both depend on the same isTraceInProgress() check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
