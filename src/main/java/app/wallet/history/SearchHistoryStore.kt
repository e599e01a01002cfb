/*
 * Keeps a per-user list of search keywords in the HistoryDbHelper table. Saving a keyword that
 * already exists only refreshes its time, so the recent query returns each keyword once, newest
 * first. Every operation reopens the database into the shared searchDatabase field, and
 * closeDatabase closes whichever handle was set last. A registered listener is told after each
 * successful save or clear.
 */
package app.wallet.history

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.wallet.history.HistoryDbHelper.Companion.TABLE_NAME
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SearchHistoryStore constructor(context: Context, userId: String) {
    private val userId = userId
    private lateinit var searchDatabase: SQLiteDatabase
    private val helper = HistoryDbHelper(context)
    private var listener: OnDataChangedListener? = null

    companion object {
        const val MAX_SIZE = 8
    }

    interface OnDataChangedListener {
        fun onDataChanged()
    }
    fun clearListener() {
        listener = null
    }

    fun setListener(listener: OnDataChangedListener) {
        this.listener = listener
    }

    @Synchronized
    fun openWritableDatabase(): SQLiteDatabase=helper.writableDatabase

    @Synchronized
    fun openReadableDatabase(): SQLiteDatabase=helper.readableDatabase

    fun saveKeyword(keyword: String) {
        // The id lookup runs before the write: -1 means insert a new row, while any other value
        // updates that row's time.
        val id = findKeywordId(keyword)
        try {
            searchDatabase = openReadableDatabase()
            if (-1 == id) {
                val values = ContentValues()
                values.put(HistoryDbHelper.COlUMN_USERID, userId)
                values.put(HistoryDbHelper.COlUMN_KEYWORD, keyword)
                searchDatabase.insert(TABLE_NAME, null, values)
            } else {
                val current = Date()
                // The pattern matches SQLite's datetime text, so a refreshed "2024-05-01 09:30:00"
                // still sorts correctly as a string against default-stamped rows.
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val values = ContentValues()
                values.put(HistoryDbHelper.COlUMN_TIME, formatter.format(current))
                searchDatabase.update(TABLE_NAME, values, "_id = ?", arrayOf(id.toString()))
            }
            listener?.onDataChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeDatabase() {
        // Does nothing if no other method has opened the database yet.
        if (::searchDatabase.isInitialized) searchDatabase.close()
    }

    fun clearHistory() {
        try{
            searchDatabase = openWritableDatabase()
            // The delete is limited to rows of this store's userId, so other users' history stays.
            searchDatabase.delete(TABLE_NAME, HistoryDbHelper.COlUMN_USERID + " = ?",arrayOf(userId))

            listener?.onDataChanged()
        }catch (se: SQLException) {
            se.printStackTrace()
            Log.e(TABLE_NAME, "清除所有历史记录失败")
        }
    }

    fun getRecentKeywords(size: Int): List<String> {
        // A negative size throws before the try block, so the caller sees the exception; zero
        // returns an empty list without querying.
        require(size >= 0)

        val keywords: MutableList<String> = ArrayList<String>()
        if (size == 0) {
            return keywords
        }

        var c : Cursor? = null
        try {
            searchDatabase = openReadableDatabase()
            // The limit is appended to the order clause, so size 8 yields "time desc limit 8".
            c = searchDatabase.query(TABLE_NAME,
                null,
                HistoryDbHelper.COlUMN_USERID + " = ?", arrayOf(userId),
                null,
                null,
                HistoryDbHelper.COlUMN_TIME + " desc limit " + size )
            while (c != null && c.moveToNext()) {
                val keyword: String = c.getString(c.getColumnIndexOrThrow(HistoryDbHelper.COlUMN_KEYWORD))
                keywords.add(keyword)
            }
        } catch (ie: java.lang.IllegalArgumentException) {
            ie.printStackTrace()
        } finally {
            c?.close()
        }

        return keywords
    }

    fun findKeywordId(keyword: String): Int {
        var id = -1
        var c: Cursor? = null
        try {
            searchDatabase = openReadableDatabase()
            c = searchDatabase.query(TABLE_NAME, null, HistoryDbHelper.COlUMN_USERID + " = ?", arrayOf(userId), null, null, null)
            while (c != null && c.moveToNext()) {
                val item = c.getString(c.getColumnIndexOrThrow(HistoryDbHelper.COlUMN_KEYWORD))
                // The scan covers all of the user's rows, and if duplicates exist, the last match
                // read sets the id.
                if (keyword == item) {
                    id = c.getInt(c.getColumnIndexOrThrow(HistoryDbHelper.COlUMN_ID))
                }
            }
        } catch (ie: java.lang.IllegalArgumentException) {
            ie.printStackTrace()
        } finally {
            c?.close()
        }
        return id
    }
}
