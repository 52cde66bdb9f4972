/*
 * Builds a SplashViewModel from providers of the EventBus, CommonApi, Gson and
 * CocosGameDownloader. get delegates to provideInstance, which reads each provider once and passes
 * the values in the constructor's order. Each get therefore returns a new view model that has
 * already registered itself with the bus. create is a static shortcut for the constructor, and
 * provideInstance can be called without a factory instance.
 */
package com.evlaza.cocos.controller.splash;

import com.google.gson.Gson;
import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.model.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    private final Provider<EventBus> mBusProvider;

    private final Provider<CommonApi> mCommonApiProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<CocosGameDownloader> mCocosDownloaderProvider;

    public SplashViewModelFactory(
            Provider<EventBus> mBusProvider,
            Provider<CommonApi> mCommonApiProvider,
            Provider<Gson> mGsonProvider,
            Provider<CocosGameDownloader> mCocosDownloaderProvider) {
        this.mBusProvider = mBusProvider;
        this.mCommonApiProvider = mCommonApiProvider;
        this.mGsonProvider = mGsonProvider;
        this.mCocosDownloaderProvider = mCocosDownloaderProvider;
    }

    @Override
    public SplashViewModel get() {
        return provideInstance(
                mBusProvider,
                mCommonApiProvider,
                mGsonProvider,
                mCocosDownloaderProvider);
    }

    public static SplashViewModelFactory create(
            Provider<EventBus> mBusProvider,
            Provider<CommonApi> mCommonApiProvider,
            Provider<Gson> mGsonProvider,
            Provider<CocosGameDownloader> mCocosDownloaderProvider) {
        return new SplashViewModelFactory(
                mBusProvider, mCommonApiProvider, mGsonProvider, mCocosDownloaderProvider);
    }

    public static SplashViewModel provideInstance(
            Provider<EventBus> mBusProvider,
            Provider<CommonApi> mCommonApiProvider,
            Provider<Gson> mGsonProvider,
            Provider<CocosGameDownloader> mCocosDownloaderProvider) {
        // The argument order must follow SplashViewModel's constructor, which takes the bus, then
        // the api, then the gson, then the downloader. A change to that signature needs this call
        // changed to match.
        return new SplashViewModel(
                mBusProvider.get(),
                mCommonApiProvider.get(),
                mGsonProvider.get(),
                mCocosDownloaderProvider.get());
    }
}
