package com.evlaza.cocos.controller.invite.fragment;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

public final class InviteCodeFragmentMembersInjector implements b_2<InviteCodeFragment> {
  /**
   * Writes the field directly, so mBus must stay visible within this package.
   */
  public static void injectMBus(InviteCodeFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
