package com.evlaza.cocos.widget.analytics;

import timber.log.Timber;

/**
 * Analytics events: a name and an optional value (the screen or call site). Events go to the log;
 * no analytics SDK is bundled.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void logEvent(String event) {
        logEvent(event, null);
    }

    public static void logEvent(String event, String value) {
        Timber.d("analytics event %s: %s", event, value);
    }

    /** Same as logEvent(event, value). */
    public static void trackEvent(String event, String value) {
        logEvent(event, value);
    }
}
