package com.quavovik.mine.wealthcode.listitem

import androidx.compose.foundation.o_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o2_2
import androidx.compose.ui.h_2
import androidx.compose.ui.semantics.g_2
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
    private val role: g_2,
    private val time: Int,
    private val wealthCodeBean: WealthCodeBean,
) : (h_2, l_2, Int) -> h_2 {
    override fun invoke(composed: h_2, composer: l_2, changed: Int): h_2 {
        // Each composer.x here is closed by a later composer.O, the inner one after the remembered
        // value and this one before return; keep them paired.
        composer.x(-430933168)
        if (n_2.I()) {
            n_2.T(-430933168, changed, -1, "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)")
        }
        // 记住上次点击时间
        composer.x(-492369756)
        // Filled only on the first pass and written back with composer.r, so recompositions reuse
        // it and the debounce is not reset.
        var remembered = composer.y()
        if (remembered == l_2.a.a()) {
            // Starting at 0L lets the first click pass for any interval smaller than the current
            // epoch millis.
            remembered = o2_2.a(0L)
            composer.r(remembered)
        }
        composer.O()
        val lastClickTime = remembered as g1_2
        val modifier = o_2.d(composed, enabled, onClickLabel, role) {
            val currentClickTime = System.currentTimeMillis()
            // Same debounce and copy as GoodsNoCopyClick, kept here with its own remembered time.
            if (currentClickTime - time >= lastClickTime.b()) {
                com.blankj.utilcode.util.ClipboardUtils.copyText(wealthCodeBean.goodsNo)
                AppUtils.showToast("复制成功")

                lastClickTime.r(currentClickTime)
            }
        }
        // Paired with the guarded n_2.T call above, and both depend on the same n_2.I() check.
        if (n_2.I()) {
            n_2.S()
        }
        composer.O()
        return modifier
    }
}
