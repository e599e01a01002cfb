/*
 * Calls onLookMoreClick when invoked, unless fewer than time milliseconds have passed since the
 * last accepted click stored in lastClickTime.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.runtime.MutableLongState

/**
 * 查看更多点击
 *
 * @param time 防抖间隔
 * @param lastClickTime 上次点击时间
 * @param onLookMoreClick 查看更多点击回调
 *
 */
private class LookMoreClick(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onLookMoreClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        click()
    }

    private fun click() {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - time >= lastClickTime.longValue) {
            onLookMoreClick.invoke()

            // Only accepted clicks update the timestamp, so a burst of taps is measured from the
            // one that fired.
            lastClickTime.longValue = currentClickTime
        }
    }
}
