package app.size

/**
 * A [SizeResolver] that always returns a constant [size2].
 */

class FixedSizeResolver(
    private val size2: Size2,
) : SizeResolver {

    override suspend fun size() = size2

    /**
     * Resolvers wrapping equal sizes are equal, matching hashCode, which uses the same size.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size2 == other.size2
    }

    override fun hashCode() = size2.hashCode()
}
