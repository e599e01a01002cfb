/*
 * Sets a scroll fraction as layer alpha, clamped to 0..1, so 1.4 gives 1 and -0.2 gives 0.
 */
package com.quavovik.home.certification.detail

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScrollPercentLayerBlock(private val scrollPercent: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = scrollPercent.coerceIn(0f, 1f)
    }
}
