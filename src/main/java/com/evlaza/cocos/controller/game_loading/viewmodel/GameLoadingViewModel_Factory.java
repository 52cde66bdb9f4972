/*
 * Dagger factory for GameLoadingViewModel. Both get and the static newInstance build a new view
 * model on every call, fetching the event bus from the provider at that moment.
 */
package com.evlaza.cocos.controller.game_loading.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameLoadingViewModel_Factory implements Factory<GameLoadingViewModel> {
  private final Provider<EventBus> busProvider;

  public GameLoadingViewModel_Factory(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public GameLoadingViewModel get() {
    return newInstance(busProvider);
  }

  public static GameLoadingViewModel_Factory create(Provider<EventBus> busProvider) {
    return new GameLoadingViewModel_Factory(busProvider);
  }

  public static GameLoadingViewModel newInstance(Provider<EventBus> busProvider) {
    return new GameLoadingViewModel(busProvider.get());
  }
}
