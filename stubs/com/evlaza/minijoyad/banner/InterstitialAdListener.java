package com.evlaza.minijoyad.banner;

/**
 * Stand-in for minijoyad's interstitial listener (ad service, not served). One listener for both
 * the app's interstitial callers (it was also called InterstitialListener).
 */
public abstract class InterstitialAdListener {
    public abstract void onAdClosed();

    public abstract void onAdShowFailed();

    /** An ad event (shown, clicked...) reported under the ad unit id. */
    public void onAdEvent(String adEvent) {
    }
}
