/*
 * Opens a local SQLite database that holds two search-history tables with the same shape, one for
 * batch searches and one for filter searches. onCreate builds both tables on first open. Each row
 * keeps a user id and a keyword, plus a time that SQLite fills with the local date-time when an
 * insert leaves it out.
 */
package app.presale.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class PresaleHistoryDbHelper(context: Context): SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        //批量搜索
        var sql = "CREATE TABLE IF NOT EXISTS $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, $COLUMN_USER_ID TEXT, $COLUMN_KEYWORD TEXT, $COLUMN_TIME NOT NULL DEFAULT (datetime('now','localtime')));"
        // IF NOT EXISTS keeps this from failing if the table is already there. The time column has
        // no declared type, and its default applies only when an insert omits it.
        db.execSQL(sql)

        //条件搜索
        sql = "CREATE TABLE IF NOT EXISTS $TABLE1 (_id INTEGER PRIMARY KEY AUTOINCREMENT, $COLUMN_USER_ID TEXT, $COLUMN_KEYWORD TEXT, $COLUMN_TIME NOT NULL DEFAULT (datetime('now','localtime')));"
        db.execSQL(sql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DB_NAME = "presale_history.db"
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade instead of onCreate on databases that
         * already exist.
         */
        private const val DB_VERSION = 1
        const val TABLE = "presale_batch_search"  //批量搜索查询
        const val TABLE1 = "presale_filter_search"  //条件搜索查询
        const val COLUMN_USER_ID = "userid"
        const val COLUMN_TIME = "time"
        const val COLUMN_KEYWORD = "keyword"
    }
}
