package com.evlaza.cocos.controller.god_view.fragment;

import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.minijoyad.AdError;
import com.evlaza.minijoyad.banner.RewardVideoListener;

/**
 * Toast-only listener for the reward video test. The fragment argument is accepted but not kept.
 */
class RewardVideoTestListener extends RewardVideoListener {

    RewardVideoTestListener(GodViewFragment fragment) {}

    @Override
    public void onRewarded() {
        ToastUtils.showLong("RewardVideo on rewarded");
    }

    @Override
    public void onFailure(AdError adError) {
        ToastUtils.showLong("RewardVideo on failure");
    }
}
