package com.evlaza.cocos.controller.slot.fragment;

import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes fields directly, so SlotFragment.mBus and mAdRewardRepository must not be private or
 * final.
 */
public final class SlotFragmentMembersInjector implements MembersInjector<SlotFragment> {
    public static void injectMBus(SlotFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMAdRewardRepository(
            SlotFragment instance, AdRewardRepository mAdRewardRepository) {
        instance.mAdRewardRepository = mAdRewardRepository;
    }
}
