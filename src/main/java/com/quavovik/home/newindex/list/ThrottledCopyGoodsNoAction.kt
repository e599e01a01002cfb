/*
 * Click action that copies the bean's goodsNo to the clipboard and shows a toast, at most once per
 * time milliseconds. The last accepted time lives in a caller-owned MutableLongState, so anything
 * sharing that state is throttled together.
 */
package com.quavovik.home.newindex.list

import androidx.compose.runtime.MutableLongState
import com.blankj.utilcode.util.ClipboardUtils
import com.quavovik.home.bean.HomeWealthCodeBean
import app.common.util.AppUtils

/**
 * 节流复制货号并提示复制成功。
 */
class ThrottledCopyGoodsNoAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val wealthCodeBean: HomeWealthCodeBean,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            ClipboardUtils.copyText(wealthCodeBean.goodsNo)
            AppUtils.showToast("复制成功")
            // Only accepted clicks update the time.
            lastClickTime.longValue = currentTime
        }
    }
}
