/*
 * Provides the SQLite database "forum_history.db" at schema version 1, with one table holding
 * search keywords per user id. Each keyword row gets an insert timestamp automatically.
 */
package com.quavovik.forum.search.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ForumSQLiteOpenHelper extends SQLiteOpenHelper {
    public ForumSQLiteOpenHelper(Context context) {
        super(context, "forum_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE IF NOT EXISTS search_post (");
        sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sql.append("userid TEXT, ");
        sql.append("keyword TEXT, ");
        // The time column has no declared type and defaults to SQLite's local-time datetime at
        // insert, so inserts may omit it.
        sql.append("time NOT NULL DEFAULT (datetime('now','localtime')));");
        db.execSQL(sql.toString());
    }

    /**
     * Empty, so raising the version number passed in the constructor leaves an existing table
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
