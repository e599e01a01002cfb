package com.quavovik.home.newindex.list

import androidx.compose.foundation.o_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o2_2
import androidx.compose.ui.h_2
import androidx.compose.ui.semantics.g_2
import com.quavovik.home.bean.HomeWealthCodeBean
import app.common.util.AppUtils

/**
 * 带节流的点击修饰：点击时复制货号并提示复制成功。
 */
class OnClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: g_2?,
    private val time: Int,
    private val wealthCodeBean: HomeWealthCodeBean,
) : (h_2, l_2, Int) -> h_2 {
    /** 读取记住的最后一次点击时间 */
    private fun readLastClickTime(state: g1_2): Long = state.b()

    /** 写入新的点击时间 */
    private fun writeLastClickTime(state: g1_2, value: Long) { state.r(value) }

    override fun invoke(composed: h_2, composer: l_2, changed: Int): h_2 {
        // This group is closed by the final composer.O(); the inner group opened below closes
        // right after the state is remembered.
        composer.x(-430933168)
        if (n_2.I()) {
            n_2.T(
                -430933168,
                changed,
                -1,
                "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)",
            )
        }
        composer.x(-492369756)
        var rememberedValue = composer.y()
        // The stored time starts at 0, so the first click passes, and the stored time survives
        // recomposition.
        if (rememberedValue === l_2.a.a()) {
            rememberedValue = o2_2.a(0L)
            composer.r(rememberedValue)
        }
        composer.O()
        val lastClickTime = rememberedValue as g1_2
        // Each composed modifier remembers its own time stamp, so two such modifiers throttle
        // independently.
        val result = o_2.d(composed, enabled, onClickLabel, role) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - time >= readLastClickTime(lastClickTime)) {
                com.blankj.utilcode.util.ClipboardUtils.copyText(wealthCodeBean.goodsNo)
                AppUtils.showToast("复制成功")
                writeLastClickTime(lastClickTime, currentTime)
            }
        }
        if (n_2.I()) {
            n_2.S()
        }
        composer.O()
        return result
    }
}
