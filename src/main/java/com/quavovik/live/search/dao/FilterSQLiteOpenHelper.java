/*
 * Opens the filter_history.db database at schema version 1 and, when it is first created, makes
 * the filter_search table, whose rows hold a user id, a keyword and a time that defaults to the
 * local time of insertion.
 */
package com.quavovik.live.search.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//条件筛选搜索历史
public class FilterSQLiteOpenHelper extends SQLiteOpenHelper {
    public FilterSQLiteOpenHelper(Context context) {
        super(context, "filter_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS filter_search " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "userid TEXT, " +
                "keyword TEXT, " +
                "time NOT NULL DEFAULT (datetime('now','localtime')));");
    }

    /**
     * Empty, so raising the version number in the constructor leaves existing tables untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
