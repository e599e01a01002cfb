/*
 * Carries a finished image load: the drawable and request, the data source, both cache keys, and
 * the sampled and placeholder-cached flags.
 */
package app.request2

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

data class SuccessResult(
    override val drawable: Drawable,
    override val request: app.request2.ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : app.request2.ImageResult()
