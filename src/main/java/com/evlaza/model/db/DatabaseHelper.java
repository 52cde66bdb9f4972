/*
 * Creates the user table the first time evlaza.db is opened and rebuilds it when the version
 * changes. UserDao writes through this helper.
 */
package com.evlaza.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's local database; it holds the user table. */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "evlaza.db";
    /**
     * Raising this makes the next open run onUpgrade, which drops every stored user row.
     */
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uid as INTEGER PRIMARY KEY is the key that UserDao's replace-on-conflict insert matches
        // on.
        db.execSQL("CREATE TABLE user (uid INTEGER PRIMARY KEY, id TEXT, username TEXT, "
                + "avatar_url TEXT, gender INTEGER, birthday TEXT, country TEXT, province TEXT, city TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS user");
        onCreate(db);
    }
}
