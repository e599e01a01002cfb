/*
 * Debounced click bound to one FitmentCellBean. It passes that bean to onClick only when time
 * milliseconds have elapsed since the timestamp in lastClickTimeDelegate, then sets the timestamp
 * to now. A state starting at 0 lets the first click through.
 */
package com.quavovik.common.view

import androidx.compose.runtime.MutableLongState
import com.quavovik.common.bean.FitmentCellBean

class DebouncedVajraItemClick(
    private val time: Int,
    private val lastClickTimeDelegate: MutableLongState,
    private val onClick: (FitmentCellBean) -> Unit,
    private val fitmentVajraItemBean: FitmentCellBean
) : () -> Unit {

    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        val currentTime = System.currentTimeMillis()
        // 距上次点击至少间隔 time 毫秒才响应
        if (currentTime - time >= lastClickTimeDelegate.longValue) {
            onClick.invoke(fitmentVajraItemBean)
            lastClickTimeDelegate.longValue = currentTime
        }
    }
}
