/*
 * Holds the colors, band sizing, sweep direction, tilt angle and timing that the shimmer modifier
 * reads; duration and delay are floats that the animation truncates to whole milliseconds.
 */
package com.quavovik.common.compose.shimmer

import androidx.compose.ui.graphics.Color

/**
 * dropOff and intensity only shape the gradient stops, which are clamped to 0..1, so oversized
 * values flatten the band instead of failing.
 */
data class ShimmerConfig(
    val contentColor: Color = Color.Black.copy(alpha = 0.3f), // 原色
    val highLightColor: Color = Color.Black.copy(alpha = 0.9f), // 高亮色
    val dropOff: Float = 0.5f, // 过度颜色渐变
    val intensity: Float = 0.2f, // 闪亮条纹宽度
    val direction: ShimmerDirection = ShimmerDirection.LeftToRight,
    val angle: Float = 20f, // 动画倾斜角度
    val duration: Float = 1000f, // 动画持续时间
    val delay: Float = 200f // 动画开始延迟
) {
    override fun toString(): String {
        return "ShimmerConfig(contentColor=$contentColor, higLightColor=$highLightColor, dropOff=$dropOff, intensity=$intensity, direction=$direction, angle=$angle, duration=$duration, delay=$delay)"
    }
}
