package com.evlaza.minijoyad.banner;

import com.evlaza.minijoyad.AdError;

/**
 * Stand-in for minijoyad's reward video listener (ad service, not served). One listener for both
 * the app's reward video callers (it was also called RewardVideoListener).
 */
public abstract class RewardAdListener {
    /** The video was watched to the end: the reward is due. */
    public abstract void onAdCompleted();

    public abstract void onAdFailed(AdError error);

    public void onPlaybackError(String unitId) {
    }

    /** An ad event (shown, clicked...) reported under the ad unit id. */
    public void onAdEvent(String adEvent) {
    }
}
