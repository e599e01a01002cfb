/*
 * Creates the local SQLite file for collection search history, with a single table that stores a
 * user id, a keyword and a time column that SQLite fills with local time whenever an insert leaves
 * it out.
 */
package com.quavovik.mine.collection.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CollectSQLiteOpenHelper extends SQLiteOpenHelper {
    public CollectSQLiteOpenHelper(Context context) {
        // Schema version 1 with no cursor factory; onCreate runs only when the file does not exist
        // yet.
        super(context, "collect_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //搜索历史记录表
        //_id    userid  keyword    time
        String sql = "CREATE TABLE IF NOT EXISTS collect_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time NOT NULL DEFAULT (datetime('now','localtime')));";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
