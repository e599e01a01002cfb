/*
 * Opens the search_history.db SQLite database at schema version 1 and, on first creation, builds
 * the search_keyword table of user ids and keywords, with an autoincrement id and a local-time
 * timestamp that SQLite fills by default; upgrades do nothing.
 */
package com.quavovik.home.search.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchSQLiteOpenHelper extends SQLiteOpenHelper {

    public SearchSQLiteOpenHelper(Context context) {
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS search_keyword (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time NOT NULL DEFAULT (datetime('now','localtime')));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
    }
}
