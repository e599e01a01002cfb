/*
 * Wraps the Compose dialog window and animates its content. The window properties come from a
 * WindowDialogConfig. A full-window box catches outside taps and places the content at the
 * configured edge. One MutableTransitionState drives AnimatedVisibility: on open its target
 * becomes visible, so the content enters from its edge. When the caller sets isActiveClose to true
 * the target becomes hidden, and once the exit settles the dialog calls onDismissRequest.
 * WindowDialog only forwards renamed parameters.
 */
package com.quavovik.common.compose.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** Where a window dialog sits; it slides in from that edge (CENTER fades and grows in). */
enum class DialogAlignment { CENTER, LEFT, TOP, RIGHT, BOTTOM }

/**
 * A dialog window whose content enters with an animation. Setting isActiveClose plays the exit
 * animation and then calls onDismissRequest, so buttons inside close through it; back and an
 * outside tap (as the config allows) dismiss at once.
 */
@Composable
fun Dialog(
    modifier: Modifier = Modifier,
    isActiveClose: Boolean = false,
    properties: WindowDialogConfig,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Starts hidden and is remembered, so the first targetState = true animates the content in
    // rather than showing it at once.
    val visible = remember { MutableTransitionState(false) }
    // This is set on every recomposition. Turning isActiveClose back to false before the exit ends
    // reverses the animation.
    visible.targetState = !isActiveClose
    // isIdle and currentState are snapshot state, so this check runs again when the exit animation
    // settles at hidden.
    if (isActiveClose && visible.isIdle && !visible.currentState) {
        // LaunchedEffect(Unit) runs once while this branch stays composed, so the dismiss is not
        // repeated on each recomposition.
        LaunchedEffect(Unit) { onDismissRequest() }
    }
    // Back press and the platform's outside dismissal go straight to onDismissRequest and skip the
    // exit animation.
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            securePolicy = properties.securePolicy,
            usePlatformDefaultWidth = properties.usePlatformDefaultWidth,
            decorFitsSystemWindows = properties.decorFitsSystemWindows
        )
    ) {
        // The placement and both animations use the same config value, so the content enters and
        // leaves through the edge it rests against.
        val alignment = when (properties.alignment) {
            DialogAlignment.CENTER -> Alignment.Center
            DialogAlignment.LEFT -> Alignment.CenterStart
            DialogAlignment.TOP -> Alignment.TopCenter
            DialogAlignment.RIGHT -> Alignment.CenterEnd
            DialogAlignment.BOTTOM -> Alignment.BottomCenter
        }
        // The window is filled, so an outside tap lands here rather than outside the dialog.
        Box(
            Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = properties.dismissOnClickOutside,
                    onClick = onDismissRequest
                ),
            contentAlignment = alignment
        ) {
            // A finished exit hides only the content; the window stays until the caller acts on
            // onDismissRequest.
            AnimatedVisibility(
                visibleState = visible,
                enter = when (properties.alignment) {
                    // it is the content's full width or height, so -it starts fully off the left
                    // or top edge and it fully off the right or bottom edge.
                    DialogAlignment.CENTER -> fadeIn() + scaleIn(initialScale = 0.8f)
                    DialogAlignment.LEFT -> slideInHorizontally { -it }
                    DialogAlignment.TOP -> slideInVertically { -it }
                    DialogAlignment.RIGHT -> slideInHorizontally { it }
                    DialogAlignment.BOTTOM -> slideInVertically { it }
                },
                exit = when (properties.alignment) {
                    DialogAlignment.CENTER -> fadeOut() + scaleOut(targetScale = 0.8f)
                    DialogAlignment.LEFT -> slideOutHorizontally { -it }
                    DialogAlignment.TOP -> slideOutVertically { -it }
                    DialogAlignment.RIGHT -> slideOutHorizontally { it }
                    DialogAlignment.BOTTOM -> slideOutVertically { it }
                }
            ) {
                // Taps on the content itself do not reach the outside handler.
                Box(modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )) {
                    // Content is laid out inside the caller's modifier, which also carries the
                    // tap-swallowing click.
                    content()
                }
            }
        }
    }
}

/** Dialog under the names the drawer screens use. */
@Composable
fun WindowDialog(
    activeClose: Boolean = false,
    modifier: Modifier = Modifier,
    config: WindowDialogConfig,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Forwards by position: activeClose becomes isActiveClose, config becomes properties, and
    // onDismiss becomes onDismissRequest.
    Dialog(modifier, activeClose, config, onDismiss, content)
}
