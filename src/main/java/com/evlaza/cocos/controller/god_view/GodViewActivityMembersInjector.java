package com.evlaza.cocos.controller.god_view;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Field setter for the injected bus; assigns the given instance directly.
 */
public final class GodViewActivityMembersInjector implements MembersInjector<GodViewActivity> {
  public static void injectMBus(GodViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
