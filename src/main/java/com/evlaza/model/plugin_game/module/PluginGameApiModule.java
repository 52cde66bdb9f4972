/*
 * Supplies PluginGameApi to injection by creating a Retrofit proxy of the interface from the
 * injected Retrofit.
 */
package com.evlaza.model.plugin_game.module;

import com.evlaza.model.plugin_game.PluginGameApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the PluginGameApi Retrofit proxy. */
@Module
public class PluginGameApiModule {

    @Provides
    PluginGameApi providePluginGameApi(Retrofit retrofit) {
        return retrofit.create(PluginGameApi.class);
    }
}
