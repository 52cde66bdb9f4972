package com.evlaza.cocos.controller.cocos_game.fragment;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets mBus directly, so the field must stay non-private.
 */
public final class RateUsDialogMembersInjector implements MembersInjector<RateUsDialog> {
    public static void injectMBus(RateUsDialog instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
