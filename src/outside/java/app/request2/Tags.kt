/*
 * Holds request tags as a read-only map, obtained through EMPTY or fromMap.
 */
package app.request2

import coil.util.toImmutableMap

data class Tags private constructor(val tags: Map<String, Any>) {

    companion object {

        @JvmField val EMPTY = Tags(emptyMap())

        fun fromMap(map: Map<String, Any>): Tags = Tags(map.toImmutableMap())
    }
}
