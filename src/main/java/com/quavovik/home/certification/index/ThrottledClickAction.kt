/*
 * Click wrapper that ignores clicks arriving within time milliseconds of the last accepted one,
 * tracked in caller-owned lastClickTime state.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.quavovik.home.bean.CertFormPramsBean

/**
 * 节流点击处理闭包
 */
internal class ThrottledClickAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val onClick: () -> Unit
) : () -> Unit {
    // 把 onClick 需要的“每次点击都要执行的逻辑”抽成变量，单独消费：选中 item 并回调它在 list 中的位置。
    constructor(
        time: Int,
        lastClickTime: MutableLongState,
        item: CertFormPramsBean,
        onSelect: (Int) -> Unit,
        list: List<CertFormPramsBean>,
        selectedTag: MutableState<CertFormPramsBean?>,
    ) : this(time, lastClickTime, { selectedTag.value = item; onSelect(list.indexOf(item)) })

    override fun invoke() {
        val now = System.currentTimeMillis()
        // Example: with time 500 and last 1000, a click at 1400 gives 900 < 1000 and is skipped,
        // while a click at 1500 runs.
        if (now - time >= lastClickTime.value) {
            onClick()
            // The timestamp is set only after a click is accepted, so rejected clicks do not
            // extend the window.
            lastClickTime.value = now
        }
    }
}
