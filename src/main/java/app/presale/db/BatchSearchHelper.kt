package app.presale.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Search history of one search page: keywords kept per user in the table named by [table]
 * (a database of its own), newest first. Writing a keyword again moves it to the top.
 * The alliance filter search uses it as its SearchHistoryStore.
 */
class BatchSearchHelper(context: Context, private val table: String, private val userId: String) {

    interface BatchSearchListener {
        /** After a keyword is written or the history is cleared. */
        fun onHistoryChanged() {}
        /** After the history is cleared. */
        fun onClearRequested() {}
    }

    interface RefreshListener {
        fun onRefresh()
    }

    private var helper: SQLiteOpenHelper? = object : SQLiteOpenHelper(context.applicationContext, "$table.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time INTEGER)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
    private var listener: BatchSearchListener? = null
    private var refreshListener: RefreshListener? = null

    fun setListener(listener: BatchSearchListener?) {
        this.listener = listener
    }

    fun setRefreshListener(listener: RefreshListener?) {
        refreshListener = listener
    }

    /** A blank keyword is not kept. */
    @Synchronized
    fun addKeyword(keyword: String?) {
        val word = keyword?.trim().orEmpty()
        val db = helper?.writableDatabase ?: return
        if (word.isEmpty()) return
        db.delete(table, "userid = ? AND keyword = ?", arrayOf(userId, word))
        db.insert(table, null, ContentValues().apply {
            put("userid", userId)
            put("keyword", word)
            put("time", System.currentTimeMillis())
        })
        listener?.onHistoryChanged()
        refreshListener?.onRefresh()
    }

    fun save(keyword: String?) = addKeyword(keyword)

    fun search(keyword: String?) = addKeyword(keyword)

    @Synchronized
    fun loadRecent(count: Int): MutableList<String> {
        val list = ArrayList<String>()
        val db = helper?.readableDatabase ?: return list
        if (count <= 0) return list
        db.query(table, arrayOf("keyword"), "userid = ?", arrayOf(userId), null, null, "time DESC, _id DESC", count.toString()).use {
            while (it.moveToNext()) list.add(it.getString(0))
        }
        return list
    }

    fun getHistory(count: Int): MutableList<String> = loadRecent(count)

    @Synchronized
    fun clearAll() {
        val db = helper?.writableDatabase ?: return
        db.delete(table, "userid = ?", arrayOf(userId))
        listener?.onHistoryChanged()
        listener?.onClearRequested()
        refreshListener?.onRefresh()
    }

    fun clearHistory() = clearAll()

    /** Drops the listeners; the history stays readable. */
    fun cancel() {
        listener = null
        refreshListener = null
    }

    @Synchronized
    fun close() {
        helper?.close()
    }

    /** After release the helper reads empty and writes nothing. */
    @Synchronized
    fun release() {
        cancel()
        helper?.close()
        helper = null
    }

    fun destroy() = release()
}
