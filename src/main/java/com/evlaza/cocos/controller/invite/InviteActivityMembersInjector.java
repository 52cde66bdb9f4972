package com.evlaza.cocos.controller.invite;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

public final class InviteActivityMembersInjector implements b_2<InviteActivity> {
  /**
   * Writes the field directly, so mBus must stay visible within this package.
   */
  public static void injectMBus(InviteActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
