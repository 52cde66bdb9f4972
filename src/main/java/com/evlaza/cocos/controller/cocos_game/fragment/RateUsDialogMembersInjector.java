/*
 * Supplies a RateUsDialog with its EventBus: the injector keeps a Provider, and each injectMembers
 * call asks it for a bus and writes that bus straight into the dialog's package-visible mBus field
 * through the static injectMBus.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RateUsDialogMembersInjector implements MembersInjector<RateUsDialog> {
    private final Provider<EventBus> mBusProvider;

    public RateUsDialogMembersInjector(Provider<EventBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<RateUsDialog> create(Provider<EventBus> mBusProvider) {
        return new RateUsDialogMembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(RateUsDialog instance) {
        injectMBus(instance, mBusProvider.get());
    }

    public static void injectMBus(RateUsDialog instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
