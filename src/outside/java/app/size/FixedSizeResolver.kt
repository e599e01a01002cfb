package app.size

/**
 * A [SizeResolver] that always returns a constant [size].
 */

class FixedSizeResolver(
    private val size: Size,
) : SizeResolver {

    override suspend fun size() = size

    /**
     * Resolvers wrapping equal sizes are equal, matching hashCode, which uses the same size.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode() = size.hashCode()
}
