/*
 * Fills the EventBus field of a SlotActivity: injectMembers takes one bus from the provider on
 * each call and hands it to the static injectMBus, which writes the field.
 */
package com.evlaza.cocos.controller.slot;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SlotActivityMembersInjector implements MembersInjector<SlotActivity> {
    private final Provider<EventBus> mBusProvider;

    public SlotActivityMembersInjector(Provider<EventBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<SlotActivity> create(Provider<EventBus> mBusProvider) {
        return new SlotActivityMembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(SlotActivity instance) {
        injectMBus(instance, mBusProvider.get());
    }

    public static void injectMBus(SlotActivity instance, EventBus mBus) {
        // Direct assignment works only while the field is not private and this class stays in
        // SlotActivity's package.
        instance.mBus = mBus;
    }
}
