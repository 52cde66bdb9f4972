/*
 * Dagger factory that builds UpgradeViewModel from an EventBus provider and a Context provider.
 */
package com.evlaza.cocos.controller.upgrade.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public UpgradeViewModel_Factory(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Creates a new view model on every call, pulling fresh values from both providers; this
    // factory caches nothing.
    return newInstance(eventBusProvider, contextProvider);
  }

  public static UpgradeViewModel_Factory create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    return new UpgradeViewModel_Factory(eventBusProvider, contextProvider);
  }

  public static UpgradeViewModel newInstance(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    return new UpgradeViewModel(eventBusProvider.get(), contextProvider.get());
  }
}
