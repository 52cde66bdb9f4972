package com.evlaza.cocos.controller.game_options.fragment;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Field setter for the injected bus; assigns the given instance directly.
 */
public final class GameOptionsFragmentMembersInjector
    implements MembersInjector<GameOptionsFragment> {
  public static void injectMBus(GameOptionsFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
