/*
 * Builds a clickable Modifier whose onClick is a throttled CertOptionClickAction. The last
 * accepted click time is kept in a remembered MutableLongState that starts at 0. It persists
 * across recompositions even though a new action is created on each one. The action reaches it
 * through the read and write helpers in the companion.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class CertOptionClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Int,
    private val onOptions: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        var clickTime: MutableLongState = remember { mutableLongStateOf(0) }
        return composed.clickable(
            enabled = enabled, onClickLabel = onClickLabel, role = role, onClick = CertOptionClickAction(time, clickTime, onOptions)::invoke,
        )
    }

    companion object {
        fun readClickTime(state: MutableLongState): Long = state.longValue

        fun writeClickTime(state: MutableLongState, time: Long) {
            state.longValue = time
        }
    }
}
