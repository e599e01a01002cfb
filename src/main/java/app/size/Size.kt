/*
 * Pairs a width and a height Dimension; ZERO has both Undefined, meaning unresolved rather than
 * zero pixels.
 */
package app.size

/**
 * A two dimensional size.
 */

data class Size(
    val width: Dimension,
    val height: Dimension,
) {

    override fun toString() = "Size(width=$width, height=$height)"


    companion object {
        @JvmField
        val ZERO = Size(width = Dimension.Undefined, height = Dimension.Undefined)
    }
}
