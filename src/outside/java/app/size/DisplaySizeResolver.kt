/*
 * Resolves a square Size whose two sides both equal the longer edge of the display metrics, so the
 * result is the same in portrait and landscape. For example, a 1080×2400 display gives 2400×2400.
 * Two resolvers are equal when their contexts are equal.
 */
package app.size

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that returns the size of the devices primary display.
 */

class DisplaySizeResolver(
    private val context: Context,
) : SizeResolver {

    override suspend fun size(): Size {
        val dm = context.resources.displayMetrics
        val dimension = Dimension.Pixels(max(dm.widthPixels, dm.heightPixels))
        return Size(width = dimension, height = dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DisplaySizeResolver && context == other.context
    }

    override fun hashCode() = context.hashCode()
}
