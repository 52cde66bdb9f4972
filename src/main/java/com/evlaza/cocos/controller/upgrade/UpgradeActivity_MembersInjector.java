/*
 * Dagger members injector that sets UpgradeActivity.mBus from an EventBus provider. injectMembers
 * asks the provider for a value on each call. The static injectMBus writes the field directly, so
 * mBus must stay visible within the package.
 */
package com.evlaza.cocos.controller.upgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<EventBus> mBusProvider;

  public UpgradeActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<UpgradeActivity> create(Provider<EventBus> mBusProvider) {
    return new UpgradeActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(UpgradeActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
