/*
 * Builds a clickable Modifier for one list row, whose onClick is a CertItemClickAction that
 * toggles selectedMap at index. A fresh action is created on every recomposition, but all of them
 * share the remembered timestamp. The action reads and writes that timestamp only through the
 * companion helpers.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class CertItemClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Int,
    private val selectedMap: SnapshotStateMap<Int, Boolean>,
    private val index: Int,
) {
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // Remembered at this call site and starting at 0, so the last accepted click time survives
        // recomposition and each place applying this modifier throttles on its own.
        var clickTime: MutableLongState = remember { mutableLongStateOf(0) }
        return composed.clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = CertItemClickAction(
                time,
                clickTime,
                selectedMap,
                index
            )::invoke
        )
    }

    companion object {
        fun readClickTime(state: MutableLongState): Long = state.longValue

        fun writeClickTime(state: MutableLongState, time: Long) {
            state.longValue = time
        }
    }
}
