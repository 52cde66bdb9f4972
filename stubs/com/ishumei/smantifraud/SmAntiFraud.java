package com.ishumei.smantifraud;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Shumei's com.ishumei.smantifraud.SmAntiFraud (not served; plain stand-in): tracked
 * events are only written to the log.
 */
public class SmAntiFraud {

    public static void track(String event, String label, Map<String, Object> extra) {
        Log.d("SmAntiFraud", "track " + event + " " + label + " " + extra);
    }
}
