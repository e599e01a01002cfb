/*
 * Forwards filterBean to onItemClick when invoked, dropping clicks that come within time
 * milliseconds of the last accepted one; handlers given the same lastClickTime debounce each
 * other.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.runtime.MutableLongState
import com.quavovik.mine.bean.WealthCodeFilterItemBean

/**
 * 筛选子项点击
 *
 * @param time 防抖间隔
 * @param lastClickTime 上次点击时间
 * @param onItemClick 筛选子项点击回调
 * @param filterBean 筛选子项数据
 *
 */
private class FilterItemClick(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onItemClick: (WealthCodeFilterItemBean) -> Unit,
    private val filterBean: WealthCodeFilterItemBean,
) : () -> Unit {
    override fun invoke() {
        click()
    }

    private fun click() {
        val currentClickTime = System.currentTimeMillis()
        // With time 500 and a stored 10000, a click at 10400 is dropped (9900 < 10000), while one
        // at 10500 passes.
        if (currentClickTime - time >= lastClickTime.longValue) {
            onItemClick.invoke(filterBean)

            lastClickTime.longValue = currentClickTime
        }
    }
}
