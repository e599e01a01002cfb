package app.size

sealed class Dimension {

    /** An integer number of pixels. */
    data class Pixels(val px: Int) : Dimension() {

        init {
            // Zero or negative sizes are rejected; Undefined stands for an unknown size.
            require(px > 0) { "px must be > 0." }
        }

        override fun toString() = px.toString()
    }

    /** A dimension that will be resolved to its original size. */
    object Undefined : Dimension() {

        override fun toString() = "Dimension.Undefined"
    }
}
