/*
 * Keeps each user's search keywords in SQLite through SearchHistoryDbHelper. addKeyword inserts a
 * keyword that this user has no row for, or refreshes the time of the existing row. getRecent
 * reads this user's newest keywords, and clearAll deletes them. Each successful change notifies
 * the optional listener. Every method reassigns searchDB from the helper, and close releases it.
 * Failures are printed rather than thrown, though the exception types caught differ by method.
 */
package app.search

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 *   DESC 搜索历史
 */

class SearchHistory(context: Context, private val mUserid: String) {

    private val dbHelper: SearchHistoryDbHelper = SearchHistoryDbHelper(context)
    /**
     * This is the optional observer, called after clearAll or addKeyword succeeds; clearListener
     * drops it.
     */
    private var listener: DataChangedListener? = null

    private lateinit var searchDB: SQLiteDatabase

    companion object

    /**
     * searchDB is only assigned by the other methods, so calling close() first does
     * nothing.
     */
    fun close() {
        if (::searchDB.isInitialized) searchDB.close()
    }

    fun clearAll() {
        try {
            searchDB = writableDb
            // Only this user's rows are deleted; other userids in the same table keep their
            // history.
            searchDB.delete(SearchHistoryDbHelper.TABLE_SEARCH, "userid = ?", arrayOf(mUserid))
            listener?.onDataChanged()
        } catch (e: SQLException) {
            e.printStackTrace()
            Log.e(
                SearchHistoryDbHelper.TABLE_SEARCH,
                "清除所有历史记录失败"
            )
        }

    }

    fun addKeyword(keyword: String) {
        // The lookup runs before the write; -1 means this user has no row for the keyword yet.
        val keywordId = findKeywordId(keyword)

        try {
            searchDB = readableDb
            if (-1 == keywordId) {//insert
                // The time column is left unset, so the column default stamps the new row with the
                // current local time.
                val values = ContentValues().apply {
                    put("userid", mUserid)
                    put("keyword", keyword)
                }
                searchDB.insert(SearchHistoryDbHelper.TABLE_SEARCH, null, values)
            } else {//update
                val date = Date()
                val dateFormat: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time = dateFormat.format(date)
                val values = ContentValues().apply {
                    put("time", time)
                }
                searchDB.update(
                    SearchHistoryDbHelper.TABLE_SEARCH, values, "_id = ?",
                    arrayOf("$keywordId")
                )
            }
            listener?.onDataChanged()
        } catch (sqLiteException: Exception) {
            sqLiteException.printStackTrace()
        }
    }

    //如果返回-1说明表中不存在这条记录
    private fun findKeywordId(keyword: String): Int {
        var keywordId = -1
        var cursor: Cursor? = null

        try {
            searchDB = readableDb
            cursor = searchDB.query(
                SearchHistoryDbHelper.TABLE_SEARCH, null,
                "userid = ?", arrayOf(mUserid), null, null, null
            )
            // All of this user's rows are scanned in Kotlin instead of filtering by keyword in
            // SQL; if several rows match, the last one read wins.
            while (null != cursor && cursor.moveToNext()) {
                if (keyword == cursor.getString(cursor.getColumnIndexOrThrow("keyword"))) {
                    keywordId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
                }
            }
        } catch (illegalArgumentException: IllegalArgumentException) {
            illegalArgumentException.printStackTrace()
        } finally {
            cursor?.close()
        }
        return keywordId
    }

    fun getRecent(count: Int): List<String> {
        // A negative count throws IllegalArgumentException here, outside the try; zero returns an
        // empty list without opening the database.
        require(count >= 0)
        val keywordList: MutableList<String> = ArrayList()
        if (count == 0) return keywordList
        var cursor: Cursor? = null
        try {
            searchDB = readableDb
            // The limit rides on the orderBy text, so a count of 5 yields ORDER BY time desc limit
            // 5, which gives the five newest rows because the time text sorts chronologically.
            cursor = searchDB.query(
                SearchHistoryDbHelper.TABLE_SEARCH, null, "userid = ?",
                arrayOf(mUserid), null,
                null, "time desc limit $count"
            )
            while (null != cursor && cursor.moveToNext()) {
                val keyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"))
                keywordList.add(keyword!!)
            }
        } catch (illegalArgumentException: IllegalArgumentException) {
            illegalArgumentException.printStackTrace()
        } finally {
            cursor?.close()
        }
        return keywordList
    }

    @get:Synchronized
    private val readableDb: SQLiteDatabase
        private get() = dbHelper.readableDatabase

    @get:Synchronized
    private val writableDb: SQLiteDatabase
        private get() = dbHelper.writableDatabase

    fun clearListener() {
        listener = null
    }

    fun setListener(notifyDataChanged: DataChangedListener) {
        this.listener = notifyDataChanged
    }

    interface DataChangedListener {
        fun onDataChanged()
    }
}
