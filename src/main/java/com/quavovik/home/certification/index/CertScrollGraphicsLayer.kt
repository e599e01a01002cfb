/*
 * Sets a layer's alpha from scrollPercent clamped to 0..1, so 1.3 gives 1, -0.2 gives 0 and 0.4
 * stays 0.4.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.graphics.GraphicsLayerScope

class CertScrollGraphicsLayer(
    private val scrollPercent: Float,
) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = scrollPercent.coerceIn(0f, 1f)
    }
}
