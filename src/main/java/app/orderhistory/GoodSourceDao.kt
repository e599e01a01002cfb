package app.orderhistory

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Keywords kept per user in a database of their own name (the order filter keeps the typed history and the
 * cached source list apart this way). Newest first; saving a keyword again moves it to the top.
 */
class GoodSourceDao(context: Context, name: String, private val userId: String) {
    private val helper = object : SQLiteOpenHelper(context, "$name.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, " +
                    "time NOT NULL DEFAULT (datetime('now','localtime')))")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }
    private var listener: OnDataChangedListener? = null

    interface OnDataChangedListener {
        fun onDataChanged()
    }

    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        this.listener = listener
    }

    fun clearListener() {
        listener = null
    }

    fun insert(keyword: String) {
        val db = helper.writableDatabase
        db.delete(TABLE, "userid = ? AND keyword = ?", arrayOf(userId, keyword))
        db.insert(TABLE, null, ContentValues().apply {
            put("userid", userId)
            put("keyword", keyword)
        })
        listener?.onDataChanged()
    }

    /** The newest [size] keywords. */
    fun queryLatest(size: Int): List<String> = query(null, size)

    /** The keywords that contain [text], newest first. */
    fun queryLike(text: String): List<String> = query("%$text%", -1)

    private fun query(like: String?, size: Int): List<String> {
        val where = if (like == null) "userid = ?" else "userid = ? AND keyword LIKE ?"
        val args = if (like == null) arrayOf(userId) else arrayOf(userId, like)
        val list = ArrayList<String>()
        helper.readableDatabase.query(TABLE, arrayOf("keyword"), where, args, null, null, "time DESC, _id DESC",
            if (size >= 0) size.toString() else null).use { c ->
            while (c.moveToNext()) list.add(c.getString(0))
        }
        return list
    }

    fun deleteAll() {
        helper.writableDatabase.delete(TABLE, "userid = ?", arrayOf(userId))
        listener?.onDataChanged()
    }

    /** Empties the list without telling the listener (the cached source list is refilled at once). */
    fun clearAll() {
        helper.writableDatabase.delete(TABLE, "userid = ?", arrayOf(userId))
    }

    fun closeDatabase() {
        helper.close()
    }

    private companion object {
        const val TABLE = "keywords"
    }
}
