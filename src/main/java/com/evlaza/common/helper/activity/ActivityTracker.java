package com.evlaza.common.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evlaza.cocos.app.App;

/**
 * Knows which activity is in front: the last one resumed, until it is destroyed. It starts
 * listening on first use, which the application makes at its start (BaseCocosApplication).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static ActivityTracker sInstance;

    private Class<?> mCurrent;

    public static synchronized ActivityTracker getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityTracker();
            if (App.getInstance() != null) {
                App.getInstance().registerActivityLifecycleCallbacks(sInstance);
            }
        }
        return sInstance;
    }

    /**
     * True when an activity of exactly this class is the one in front.
     */
    public boolean isCurrent(Class<?> activityClass) {
        return mCurrent != null && mCurrent == activityClass;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mCurrent = activity.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrent = activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mCurrent == activity.getClass()) {
            mCurrent = null;
        }
    }
}
