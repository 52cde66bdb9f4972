/*
 * Typed get and put wrappers over one private SharedPreferences file obtained from the application
 * on each call. clear() empties only this file, so the json_cache and user_session files keep
 * their values.
 */
package com.evlaza.common.utils.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlaza.cocos.app.App;

/**
 * The app's small key-value settings, in SharedPreferences "local_prefs". Cleared on logout.
 */
public final class LocalPrefs {

    private static final String NAME = "local_prefs";

    private LocalPrefs() {
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * defValue comes back when the key is absent; a key stored with another type makes the getter
     * throw ClassCastException.
     */
    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() writes asynchronously, while the in-memory value changes at once.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
