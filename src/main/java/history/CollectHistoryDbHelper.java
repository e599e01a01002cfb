/*
 * Opens a local SQLite database at version 1. On first creation it makes a table of keyword
 * records keyed by user id, and each row is stamped with the local time by default.
 */
package history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CollectHistoryDbHelper extends SQLiteOpenHelper {
    public CollectHistoryDbHelper(Context context) {
        super(context, "collect_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS collect_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time NOT NULL DEFAULT (datetime('now','localtime')));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
