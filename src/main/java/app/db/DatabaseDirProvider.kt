package app.db

import android.content.Context

import java.io.File

/**
 * Supplies the directory in which the database files live.
 */
object DatabaseDirProvider {
    /** Resolves the app's no-backup files directory. */
    fun getDatabaseDir(context: Context): File = context.getNoBackupFilesDir()
}
