package app.db

import androidx.work.m_2

/**
 * Shared constants for the database path helper.
 */
object DbPathConstants {
    /** Log tag derived from `WrkDbPathHelper`. */
    val TAG: String = m_2.i("WrkDbPathHelper")

    /** SQLite sidecar file suffixes (journal, shm, wal). */
    val SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
