/*
 * Dagger factory for InviteViewModel, holding one provider for the EventBus and one for InviteApi.
 * get() delegates to the static newInstance, and create only wraps the two providers in a factory.
 */
package com.evlaza.cocos.controller.invite.viewmodel;

import com.evlaza.model.invite.InviteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InviteViewModelFactory implements Factory<InviteViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<InviteApi> inviteApiProvider;

  public InviteViewModelFactory(Provider<EventBus> eventBusProvider,
      Provider<InviteApi> inviteApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.inviteApiProvider = inviteApiProvider;
  }

  @Override
  public InviteViewModel get() {
    return newInstance(eventBusProvider, inviteApiProvider);
  }

  public static InviteViewModelFactory create(Provider<EventBus> eventBusProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new InviteViewModelFactory(eventBusProvider, inviteApiProvider);
  }

  public static InviteViewModel newInstance(Provider<EventBus> eventBusProvider,
      Provider<InviteApi> inviteApiProvider) {
    // Each call pulls a bus and an API from the providers and builds a new view model. Whether
    // those dependencies are shared instances depends on how the providers are bound.
    return new InviteViewModel(eventBusProvider.get(), inviteApiProvider.get());
  }
}
