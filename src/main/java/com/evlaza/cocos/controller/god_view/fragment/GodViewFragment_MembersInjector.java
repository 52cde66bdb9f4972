/*
 * Dagger member injector for GodViewFragment. It keeps an EventBus provider, and injectMembers
 * asks that provider for an instance and assigns it straight to the fragment's package-visible
 * mBus field. The static injectMBus lets a caller assign a bus directly.
 */
package com.evlaza.cocos.controller.god_view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewFragment_MembersInjector implements MembersInjector<GodViewFragment> {
  private final Provider<EventBus> mBusProvider;

  public GodViewFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<GodViewFragment> create(Provider<EventBus> mBusProvider) {
    return new GodViewFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(GodViewFragment instance) {
    // One get call per injection; whether the same bus comes back each time depends on how the
    // provider is scoped.
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(GodViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
