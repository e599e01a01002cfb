/*
 * Wraps the content in a ShimmerModifier whose progress comes from an endless linear 0-to-1
 * animation lasting config.duration, with config.delay before each cycle. Each new progress value
 * produces a fresh ShimmerModifier carrying it. While not visible, no transition runs and the
 * remembered progress keeps its last value.
 */
package com.quavovik.common.compose.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.shimmer(visible: Boolean, config: ShimmerConfig): Modifier {
    // composed gives each use site its own remembered progress and transition state.
    return composed {
        val progress = remember {
            mutableFloatStateOf(0f)
        }

        // The transition exists only while visible, so hiding and showing again restarts the
        // animation from 0.
        if (visible) {
            val infiniteTransition = rememberInfiniteTransition("")
            val animate = infiniteTransition.animateFloat(
                initialValue = 0f, targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = config.duration.toInt(),
                        easing = LinearEasing,
                        delayMillis = config.delay.toInt()
                    ),
                    repeatMode = RepeatMode.Restart
                ), label = ""
            )
            // Reading animate.value in composition makes every frame rebuild the modifier below
            // with the new progress.
            progress.floatValue = animate.value
        }

        ShimmerModifier(
            visible = visible,
            progress = progress.floatValue,
            config = config
        )
    }
}
