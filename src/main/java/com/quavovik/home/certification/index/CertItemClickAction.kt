/*
 * Click action for one list row. It toggles that row's entry in the shared selection map, and
 * ignores clicks that arrive within time milliseconds of the last accepted one.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * @Description 动作
 */
class CertItemClickAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val selectedMap: SnapshotStateMap<Int, Boolean>,
    private val index: Int
) : () -> Unit {
    override operator fun invoke() {
        val now = System.currentTimeMillis()
        // With time 500 and the last accepted click at 10000, a click at 10300 gives 9800 < 10000
        // and is dropped, while one at 10600 gives 10100 and passes. The stored value starts at 0,
        // so the first click passes.
        if ((now - time) < CertItemClickModifier.readClickTime(lastClickTime)) {
            // 距上次点击不足 time 毫秒，视为快速点击，不处理点击事件
            return
        }
        // A missing key counts as unselected, so the first accepted click selects the row and
        // later ones flip it.
        if (selectedMap.containsKey(index)) {
            selectedMap[index] = !(selectedMap[index] ?: false)
        } else {
            selectedMap[index] = true
        }
        // Only accepted clicks update the stored time, so the window always runs from the last
        // handled click.
        CertItemClickModifier.writeClickTime(lastClickTime, now)
    }
}
