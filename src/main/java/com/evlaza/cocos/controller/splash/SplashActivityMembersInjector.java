/*
 * Fills the EventBus, Gson and CocosGameDownloader fields of a SplashActivity. injectMembers takes
 * one value from each provider on each call and passes it to the matching static setter, which
 * assigns the non-private field directly; each setter also works alone. SplashActivity's onStart
 * routing and its Branch callback read these fields, so injection has to finish before either of
 * them runs.
 */
package com.evlaza.cocos.controller.splash;

import com.google.gson.Gson;
import com.evlaza.cocos.utils.CocosGameDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<EventBus> mBusProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<CocosGameDownloader> mCocosDownloaderProvider;

    public SplashActivityMembersInjector(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<CocosGameDownloader> mCocosDownloaderProvider) {
        this.mBusProvider = mBusProvider;
        this.mGsonProvider = mGsonProvider;
        this.mCocosDownloaderProvider = mCocosDownloaderProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<CocosGameDownloader> mCocosDownloaderProvider) {
        return new SplashActivityMembersInjector(mBusProvider, mGsonProvider, mCocosDownloaderProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The three assignments do not depend on each other; their order is bus, then gson, then
        // downloader.
        injectMBus(instance, mBusProvider.get());
        injectMGson(instance, mGsonProvider.get());
        injectMCocosDownloader(instance, mCocosDownloaderProvider.get());
    }

    public static void injectMBus(SplashActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMGson(SplashActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMCocosDownloader(
            SplashActivity instance, CocosGameDownloader mCocosDownloader) {
        instance.mCocosDownloader = mCocosDownloader;
    }
}
