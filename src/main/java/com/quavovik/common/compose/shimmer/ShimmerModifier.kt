/*
 * Draws the content into an offscreen layer, then, while visible, fills the bounds with a rotated
 * linear gradient using DstIn, so the content survives only in proportion to the gradient's alpha.
 * Each layout pass runs measure first, which rebuilds the shader for the measured size and sets
 * offsetX and offsetY; draw then interpolates those with progress to slide the band. The gradient
 * runs contentColor, highLightColor, highLightColor, contentColor, with stops centered on 0.5 and
 * widened by intensity and dropOff.
 */
package com.quavovik.common.compose.shimmer

import android.graphics.Matrix
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.math.tan

class ShimmerModifier(
    private val visible: Boolean,
    private val progress: Float,
    private val config: ShimmerConfig
) : DrawModifier, LayoutModifier {
    override fun ContentDrawScope.draw() {
        val pi = drawContext.canvas
            val rect = Rect(0f, 0f, size.width, size.height)
        // The finally ensures the saveLayer is always matched by restore, even if drawing throws.
        try {
            // Content goes into its own layer so the gradient paint can blend against it
            pi.saveLayer(rect, maskPaint)
            drawContent()
            if (visible) {
                // Example for LeftToRight, width 100, height 50, angle 20: offsetX ≈ 100 + 0.364 ×
                // 50 ≈ 118.2, so progress 0 puts the band at -118.2, 0.5 at 0 and 1 at +118.2.
                val (startOffsetX, startOffsetY) = when (config.direction) {
                    ShimmerDirection.LeftToRight -> {
                        Pair(lerp(-offsetX, offsetX, progress), 0f)
                    }

                    ShimmerDirection.RightToLeft -> {
                        Pair(lerp(offsetX, -offsetX, progress), 0f)
                    }

                    ShimmerDirection.TopToBottom -> {
                        Pair(0f, lerp(-offsetY, offsetY, progress))
                    }

                    ShimmerDirection.BottomToTop -> {
                        Pair(0f, lerp(offsetY, -offsetY, progress))
                    }
                }
                shaderPaint.shader?.apply {
                    val m = Matrix()
                    this.getLocalMatrix(m)
                    // Reset means rotation and translation never accumulate across frames.
                    m.reset()
                    // Rotating about the center before translating keeps the slide along the
                    // screen axis, not the tilted one.
                    m.postRotate(
                        config.angle,
                        size.width / 2,
                        size.height / 2
                    )
                    m.postTranslate(startOffsetX, startOffsetY)
                    this.setLocalMatrix(m)
                }
                // With DstIn, the default alphas leave content at 30% outside the band and 90%
                // inside it.
                pi.drawRect(Rect(0f, 0f, size.width, size.height), shaderPaint)
            }
        } finally {
            pi.restore()
        }
    }

    private val maskPaint = Paint()
    private val shaderPaint = Paint().apply {
        isAntiAlias = true
        style = PaintingStyle.Fill
        blendMode = BlendMode.DstIn
    }

    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    /**
     * Adding tangent times the cross dimension lengthens the travel so the tilted band can clear
     * the box at both ends.
     */
    private val tangent = tan(Math.toRadians(config.angle.toDouble())).toFloat()

    private fun lerp(start: Float, stop: Float, fraction: Float) =
        (start + fraction * (stop - start))

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // The shader is rebuilt on every measure so the gradient length always matches the current
        // size.
        updateShader(Size(placeable.width.toFloat(), placeable.height.toFloat()))
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    private val intensity = config.intensity // 闪亮条纹宽度
    private val dropOff = config.dropOff // 过度颜色渐变
    private val colors = listOf(
        config.contentColor,
        config.highLightColor,
        config.highLightColor,
        config.contentColor
    )
    /**
     * Defaults (intensity 0.2, dropOff 0.5) give 0.15, 0.3995, 0.6005 and 0.85; the 0.001 keeps
     * the inner stops apart even when intensity is 0.
     */
    private val stops =
        listOf(
            ((1f - intensity - dropOff) / 2f).coerceIn(0f, 1f),
            ((1f - intensity - 0.001f) / 2f).coerceIn(0f, 1f),
            ((intensity + 1f + 0.001f) / 2f).coerceIn(0f, 1f),
            ((intensity + 1f + dropOff) / 2f).coerceIn(0f, 1f)
        )

    fun updateShader(size: Size) {
        offsetX = size.width + tangent * size.height
        offsetY = size.height + tangent * size.width

        // The gradient runs from the origin across the full width or height, matching the sweep
        // axis.
        val end = when (config.direction) {
            ShimmerDirection.LeftToRight, ShimmerDirection.RightToLeft -> {
                // if horizontal
                Offset(size.width, 0f)
            }

            ShimmerDirection.TopToBottom, ShimmerDirection.BottomToTop -> {
                // if vertical
                Offset(0f, size.height)
            }
        }

        val shader = LinearGradientShader(
            colors = colors,
            colorStops = stops,
            from = Offset(0f, 0f),
            to = end
        )
        shaderPaint.shader = shader
    }
}
