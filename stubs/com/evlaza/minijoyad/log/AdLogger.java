package com.evlaza.minijoyad.log;

import android.util.Log;

/** Stand-in for minijoyad's AdLogger (ad service, not served): logcat under the "AdLogger" tag. */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
