/*
 * View model for the game loading screen that keeps the injected event bus and registers with it
 * at construction.
 */
package com.evlaza.cocos.controller.game_loading.viewmodel;

import com.evlaza.common.base.BaseViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GameLoadingViewModel extends BaseViewModel {
  private final EventBus mBus;

  @Inject
  public GameLoadingViewModel(EventBus bus) {
    mBus = bus;

    // mBus must already be set here, because registration relies on getBus.
    registerEventBus();
  }

  @Override
  protected EventBus getBus() {
    return mBus;
  }
}
