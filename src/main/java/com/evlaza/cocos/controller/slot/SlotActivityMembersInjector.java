package com.evlaza.cocos.controller.slot;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the injected EventBus straight into the field, so SlotActivity.mBus must not be private.
 */
public final class SlotActivityMembersInjector implements MembersInjector<SlotActivity> {
    public static void injectMBus(SlotActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
