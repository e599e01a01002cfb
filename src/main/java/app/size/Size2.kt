package app.size

/**
 * A two dimensional size.
 */

data class Size2(
    val width: Dimension,
    val height: Dimension,
) {

    override fun toString() = "Size(width=$width, height=$height)"


    companion object {
        /**
         * Both dimensions are Undefined, and isZero compares against exactly this value.
         */
        @JvmField
        val ZERO = Size2(width = Dimension.Undefined, height = Dimension.Undefined)
    }
}
