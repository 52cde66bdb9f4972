package com.evlaza.common.helper.statistics;

import android.view.MotionEvent;

/**
 * App usage statistics: counts the user's taps.
 */
public final class StatisticsTracker {

    private static final StatisticsTracker INSTANCE = new StatisticsTracker();

    private long mTouchCount;

    public static StatisticsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Counts a tap on its ACTION_DOWN; other motion events are ignored.
     */
    public void trackTouch(MotionEvent ev) {
        if (ev != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchCount++;
        }
    }
}
