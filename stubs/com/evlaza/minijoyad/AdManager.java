package com.evlaza.minijoyad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.evlaza.minijoyad.banner.AdLoadCallback;
import com.evlaza.minijoyad.banner.InterstitialAdListener;
import com.evlaza.minijoyad.banner.RewardAdListener;
import com.evlaza.minijoyad.log.AdLogger;

/**
 * Stand-in for the minijoyad ad mediation's AdManager (ad service, not served). Ads need an
 * attached activity: while one is attached a reward video plays to completion and an interstitial
 * shows and closes; without one they fail. Banners are plain placeholder views.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private Activity mActivity;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        mActivity = activity;
    }

    public void detach(Activity activity) {
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    public void start(Activity activity) {
    }

    public void resume(Activity activity) {
    }

    public void pause(Activity activity) {
    }

    public void stop(Activity activity) {
    }

    private boolean canShow() {
        return mActivity != null && !mActivity.isFinishing();
    }

    public void showInterstitialAd(String adUnitId, InterstitialAdListener listener) {
        if (!canShow()) {
            AdLogger.error("interstitial %s: no activity attached", adUnitId);
            listener.onAdShowFailed();
            return;
        }
        AdLogger.debug("interstitial shown: " + adUnitId);
        listener.onAdEvent(adUnitId);
        listener.onAdClosed();
    }

    public void showRewardVideoAd(String adUnitId, RewardAdListener listener) {
        if (!canShow()) {
            AdLogger.error("reward video %s: no activity attached", adUnitId);
            listener.onAdFailed(new AdError("no ad for " + adUnitId));
            return;
        }
        AdLogger.debug("reward video completed: " + adUnitId);
        listener.onAdEvent(adUnitId);
        listener.onAdCompleted();
    }

    public void loadBanner(Context context, AdLoadCallback callback) {
        callback.onAdLoaded(placeholder(context));
    }

    public void loadNativeBanner(Activity activity, AdLoadCallback callback) {
        callback.onAdLoaded(placeholder(activity));
    }

    public void loadNativeMrec(Activity activity, AdLoadCallback callback) {
        callback.onAdLoaded(placeholder(activity));
    }

    private static View placeholder(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
