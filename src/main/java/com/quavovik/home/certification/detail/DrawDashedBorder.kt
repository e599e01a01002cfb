/*
 * Draws a 1 dp dashed outline in a fixed opaque color, with 8 dp rounded corners, around the full
 * size of the draw scope.
 */
package com.quavovik.home.certification.detail

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

    object DrawDashedBorder : (DrawScope) -> Unit {
        override fun invoke(drawScope: DrawScope) = drawScope.run {
            val color = Color(0xFFFF1500)
            // The stroke width is converted from dp, but the dash intervals are raw pixels (10 px
            // drawn, 10 px gap, phase 0), so dashes look shorter on denser screens.
            val stroke = Stroke(width = 1.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f))
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(8.dp.toPx()),
                style = stroke
            )
        }
    }
