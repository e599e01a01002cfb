/*
 * Runs onItemClick when invoked, but only if at least time milliseconds separate this click from
 * the last accepted one held in lastClickTime.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.runtime.MutableLongState

/**
 * 筛选选项点击
 *
 * @param time 防抖间隔
 * @param lastClickTime 上次点击时间
 * @param onItemClick 筛选子项点击回调
 *
 */
private class PlatformItemClick(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onItemClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        click()
    }

    private fun click() {
        val currentClickTime = System.currentTimeMillis()
        // A gap exactly equal to time is accepted because the check uses >=.
        if (currentClickTime - time >= lastClickTime.longValue) {
            onItemClick.invoke()

            lastClickTime.longValue = currentClickTime
        }
    }
}
