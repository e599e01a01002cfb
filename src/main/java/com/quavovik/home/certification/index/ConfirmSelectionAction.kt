/*
 * Confirm-button callback that hands the current selections to onConfirm.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * 确认按钮闭包
 */
internal class ConfirmSelectionAction(
    private val onConfirm: (Map<Int, Boolean>) -> Unit,
    private val selectedMap: SnapshotStateMap<Int, Boolean>
) : () -> Unit {
    override fun invoke() {
        // toMap passes a plain snapshot rather than the live observable map.
        onConfirm(selectedMap.toMap())
    }
}
