package app.db

import androidx.work.Logger

/**
 * Shared constants for the database path helper.
 */
object DbPathConstants {
    /** Log tag derived from `WrkDbPathHelper`. */
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    /** SQLite sidecar file suffixes (journal, shm, wal). */
    val SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
