/*
 * Stores and reads raw JSON strings under keys in a private SharedPreferences file, fetched from
 * the application on every call.
 */
package com.evlaza.common.utils.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlaza.cocos.app.App;

/**
 * JSON strings cached by key, in SharedPreferences "json_cache". Kept across logout.
 */
public final class JsonCache {

    private static final String NAME = "json_cache";

    private JsonCache() {
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void put(String key, String json) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // get() already sees the value.
        prefs().edit().putString(key, json).apply();
    }
}
