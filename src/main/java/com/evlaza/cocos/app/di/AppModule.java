/*
 * Keeps the App given at construction and offers it as the graph's singleton Context.
 */
package com.evlaza.cocos.app.di;

import android.content.Context;

import com.evlaza.cocos.app.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** Gives the graph the application as its Context. */
@Module
public class AppModule {
    private final App mApp;

    public AppModule(App app) {
        mApp = app;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mApp;
    }
}
