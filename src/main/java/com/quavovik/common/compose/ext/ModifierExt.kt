package com.quavovik.common.compose.ext

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * A click that is let through at most once every time milliseconds.
 */
fun Modifier.onClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Int = 1000,
    onClick: () -> Unit
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable(enabled, onClickLabel, role) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            lastClickTime.longValue = currentTime
            onClick()
        }
    }
}

/** onClick without a press indication (no ripple unless one is given). */
fun Modifier.onClickNoIndication(
    indication: Indication? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Int = 1000,
    onClick: () -> Unit
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable(remember { MutableInteractionSource() }, indication, enabled, onClickLabel, role) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            lastClickTime.longValue = currentTime
            onClick()
        }
    }
}

/** The remainder that is never negative, for pagers that loop: -1 floorMod 5 is 4. */
infix fun Int.floorMod(other: Int): Int = Math.floorMod(this, other)

/** index wrapped into 0 until count, for looping pagers. */
fun loopIndex(index: Int, count: Int): Int = Math.floorMod(index, count)
