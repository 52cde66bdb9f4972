/*
 * Dagger members injector for GameLoadingActivity. It holds providers for the game downloader and
 * the event bus. injectMembers fetches one value from each provider and assigns it to the
 * activity's package-visible fields through the static inject methods.
 */
package com.evlaza.cocos.controller.game_loading;

import com.evlaza.cocos.utils.CocosGameDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameLoadingActivityMembersInjector
    implements MembersInjector<GameLoadingActivity> {
  private final Provider<CocosGameDownloader> mCocosDownloaderProvider;

  private final Provider<EventBus> mBusProvider;

  public GameLoadingActivityMembersInjector(Provider<CocosGameDownloader> mCocosDownloaderProvider, Provider<EventBus> mBusProvider) {
    this.mCocosDownloaderProvider = mCocosDownloaderProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<GameLoadingActivity> create(Provider<CocosGameDownloader> mCocosDownloaderProvider, Provider<EventBus> mBusProvider) {
    return new GameLoadingActivityMembersInjector(mCocosDownloaderProvider, mBusProvider);
  }

  @Override
  public void injectMembers(GameLoadingActivity instance) {
    // The providers are queried on every injection, so whether activities share one downloader or
    // bus depends on how those bindings are scoped.
    injectMCocosDownloader(instance, mCocosDownloaderProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * This method is static and writes the field directly, so it needs no injector instance.
   */
  public static void injectMCocosDownloader(
      GameLoadingActivity instance, CocosGameDownloader mCocosDownloader) {
    instance.mCocosDownloader = mCocosDownloader;
  }

  public static void injectMBus(GameLoadingActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
