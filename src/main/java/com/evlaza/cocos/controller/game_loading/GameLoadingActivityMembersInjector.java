package com.evlaza.cocos.controller.game_loading;

import com.evlaza.cocos.utils.CocosGameDownloader;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class GameLoadingActivityMembersInjector
    implements MembersInjector<GameLoadingActivity> {
  public static void injectMCocosDownloader(
      GameLoadingActivity instance, CocosGameDownloader mCocosDownloader) {
    instance.mCocosDownloader = mCocosDownloader;
  }

  public static void injectMBus(GameLoadingActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
