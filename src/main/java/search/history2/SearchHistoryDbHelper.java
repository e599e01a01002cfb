/*
 * SQLiteOpenHelper for the search history database, version 1; its onCreate makes the table that
 * SearchHistory reads and writes.
 */
package search.history2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchHistoryDbHelper extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "filter_history.db";
  private static final int DATABASE_VERSION = 1;

  public SearchHistoryDbHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // IF NOT EXISTS makes a repeat run harmless; time defaults to the local datetime as text when
    // an insert omits it.
    String wordsTableSql = "CREATE TABLE IF NOT EXISTS filter_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time NOT NULL DEFAULT (datetime('now','localtime')));";
    db.execSQL(wordsTableSql);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }
}
