/*
 * Dagger members injector for GameOptionsActivity. injectMembers takes one event bus from the
 * provider and writes it into the activity's mBus field through the static injectMBus.
 */
package com.evlaza.cocos.controller.game_options;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameOptionsActivityMembersInjector
    implements MembersInjector<GameOptionsActivity> {
  private final Provider<EventBus> mBusProvider;

  public GameOptionsActivityMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<GameOptionsActivity> create(Provider<EventBus> mBusProvider) {
    return new GameOptionsActivityMembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(GameOptionsActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * The field is written directly, so mBus must stay visible within this package.
   */
  public static void injectMBus(GameOptionsActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
