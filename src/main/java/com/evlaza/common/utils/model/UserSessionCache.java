/*
 * String values in a private SharedPreferences file separate from the other two, read and written
 * through the application on each call and wiped together by clear().
 */
package com.evlaza.common.utils.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlaza.cocos.app.App;

/**
 * Values that belong to the signed-in session, in SharedPreferences "user_session"; cleared on
 * logout.
 */
public final class UserSessionCache {

    private static final String NAME = "user_session";

    private UserSessionCache() {
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // Returns null when the key was never stored or after clear().
        return prefs().getString(key, null);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
