/*
 * Dagger members injector that sets InviteActivity's package-visible mBus field. injectMembers
 * asks the provider for a bus on every call and passes it to the static injectMBus, which can also
 * be called directly with any bus.
 */
package com.evlaza.cocos.controller.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InviteActivityMembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<EventBus> mBusProvider;

  public InviteActivityMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<InviteActivity> create(Provider<EventBus> mBusProvider) {
    return new InviteActivityMembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(InviteActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
