/*
 * Creates the local SQLite database with a wallet_search table of keywords per user, where each
 * row gets the local time at insert. The schema is version 1 and onUpgrade does nothing.
 */
package com.quavovik.wallet.record.search.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class WalletSQLiteOpenHelper(context: Context) : SQLiteOpenHelper(context, "wallet_history.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS wallet_search (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, keyword TEXT, time NOT NULL DEFAULT (datetime('now','localtime')));")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    companion object
}
