package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.quavovik.home.bean.CertFormPramsBean

// 把 onClick 需要的“每次点击都要执行的逻辑”抽成变量，单独消费。
val ThrottledClickAction: (
    Int,
    MutableLongState,
    CertFormPramsBean,
    (Int) -> Unit,
    List<CertFormPramsBean>,
    MutableState<CertFormPramsBean?>,
) -> () -> Unit = { time, lastClickTime, item, onSelect, list, selectedTag ->
    {
        val currentTime = System.currentTimeMillis()

        // Same as checking that at least time ms have passed since the last accepted click. With
        // time 500 and last 1000, a click at 1400 is dropped and one at 1500 passes. Dropped
        // clicks don't move the window, and the first click always passes.
        if (currentTime - time >= lastClickTime.longValue) {
            selectedTag.value = item
            onSelect(list.indexOf(item))
            // 更新上一次点击时间
            lastClickTime.longValue = currentTime
        }
    }
}
