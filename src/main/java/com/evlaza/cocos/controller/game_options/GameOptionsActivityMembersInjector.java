package com.evlaza.cocos.controller.game_options;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Field setter for the injected bus; assigns the given instance directly.
 */
public final class GameOptionsActivityMembersInjector
    implements MembersInjector<GameOptionsActivity> {
  public static void injectMBus(GameOptionsActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
