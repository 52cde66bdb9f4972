/*
 * Dagger members injector that sets InviteCodeFragment's package-visible mBus field. injectMembers
 * asks the provider for a bus on every call and hands it to the static injectMBus, which can also
 * be called directly with any bus.
 */
package com.evlaza.cocos.controller.invite.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InviteCodeFragmentMembersInjector implements MembersInjector<InviteCodeFragment> {
  private final Provider<EventBus> mBusProvider;

  public InviteCodeFragmentMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<InviteCodeFragment> create(Provider<EventBus> mBusProvider) {
    return new InviteCodeFragmentMembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(InviteCodeFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(InviteCodeFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
