/*
 * Reports two interstitial outcomes, close and show failure, as long toasts; callbacks not
 * overridden here keep the behaviour of InterstitialAdListener.
 */
package com.evlaza.cocos.controller.god_view.fragment;

import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.minijoyad.banner.InterstitialAdListener;

/**
 * Toast-only listener for the interstitial test.
 */
class InterstitialTestListener extends InterstitialAdListener {
    @Override
    public void onAdClosed() {
        ToastUtils.showLong("InterstitialAd on close");
    }

    @Override
    public void onAdShowFailed() {
        ToastUtils.showLong("InterstitialAd on show failed");
    }
}
