/*
 * Dagger factory for GameOptionsViewModel. It keeps providers for the event bus, the auth
 * repository, the common API and the invite API. Each get hands those providers to newInstance,
 * which fetches one value from each and constructs a new view model.
 */
package com.evlaza.cocos.controller.game_options.viewmodel;

import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.invite.InviteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameOptionsViewModel_Factory implements Factory<GameOptionsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<InviteApi> inviteApiProvider;

  public GameOptionsViewModel_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<InviteApi> inviteApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.commonApiProvider = commonApiProvider;
    this.inviteApiProvider = inviteApiProvider;
  }

  @Override
  public GameOptionsViewModel get() {
    // The providers themselves are passed on, not their values, so every get fetches fresh values
    // inside newInstance.
    return newInstance(
        eventBusProvider, authRepositoryProvider, commonApiProvider, inviteApiProvider);
  }

  /**
   * create only wraps the four providers. Nothing is fetched until get is called.
   */
  public static GameOptionsViewModel_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new GameOptionsViewModel_Factory(
        eventBusProvider, authRepositoryProvider, commonApiProvider, inviteApiProvider);
  }

  public static GameOptionsViewModel newInstance(
      Provider<EventBus> eventBusProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<InviteApi> inviteApiProvider) {
    // Arguments must follow the view model constructor's order: bus, auth repository, common API,
    // invite API. All four are fetched before construction begins.
    return new GameOptionsViewModel(
        eventBusProvider.get(),
        authRepositoryProvider.get(),
        commonApiProvider.get(),
        inviteApiProvider.get());
  }
}
