/*
 * Creates the local SQLite table that holds search keywords per user, each row stamped with a
 * time. The database is at version 1 and onUpgrade makes no changes.
 */
package app.wallet.history

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class HistoryDbHelper constructor(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // When an insert leaves time unset, the column defaults to local time in SQLite's
        // "YYYY-MM-DD HH:MM:SS" text form.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COlUMN_USERID + " TEXT, " +
                COlUMN_KEYWORD + " TEXT, " +
                COlUMN_TIME + " NOT NULL DEFAULT (datetime('now','localtime')));")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val DATABASE_NAME = "wallet_history.db"
        private const val DATABASE_VERSION = 1

        const val COlUMN_USERID = "userid"
        const val COlUMN_ID = "_id"
        const val COlUMN_KEYWORD = "keyword"
        const val COlUMN_TIME = "time"
        const val TABLE_NAME = "wallet_search"
    }
}
