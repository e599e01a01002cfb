/*
 * Throttled click action that calls onOptions with 1 and then records the click time. Clicks
 * within time milliseconds of the last accepted one are dropped.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableLongState

/**
 * @Description 动作
 */
class CertOptionClickAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onOptions: (Int) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        val now = System.currentTimeMillis()
        if ((now - time) < CertOptionClickModifier.readClickTime(lastClickTime)) { // 距上次点击不足 time 毫秒，视为快速点击，不处理点击事件
            return
        }
        // The timestamp is written after the callback, so if onOptions throws, the click is not
        // recorded.
        onOptions(1)
        CertOptionClickModifier.writeClickTime(lastClickTime, now)
    }
}
