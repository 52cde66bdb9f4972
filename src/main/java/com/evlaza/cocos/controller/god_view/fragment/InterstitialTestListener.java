package com.evlaza.cocos.controller.god_view.fragment;

import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.minijoyad.banner.InterstitialListener;

/**
 * Toast-only listener for the interstitial test. The fragment argument is accepted but not stored.
 */
class InterstitialTestListener extends InterstitialListener {
    InterstitialTestListener(GodViewFragment fragment) {}

    @Override
    public void onClose() {
        ToastUtils.showLong("InterstitialAd on close");
    }

    @Override
    public void onShowFailed() {
        ToastUtils.showLong("InterstitialAd on show failed");
    }
}
