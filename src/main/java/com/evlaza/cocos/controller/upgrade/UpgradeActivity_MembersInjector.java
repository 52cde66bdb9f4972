package com.evlaza.cocos.controller.upgrade;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the field directly, so mBus cannot be private in UpgradeActivity.
 */
public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  public static void injectMBus(UpgradeActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
