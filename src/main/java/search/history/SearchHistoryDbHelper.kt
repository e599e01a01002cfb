/*
 * Opens the bulk_history.db SQLite file and creates the bulk_search table, whose time column
 * defaults to local time as 'YYYY-MM-DD HH:MM:SS' text so rows sort chronologically by that
 * column.
 */
package search.history

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 落定存储 db create
 */
class SearchHistoryDbHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS bulk_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time NOT NULL DEFAULT (datetime('now','localtime')));")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) { }

    companion object {
        private const val DB_NAME = "bulk_history.db"
        private const val DB_VERSION = 1
    }
}
