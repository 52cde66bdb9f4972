/*
 * Supplies JoyApi to injection as a Retrofit proxy built from the injected Retrofit.
 */
package com.evlaza.model.joy.module;

import com.evlaza.model.joy.JoyApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the JoyApi Retrofit proxy. */
@Module
public class JoyApiModule {

    @Provides
    JoyApi provideJoyApi(Retrofit retrofit) {
        return retrofit.create(JoyApi.class);
    }
}
