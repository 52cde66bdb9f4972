/*
 * Supplies a LoginFragment with its EventBus: the injector keeps a Provider, and each
 * injectMembers call asks it for a bus and writes that bus straight into the fragment's
 * package-visible mBus field through the static injectMBus.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<EventBus> mBusProvider;

    public LoginFragmentMembersInjector(Provider<EventBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<EventBus> mBusProvider) {
        return new LoginFragmentMembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        injectMBus(instance, mBusProvider.get());
    }

    public static void injectMBus(LoginFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
