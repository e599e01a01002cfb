/*
 * Copies the goods number to the clipboard on click, throttled through a shared last-click time.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.ClipboardUtils
import com.quavovik.mine.bean.WealthCodeBean
import app.common.util.AppUtils

/**
 * Copies the goods number, ignoring clicks that come within [interval] of the last one.
 */
internal class CopyGoodsNoClickAction(
    private val interval: Int,
    private val lastClickTimeDelegate: MutableState<Long>,
    private val wealthCodeBean: WealthCodeBean
) : () -> Unit {
    override fun invoke() {
        val time = System.currentTimeMillis()
        // With interval 500 and a last click at 1000, a click at 1400 gives 900 and is ignored,
        // while one at 1500 gives 1000 and copies.
        if (time - interval >= lastClickTimeDelegate.value) {
            ClipboardUtils.copyText(wealthCodeBean.goodsNo)
            AppUtils.showToast("复制成功")
            lastClickTimeDelegate.value = time
        }
    }
}
