/*
 * Dagger members injector for GameOptionsFragment. injectMembers fetches one event bus from the
 * provider and stores it in the fragment's mBus field through the static injectMBus.
 */
package com.evlaza.cocos.controller.game_options.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameOptionsFragmentMembersInjector
    implements MembersInjector<GameOptionsFragment> {
  private final Provider<EventBus> mBusProvider;

  public GameOptionsFragmentMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<GameOptionsFragment> create(Provider<EventBus> mBusProvider) {
    return new GameOptionsFragmentMembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(GameOptionsFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * The field is written directly, so mBus must stay visible within this package.
   */
  public static void injectMBus(GameOptionsFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
