/*
 * Creates the SQLite database that holds search history in three tables of identical shape, one
 * per search type. Each row keeps a user id, a keyword and a time that defaults to the current
 * local datetime.
 */
package app.searchhistory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.LogUtils;

public class SearchDbHelper extends SQLiteOpenHelper {

  public SearchDbHelper(Context context) {
    // Schema version 3; opening a database file with a lower stored version triggers onUpgrade.
    super(context, "search_history.db", null, 3);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    LogUtils.i("SearchSQLiteOpenHelper onCreate");
    db.execSQL("CREATE " + "TABLE IF NOT EXISTS search_keyword( " + "_id "
        + "INTEGER "
        + "PRIMARY KEY " + "AUTOINCREMENT, " + "userid TEXT, " + "keyword TEXT, "
        + "time NOT "
        + "NULL " + "DEFAULT (datetime('now','localtime'))" + ");");
    db.execSQL("CREATE " + "TABLE IF NOT EXISTS subscribe_search( " + "_id "
        + "INTEGER "
        + "PRIMARY KEY " + "AUTOINCREMENT, " + "userid TEXT, " + "keyword TEXT, "
        + "time NOT "
        + "NULL " + "DEFAULT (datetime('now','localtime'))" + ");");
    db.execSQL("CREATE " + "TABLE IF NOT EXISTS store_search( " + "_id "
        + "INTEGER "
        + "PRIMARY KEY " + "AUTOINCREMENT, " + "userid TEXT, " + "keyword TEXT, "
        + "time NOT "
        + "NULL " + "DEFAULT (datetime('now','localtime'))" + ");");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LogUtils.i("SearchSQLiteOpenHelper onUpgrade -- oldVersion = " + oldVersion + ",newVersion = " + newVersion);
    // An upgrade only re-runs onCreate. Because of IF NOT EXISTS, existing tables and their rows
    // are kept and only missing tables are added.
    onCreate(db);
  }

}
