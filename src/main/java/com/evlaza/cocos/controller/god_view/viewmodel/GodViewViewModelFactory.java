/*
 * Dagger factory for GodViewViewModel. get() and the static newInstance both call the provider on
 * every use, so each call builds a new view model with whatever EventBus the provider returns.
 * create only wraps a provider in a factory.
 */
package com.evlaza.cocos.controller.god_view.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewViewModelFactory implements Factory<GodViewViewModel> {
  private final Provider<EventBus> eventBusProvider;

  public GodViewViewModelFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GodViewViewModel get() {
    return newInstance(eventBusProvider);
  }

  public static GodViewViewModelFactory create(Provider<EventBus> eventBusProvider) {
    return new GodViewViewModelFactory(eventBusProvider);
  }

  public static GodViewViewModel newInstance(Provider<EventBus> eventBusProvider) {
    return new GodViewViewModel(eventBusProvider.get());
  }
}
