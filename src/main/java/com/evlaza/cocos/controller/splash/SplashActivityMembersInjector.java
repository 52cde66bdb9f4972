package com.evlaza.cocos.controller.splash;

import com.google.gson.Gson;
import com.evlaza.cocos.utils.CocosGameDownloader;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * These fields are read from onStart onward, so injection must have run by then.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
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
