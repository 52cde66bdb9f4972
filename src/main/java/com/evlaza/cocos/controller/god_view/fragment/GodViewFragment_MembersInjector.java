package com.evlaza.cocos.controller.god_view.fragment;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

public final class GodViewFragment_MembersInjector implements b_2<GodViewFragment> {
  /**
   * This assigns the field directly, so mBus must stay non-private.
   */
  public static void injectMBus(GodViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
