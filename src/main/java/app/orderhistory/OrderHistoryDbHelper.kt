/*
 * Creates and opens a version-1 SQLite database that holds two keyword-search tables. Each row has
 * an autoincrement id, a user id, a keyword and a time column that defaults to the current local
 * time.
 */
package app.orderhistory

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.LogUtils

class OrderHistoryDbHelper(context: Context?) : SQLiteOpenHelper(context, "order_history.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS order_filter_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time NOT NULL DEFAULT (datetime('now','localtime')));")
        db.execSQL("CREATE TABLE IF NOT EXISTS order_history_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time NOT NULL DEFAULT (datetime('now','localtime')));")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        LogUtils.i("OrderSQLiteOpenHelper onUpgrade -- oldVersion = $oldVersion,newVersion = $newVersion")
        // Both CREATE statements use IF NOT EXISTS, so an upgrade only adds tables that are
        // missing and leaves existing tables and rows as they are.
        onCreate(db)
    }

    companion object
}
