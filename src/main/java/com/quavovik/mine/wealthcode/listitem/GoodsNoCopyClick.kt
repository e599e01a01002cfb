/*
 * Copies wealthCodeBean.goodsNo to the clipboard and shows a toast when invoked, ignoring clicks
 * within time milliseconds of the last accepted one in lastClickTime.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.runtime.MutableLongState
import com.blankj.utilcode.util.ClipboardUtils
import com.quavovik.mine.bean.WealthCodeBean
import app.common.util.AppUtils

/**
 * 商品编码复制点击
 *
 * @param time 防抖间隔
 * @param lastClickTime 上次点击时间
 * @param wealthCodeBean 赚钱码数据
 *
 */
private class GoodsNoCopyClick(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val wealthCodeBean: WealthCodeBean,
) : () -> Unit {
    override fun invoke() {
        click()
    }

    private fun click() {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - time >= lastClickTime.longValue) {
            ClipboardUtils.copyText(wealthCodeBean.goodsNo)
            AppUtils.showToast("复制成功")

            // The timestamp is stored only after the copy, so dropped clicks never extend the
            // debounce window and rapid taps are measured from the last one that fired.
            lastClickTime.longValue = currentClickTime
        }
    }
}
