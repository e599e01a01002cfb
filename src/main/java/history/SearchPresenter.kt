package history

import android.content.Context
import app.searchhistory.SearchHistoryManager

/**
 * Keyword history of one search screen, newest first, kept per user in the search-history database
 * under the screen's own table. The listener hears every change: a saved search or a cleared history.
 */
class SearchPresenter(context: Context, tableName: String, userId: String) {

    interface Listener {
        fun onClear()
    }

    private val manager = SearchHistoryManager(context, userId).also { it.tableName = tableName }

    init {
        manager.openWritableDatabase().execSQL(
            "CREATE TABLE IF NOT EXISTS $tableName (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, " +
                "time NOT NULL DEFAULT (datetime('now','localtime')))"
        )
    }

    fun setListener(listener: Listener) = manager.setListener { listener.onClear() }

    fun fetchHistory(limit: Int): List<String> = manager.queryKeywords(limit)

    /** Saves the keyword (a repeat moves it to the top). */
    fun search(keyword: String) = manager.saveKeyword(keyword)

    fun clearHistory() = manager.clearHistory()

    fun detach() = manager.clearListener()

    fun release() = manager.close()
}
