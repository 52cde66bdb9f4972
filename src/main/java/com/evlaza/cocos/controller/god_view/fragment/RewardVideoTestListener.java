/*
 * Shows a long toast when the rewarded video completes or fails. The AdError passed to onAdFailed
 * is ignored, so every failure shows the same message.
 */
package com.evlaza.cocos.controller.god_view.fragment;

import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.minijoyad.AdError;
import com.evlaza.minijoyad.banner.RewardAdListener;

/**
 * Toast-only listener for the reward video test.
 */
class RewardVideoTestListener extends RewardAdListener {

    @Override
    public void onAdCompleted() {
        ToastUtils.showLong("RewardVideo on rewarded");
    }

    @Override
    public void onAdFailed(AdError adError) {
        ToastUtils.showLong("RewardVideo on failure");
    }
}
