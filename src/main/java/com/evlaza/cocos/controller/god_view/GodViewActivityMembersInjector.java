/*
 * Dagger members injector for GodViewActivity. injectMembers fetches one event bus from the
 * provider and assigns it to the activity's mBus through the static injectMBus.
 */
package com.evlaza.cocos.controller.god_view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewActivityMembersInjector implements MembersInjector<GodViewActivity> {
  private final Provider<EventBus> mBusProvider;

  public GodViewActivityMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<GodViewActivity> create(Provider<EventBus> mBusProvider) {
    return new GodViewActivityMembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(GodViewActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * The field is written directly, so mBus must stay package-visible.
   */
  public static void injectMBus(GodViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
