/*
 * Opens version 1 of the search history database and creates its single table the first time it is
 * opened. Each row holds an autoincrement _id, userid text, keyword text and a time value. The
 * time defaults to the local datetime when a row is inserted. onUpgrade is empty.
 */
package app.search

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SearchHistoryDbHelper(context: Context?) :
    SQLiteOpenHelper(
        context,
        DATABASE_NAME, null, DATABASE_VERSION
    ) {

    override fun onCreate(db: SQLiteDatabase) {
        // The time column declares no type, only NOT NULL with a default, so values written as
        // text stay text and sort as text.
        val sql = ("CREATE TABLE IF NOT EXISTS" + " "
                + TABLE_SEARCH + " " + "(_id" + " " + "INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " " + COL_USERID + " " + "TEXT," + " " + COL_KEYWORD + " " + "TEXT,"
                + " " + COL_SEARCH_TIME + " " + "NOT NULL DEFAULT (datetime('now','localtime'))"
                + ");")
        db.execSQL(sql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        /**
         * This constant is public because SearchHistory names the table in its queries; the column
         * names stay private, and SearchHistory repeats them as literals.
         */
        const val TABLE_SEARCH = "invoice_search"
        private const val COL_USERID = "userid"
        private const val COL_KEYWORD = "keyword"
        private const val COL_SEARCH_TIME = "time"
        private const val DATABASE_NAME = "invoice_history.db"
        private const val DATABASE_VERSION = 1
    }
}
