/*
 * Keeps a per-user keyword search history in the bulk_search table. Every query filters on
 * mUserid, so users sharing the database never see each other's rows. addKeyword inserts a new
 * keyword or refreshes the time of an existing one, and clearAll removes the user's rows. Both
 * call the single registered listener only after the database call succeeds. Each method stores
 * its handle in searchDB, which close then closes.
 */
package search.history

import android.annotation.SuppressLint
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
 * 搜索记录存储 落地存储
 *
 * @param    mUserid
 */
class SearchHistoryStore (context: Context,val mUserid:String){
    val dbHelper = SearchHistoryDbHelper(context)
    lateinit var searchDB:SQLiteDatabase

    companion object


    interface OnChangeListener {
         /**
         * 数据改变后回调
         */
        fun onDataChanged()
    }

    private var listener: OnChangeListener? = null

    /**
     * 添加关键字到搜索历史
     */
    fun addKeyword(keyword: String) {
        // Returns -1 when no row of this user matches, which leads to an insert below.
        var keywordId = findKeywordId(keyword)

        try {
            searchDB = getReadableDb()

            // A new row gets its time from the column default; an existing one gets the current
            // time in the same text format, so ordering by time text stays chronological, e.g.
            // re-adding a keyword moves it to the front of getRecentKeywords.
            if(-1 == keywordId){
                val contentValues = ContentValues().apply {
                    put("userid", mUserid)
                    put("keyword", keyword)
                }
                searchDB.insert("bulk_search", null, contentValues)
            }else{
                val date = Date()
                @SuppressLint("SimpleDateFormat") val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time = format.format(date)
                val contentValues = ContentValues().apply {
                     put("time", time)
                }
                searchDB.update("bulk_search",contentValues,"_id = ?", arrayOf(keywordId.toString()))
            }

            listener?.onDataChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 清除所有的历史关键字
     */
    fun clearAll() {
        try {
            searchDB = getWritableDb()
            // Only this user's rows are deleted; the listener is skipped when delete throws.
            searchDB.delete("bulk_search", "userid = ?", arrayOf(mUserid))
            listener?.onDataChanged()
        } catch (e: SQLException) {
            e.printStackTrace()
            Log.e("bulk_search", "清除所有历史记录失败")
        }
    }

    /**
     * 获取最近的maxCount个关键字
     * 关键字搜索历史存入时间逆序排列
     */
    fun getRecentKeywords(maxCount: Int): MutableList<String> {
        // A negative count throws IllegalArgumentException here, before the try; zero returns an
        // empty list without touching the database.
        require(maxCount >= 0)
        val arrayList = mutableListOf<String>()
        if (maxCount == 0) {
            return arrayList
        }
        var cursor: Cursor? = null
        try {
            searchDB = getReadableDb()
            // The limit rides on the orderBy argument, so maxCount 5 gives ORDER BY time desc
            // limit 5, newest first.
            cursor = searchDB.query("bulk_search", null, "userid = ?", arrayOf(mUserid), null, null, "time desc limit $maxCount")

            while (cursor?.moveToNext() == true) {
                // A null keyword throws NullPointerException, which the catch below does not
                // handle; a missing column throws IllegalArgumentException, which it does.
                val string = cursor.getString(cursor.getColumnIndexOrThrow("keyword"))!!
                arrayList.add(string)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return arrayList
    }

    /**
     * 查找某个关键字在表中的数据位置
     */
    fun findKeywordId(keyword: String): Int {
        // Scans every row of this user and compares keywords in code. If several rows match, the
        // last one read wins, and -1 means none matched or the column lookup failed.
        var target = -1
        var cursor: Cursor? = null
        try {
            searchDB = getReadableDb()
             cursor = searchDB.query("bulk_search", null, "userid = ?", arrayOf(mUserid), null, null, null)
            while (cursor?.moveToNext() == true) {
                val string = cursor.getString(cursor.getColumnIndexOrThrow("keyword"))
                if (keyword == string) {
                    target = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return target
    }

    /**
     * 获取一个可读的SQLiteDatabase
     */
    @Synchronized
    fun getReadableDb(): SQLiteDatabase {
        return dbHelper.readableDatabase
    }

    /**
     * 获取一个可写的SQLiteDatabase
     */
    @Synchronized
    fun getWritableDb(): SQLiteDatabase {
        return dbHelper.writableDatabase
    }

    /**
     * Closes only the handle stored by the most recent call. Calling it before any other method
     * does nothing, because searchDB is lateinit.
     */
    fun close() {
        if (::searchDB.isInitialized) searchDB.close()
    }

    /**
     * 清除搜索历史数据改变后的回调
     */
    fun clearListener() {
        listener = null
    }

    /**
     * 设置清除搜索历史数据改变的回调
     */
    fun setListener(notifyDataChanged: OnChangeListener) {
        this.listener = notifyDataChanged
    }
}
