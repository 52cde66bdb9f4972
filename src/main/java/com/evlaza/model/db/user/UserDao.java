package com.evlaza.model.db.user;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evlaza.model.db.DatabaseHelper;

import io.reactivex.Single;

/**
 * Reads and writes the user table. Each call does its SQL at once on the calling thread, so run
 * it off the main thread (UserSessionManager calls deleteAll inside a Single on io).
 */
public class UserDao {
    private final DatabaseHelper mHelper;

    public UserDao(DatabaseHelper helper) {
        mHelper = helper;
    }

    /** Inserts the user, or replaces the row with the same uid. */
    public long insert(User user) {
        ContentValues values = new ContentValues();
        values.put("uid", user.uid);
        values.put("id", user.id);
        values.put("username", user.username);
        values.put("avatar_url", user.avatar_url);
        values.put("gender", user.gender);
        values.put("birthday", user.birthday);
        values.put("country", user.country);
        values.put("province", user.province);
        values.put("city", user.city);
        return mHelper.getWritableDatabase()
                .insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Deletes every row now; the Single carries the number of rows deleted. */
    public Single<Integer> deleteAll() {
        return Single.just(mHelper.getWritableDatabase().delete("user", null, null));
    }
}
