package com.evlaza.cocos.controller.cocos_game.fragment;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets mBus directly, so the field must stay non-private.
 */
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
    public static void injectMBus(LoginFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
